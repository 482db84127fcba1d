/*
 * Wraps an upstream Flow so that collecting it routes upstream values through a PairingCollector
 * bound to the shared AppPreferences store and to this flow's step number. Nothing reaches the
 * upstream until collect is called, and each call builds a fresh collector around the downstream
 * collector. The upstream's return value is passed on only when it is COROUTINE_SUSPENDED, and any
 * other return becomes Unit.
 */
package app.pairing;

import app.session.AppPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairingFlow implements Flow {

    public final AppPreferences store;

    /**
     * Steps 0, 1 and 2 are passed through as they are, and any other value, negative values
     * included, is handled as step 3.
     */
    public final int step;

    public final Flow upstream;

    public PairingFlow(
            Flow upstream,
            AppPreferences store,
            int step
    ) {
        this.step = step;
        this.upstream = upstream;
        this.store = store;
    }

    @Override
    public final Object collect(
            FlowCollector collector,
            Continuation continuation
    ) {

        // Each step collects the upstream through a collector of the same step.
        switch (step) {

            case 0: {
                PairingCollector pairingCollector =
                        new PairingCollector(collector, store, 0);

                Object result =
                        upstream.collect(pairingCollector, continuation);

                // COROUTINE_SUSPENDED must go back to the caller unchanged so the caller suspends
                // and can be resumed. Any other value means collection finished, and Unit is
                // returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }

            case 1: {
                PairingCollector pairingCollector =
                        new PairingCollector(collector, store, 1);

                Object result =
                        upstream.collect(pairingCollector, continuation);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }

            case 2: {
                PairingCollector pairingCollector =
                        new PairingCollector(collector, store, 2);

                Object result =
                        upstream.collect(pairingCollector, continuation);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }

            default: {
                // Example: step 7 or step -1 reaches this branch and builds the collector with 3,
                // so it behaves exactly like step 3.
                PairingCollector pairingCollector =
                        new PairingCollector(collector, store, 3);

                Object result =
                        upstream.collect(pairingCollector, continuation);

                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result
                        : Unit.INSTANCE;
            }
        }
    }
}
