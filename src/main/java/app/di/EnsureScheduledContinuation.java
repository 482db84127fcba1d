/*
 * Keeps what one activity-retained scope shares: the application component, the saved-state holder
 * and a lifecycle made once at construction. Each activityComponentBuilder call returns a new
 * builder whose build creates an OpenShiftContinuation tied to this instance, so every activity
 * component it makes has the same parent and retained lifecycle.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: one per MainActivity across configuration changes. It builds the activity
 * component for each activity instance and hands the view-model component builder its application component.
 */
public final class EnsureScheduledContinuation implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final ApplicationComponent applicationComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set once when the instance is created, so getActivityRetainedLifecycle hands out the same
     * object for the whole life of this component.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public EnsureScheduledContinuation(ApplicationComponent applicationComponent, SavedStateHandleHolder holder) {
        this.applicationComponent = applicationComponent;
        this.savedStateHandleHolder = holder;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call; it holds no state of its own, so build gives the same result
        // whether or not activity was called first.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // Only a null check: getClass throws NullPointerException on a null activity. The
                // activity is not stored, and build does not depend on it.
                activity.getClass();
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Passes this retained component along, so the activity component and every
                // view-model builder it creates point back to this instance.
                return new OpenShiftContinuation(applicationComponent, EnsureScheduledContinuation.this);
            }
        };
    }
}
