package app.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Made-up name of androidx.activity.ComponentActivity as MainActivity's superclass (the Hilt base
 * class that R8 merged into MainActivity extended it). defaultCreationExtras is
 * getDefaultViewModelCreationExtras.
 */
public abstract class BaseActivity extends ComponentActivity implements HostActivity {
    public final CreationExtras defaultCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
