/*
 * Subclass of CancelledFailure that creates and holds its own TriggerProviderImpl instance, typed
 * as a TriggerProvider.
 */
package app.sync.retry;

import app.trigger.TriggerProvider;
import app.trigger.TriggerProviderImpl;

public final class SchedulerProvider extends CancelledFailure {
    public final TriggerProvider provider = new TriggerProviderImpl();

    public SchedulerProvider() {
        super();
    }
}
