/*
 * Runs one of five small coroutine bodies, chosen by $case, against the object held in $this. Case
 * 0 calls a Callable and returns its value. Cases 1 and 2 call refresh on a view model. Case 3
 * trims a SyncTimer and may rebuild its journal while holding the timer's lock. Any other case
 * starts a CoroutineStarter. invoke never runs the current instance: create makes a fresh one with
 * the same case and target, and invokeSuspend runs it once with Unit as the resumed value. None of
 * the bodies suspend, so each finishes in a single pass.
 */
package app.background2;

import base.ResultHandler;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineStarter;
import coroutines.ObserverOwner;

import disk.SyncTimer;

import flow.Emitter;

import kotlin.jvm.functions.Function2;

import sinks.NullSink;
import sinks.SinkUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;
import java.util.concurrent.Callable;

import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    /**
     * Picks the body to run. create copies it into every new instance, so one instance and all the
     * copies made from it always run the same body.
     */
    public final int $case;
    /**
     * The target of the body. Its type depends on $case, and each branch casts it without a check.
     */
    public final Object $this;

    public RefreshCoroutine(int i, Object obj, Continuation continuation) {
        // The arity of 2 matches Function2: a receiver plus the continuation.
        super(2, continuation);
        this.$case = i;
        this.$this = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RefreshCoroutine refreshCoroutine;
        switch (this.$case) {
            case 0:
                // Cases 0 and 3 return whatever invokeSuspend returns, so case 0 passes on the
                // Callable's result. Every other case drops that value and returns Unit.
                return ((RefreshCoroutine) create((ObserverOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                refreshCoroutine = (RefreshCoroutine) create((ObserverOwner) p1, (Continuation) p2);
                break;
            case 2:
                refreshCoroutine = (RefreshCoroutine) create((ObserverOwner) p1, (Continuation) p2);
                break;
            case 3:
                return ((RefreshCoroutine) create((ObserverOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                // The default branch casts the first argument to Emitter rather than
                // ObserverOwner. create never reads that argument, so the cast is the only check
                // on it.
                refreshCoroutine = (RefreshCoroutine) create((Emitter) p1, (Continuation) p2);
                break;
        }
        refreshCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$case) {
            case 0:
                return new RefreshCoroutine(0, (Callable) this.$this, continuation);
            case 1:
                return new RefreshCoroutine(1, (OrdersViewModel) this.$this, continuation);
            case 2:
                return new RefreshCoroutine(2, (SuppliesViewModel) this.$this, continuation);
            case 3:
                return new RefreshCoroutine(3, (SyncTimer) this.$this, continuation);
            default:
                return new RefreshCoroutine(4, (CoroutineStarter) this.$this, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$case) {
            case 0:
                ResultHandler.throwOnFailure($result);
                try {
                    return ((Callable) this.$this).call();
                } catch (Exception e) {
                    // rethrow lets a checked exception from call() leave invokeSuspend, which
                    // declares none, as the same object with no wrapper.
                    throw rethrow(e);
                }
            case 1:
                ResultHandler.throwOnFailure($result);
                ((OrdersViewModel) this.$this).refresh();
                return Unit.INSTANCE;
            case 2:
                ResultHandler.throwOnFailure($result);
                ((SuppliesViewModel) this.$this).refresh();
                return Unit.INSTANCE;
            case 3:
                ResultHandler.throwOnFailure($result);
                SyncTimer syncTimer = (SyncTimer) this.$this;
                synchronized (syncTimer) {
                    // Timers that are not yet initialized, or are already closed, are skipped
                    // entirely. Holding the timer's monitor keeps trimming and rebuilding from
                    // interleaving with other code that locks the same object.
                    if (syncTimer.initialized && !syncTimer.closed) {
                        // Only I/O failures are recorded; anything else propagates.
                        try {
                            syncTimer.trimToSize();
                        } catch (Exception e) {
                            if (!(e instanceof IOException)) {
                                throw rethrow(e);
                            }
                            syncTimer.trimFailed = true;
                        }
                        try {
                            // The journal is rebuilt only once redundantOpCount reaches 2000. A
                            // count of 1999 skips this step and 2000 runs it. The rebuild is
                            // attempted even if trimming failed just above.
                            if (syncTimer.redundantOpCount >= 2000) {
                                syncTimer.rebuildJournal();
                            }
                        } catch (Exception e2) {
                            if (!(e2 instanceof IOException)) {
                                throw rethrow(e2);
                            }
                            syncTimer.rebuildFailed = true;
                            // After a failed rebuild, the failure is flagged and journalWriter is
                            // replaced by a buffer over a new NullSink, so later writes no longer
                            // go to the writer whose rebuild failed.
                            syncTimer.journalWriter = SinkUtils.buffer(new NullSink());
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultHandler.throwOnFailure($result);
                ((CoroutineStarter) this.$this).start();
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // treats the branch as ending there.
        throw (T) thrown;
    }
}
