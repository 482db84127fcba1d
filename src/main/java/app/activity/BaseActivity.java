package app.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Made-up name of androidx.activity.ComponentActivity as MainActivity's superclass (the Hilt base
 * class that R8 merged into MainActivity extended it). defaultCreationExtras is
 * getDefaultViewModelCreationExtras.
 */
public abstract class BaseActivity extends ComponentActivity implements HostActivity {
    public final CreationExtras defaultCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** The activity's view models come from its Hilt graph (what Hilt's activity base does for an entry point). */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
