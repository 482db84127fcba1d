package app.builders;

import app.di.ApplicationComponent;
import app.di.EnsureScheduledContinuation;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (the one that outlives configuration changes of MainActivity) for
 * the application component the builder was handed out by.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public ApplicationComponent applicationComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        holder.getClass();
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new EnsureScheduledContinuation(this.applicationComponent, this.savedStateHandleHolder);
    }
}
