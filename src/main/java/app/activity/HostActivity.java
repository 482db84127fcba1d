package app.activity;

/**
 * Made-up name of the context that activity's OnContextAvailableListener receives: the activity
 * itself (BaseActivity implements it).
 */
public interface HostActivity {
}
