/*
 * Runs one of ten coroutine bodies chosen by $case. Each body uses a target in $this and, in most
 * cases, a receiver. Some cases keep the receiver given at construction; others take it from the
 * value passed to create. invoke calls create to get a fresh instance and runs invokeSuspend on it
 * once with Unit. Cases 3, 7 and 8 return that body's result, while the rest return Unit. The
 * bodies write or remove preference values, call view-model methods, resume a pending
 * continuation, swap the job held in a JobSlot, run a factory on the calling thread that is
 * interrupted if its job is cancelled, or compare store versions.
 */
package app.background2;

import app.cart.NoOpAction;
import app.orders.ui.ScopeFactory;
import app.pairing.PairingStore;

import base.ResultHandler;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import continuation.ExecutionContext;

import coroutines.CoroutineBridge;
import coroutines.CoroutineStarter;
import coroutines.InterruptibleState;
import coroutines.JobHandle;
import coroutines.ObserverOwner;
import coroutines.PendingContinuation;

import datastore.LoadedState;
import datastore.StoreState;

import kotlin.jvm.functions.Function2;

import launchers.RelaunchCoroutine;

import preferences.EditablePreferences;

import settings.StoredValues;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import tasks.JobSlot;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

public final class ScreenCoroutine extends SuspendLambda implements Function2 {
    public final int $case;
    public final Object $this;
    /**
     * Not final because create fills it in after construction for cases 1–3 and 6–9. Cases 0, 4
     * and 5 receive it through the four-argument constructor.
     */
    public Object receiver;

    public ScreenCoroutine(int i, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$case = i;
        this.$this = obj;
    }

    /**
     * Takes the receiver and target directly, with the case number last, so create can copy a
     * receiver the instance already holds.
     */
    public ScreenCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.$case = i;
        this.receiver = obj;
        this.$this = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ScreenCoroutine screenCoroutine;
        switch (this.$case) {
            case 0:
                screenCoroutine = (ScreenCoroutine) create((ObserverOwner) p1, (Continuation) p2);
                break;
            case 1:
                screenCoroutine = (ScreenCoroutine) create((EditablePreferences) p1, (Continuation) p2);
                break;
            case 2:
                screenCoroutine = (ScreenCoroutine) create((EditablePreferences) p1, (Continuation) p2);
                break;
            case 3:
                // Cases 3, 7 and 8 return invokeSuspend's value: a Boolean for 3 and 8, and the
                // factory's result for 7.
                return ((ScreenCoroutine) create((ObserverOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                screenCoroutine = (ScreenCoroutine) create((ObserverOwner) p1, (Continuation) p2);
                break;
            case 5:
                screenCoroutine = (ScreenCoroutine) create((ObserverOwner) p1, (Continuation) p2);
                break;
            case 6:
                screenCoroutine = (ScreenCoroutine) create((ObserverOwner) p1, (Continuation) p2);
                break;
            case 7:
                return ((ScreenCoroutine) create((ObserverOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ScreenCoroutine) create((StoreState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                screenCoroutine = (ScreenCoroutine) create((EditablePreferences) p1, (Continuation) p2);
                break;
        }
        screenCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.$case) {
            case 0:
                // Cases 0, 4 and 5 ignore the value passed in and copy this instance's receiver
                // and target into the new one.
                return new ScreenCoroutine((Callable) this.receiver, (PendingContinuation) this.$this, completion, 0);
            case 1: {
                ScreenCoroutine coroutine = new ScreenCoroutine(1, (String) this.$this, completion);
                // The remaining cases store the incoming value, such as the preferences being
                // edited, as the new instance's receiver.
                coroutine.receiver = value;
                return coroutine;
            }
            case 2: {
                ScreenCoroutine coroutine = new ScreenCoroutine(2, (StoredValues) this.$this, completion);
                coroutine.receiver = value;
                return coroutine;
            }
            case 3: {
                ScreenCoroutine coroutine = new ScreenCoroutine(3, (JobSlot) this.$this, completion);
                coroutine.receiver = value;
                return coroutine;
            }
            case 4:
                return new ScreenCoroutine((PaymentViewModel) this.receiver, (String) this.$this, completion, 4);
            case 5:
                return new ScreenCoroutine((TableDetailViewModel) this.receiver, (String) this.$this, completion, 5);
            case 6: {
                ScreenCoroutine coroutine = new ScreenCoroutine(6, (TableDetailViewModel) this.$this, completion);
                coroutine.receiver = value;
                return coroutine;
            }
            case 7: {
                ScreenCoroutine coroutine = new ScreenCoroutine(7, (ScopeFactory) this.$this, completion);
                coroutine.receiver = value;
                return coroutine;
            }
            case 8: {
                ScreenCoroutine coroutine = new ScreenCoroutine(8, (StoreState) this.$this, completion);
                coroutine.receiver = value;
                return coroutine;
            }
            default: {
                ScreenCoroutine coroutine = new ScreenCoroutine(9, (PairingStore) this.$this, completion);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$case) {
            case 0: {
                PendingContinuation continuation = (PendingContinuation) this.$this;
                ResultHandler.throwOnFailure($result);
                try {
                    // Every throwable from call() is handed to the pending continuation as a
                    // failure instead of leaving this body, and the body then returns Unit either
                    // way.
                    continuation.resumeWith(((Callable) this.receiver).call());
                } catch (Throwable th) {
                    continuation.resumeWith(ResultHandler.createFailure(th));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultHandler.throwOnFailure($result);
                EditablePreferences prefs = (EditablePreferences) this.receiver;
                StoredValues.companion().getClass();
                prefs.set(StoredValues.stringValueKey, (String) this.$this);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultHandler.throwOnFailure($result);
                EditablePreferences prefs = (EditablePreferences) this.receiver;
                StoredValues.companion().getClass();
                // The long and int values are written one after another to the same preferences
                // object.
                prefs.set(StoredValues.longValueKey, new Long(((StoredValues) this.$this).longValue));
                StoredValues.companion().getClass();
                prefs.set(StoredValues.intValueKey, new Integer(((StoredValues) this.$this).intValue));
                return Unit.INSTANCE;
            }
            case 3: {
                ResultHandler.throwOnFailure($result);
                ObserverOwner owner = (ObserverOwner) this.receiver;
                JobSlot scope = (JobSlot) this.$this;
                // The job currently in the slot is taken out and handed to the new
                // RelaunchCoroutine. This leaves the slot null before the new coroutine is
                // installed.
                JobHandle myJob = (JobHandle) scope.current.getAndSet(null);
                CoroutineStarter launched = CoroutineBridge.launch(owner, null, null, new RelaunchCoroutine(myJob, scope, null, 3), 3);
                while (true) {
                    // Returns true once the launched coroutine is installed in an empty slot. If
                    // another job fills the slot first, it returns false without cancelling the
                    // launched one. If the slot is found empty again, the attempt repeats.
                    if (scope.current.compareAndSet(null, launched)) {
                        return true;
                    }
                    if (scope.current.get() != null) {
                        return false;
                    }
                }
            }
            case 4:
                ResultHandler.throwOnFailure($result);
                ((PaymentViewModel) this.receiver).onOpen((String) this.$this);
                return Unit.INSTANCE;
            case 5:
                ResultHandler.throwOnFailure($result);
                ((TableDetailViewModel) this.receiver).bind((String) this.$this);
                return Unit.INSTANCE;
            case 6: {
                ResultHandler.throwOnFailure($result);
                ObserverOwner owner = (ObserverOwner) this.receiver;
                TableDetailViewModel model = (TableDetailViewModel) this.$this;
                try {
                    // Any throwable from flushAndExit is caught and goes no further, so this body
                    // always returns Unit.
                    model.flushAndExit(NoOpAction.INSTANCE);
                } catch (Throwable th2) {
                    ResultHandler.createFailure(th2);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultHandler.throwOnFailure($result);
                ExecutionContext context = ((ObserverOwner) this.receiver).getCoroutineContext();
                ScopeFactory factory = (ScopeFactory) this.$this;
                try {
                    InterruptibleState state = new InterruptibleState();
                    // The state is registered as a completion handler on the context's job, so
                    // cancelling that job can interrupt the blocking factory call.
                    state.cancelHandle = CoroutineBridge.invokeOnCompletion(CoroutineBridge.getJob(context), true, state);
                    AtomicIntegerFieldUpdater updater = InterruptibleState.stateUpdater;
                    while (true) {
                        int current = updater.get(state);
                        // A state of 0 is confirmed with a compareAndSet from 0 to 0 and retried
                        // if that fails. States 2 and 3 go straight on. Any other value goes to
                        // invalidState, and the branch throws.
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                InterruptibleState.invalidState(current);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(state, current, 0)) {
                            continue;
                        }
                        try {
                            return factory.invoke();
                        } finally {
                            // Runs after the factory returns or throws, so the interrupt tied to
                            // the state is always cleared before leaving.
                            state.clearInterrupt();
                        }
                    }
                } catch (Exception e) {
                    // An interrupt is reported as a CancellationException whose cause is the
                    // InterruptedException. Every other exception is rethrown unchanged.
                    if (e instanceof InterruptedException) {
                        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                    throw rethrow(e);
                }
            }
            case 8: {
                ResultHandler.throwOnFailure($result);
                StoreState state = (StoreState) this.receiver;
                // True only for a loaded state whose version is no newer than the target's. Loaded
                // version 3 against target version 5 gives true, version 6 gives false, and any
                // state that is not loaded gives false.
                return Boolean.valueOf((state instanceof LoadedState) && ((LoadedState) state).version <= ((StoreState) this.$this).version);
            }
            default: {
                ResultHandler.throwOnFailure($result);
                EditablePreferences prefs = (EditablePreferences) this.receiver;
                PairingStore iter = (PairingStore) this.$this;
                // Removes all seven of the store's keys from the preferences being edited.
                prefs.remove(iter.firstKey);
                prefs.remove(iter.secondKey);
                prefs.remove(iter.thirdKey);
                prefs.remove(iter.fourthKey);
                prefs.remove(iter.fifthKey);
                prefs.remove(iter.sixthKey);
                prefs.remove(iter.seventhKey);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without declaring it. The return type
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
