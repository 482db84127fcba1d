/*
 * One suspend lambda class runs seven separate background jobs, chosen by caseId and acting on
 * receiver: fetching the public instance list, calling a Callable, refreshing the orders,
 * shift-rights or supplies view models, maintaining a socket session's outgoing queue, or starting
 * a Job. invoke builds a fresh copy through create with the same case and receiver, then runs
 * invokeSuspend once with Unit. No branch suspends, and any throwable from a branch escapes
 * through sneakyThrow.
 */
package app.kassa;

import failure.ErrorFactory;
import failure.IoFailure;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import logging.AppLogger;
import logging.LogCategory;

import session.SocketSession;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class InstancesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch: 0 instance list, 1 Callable, 2 orders, 3 shift, 4 supplies, 5 socket
     * session, anything else Job.
     */
    public final int caseId;
    /**
     * Each branch casts this to its own type, so a caseId paired with the wrong receiver fails
     * with ClassCastException.
     */
    public final Object receiver;

    public InstancesCoroutine(Object object, Continuation continuation, int n) {
        super(2, continuation);
        this.caseId = n;
        this.receiver = object;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Cases 0, 1 and 5 return what invokeSuspend returns (ServerInstances or null for case 0,
        // the Callable's value for case 1); the others discard it and return Unit.
        switch (this.caseId) {
            case 0:
                return ((InstancesCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((InstancesCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                InstancesCoroutine coroutine = (InstancesCoroutine) this.create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                InstancesCoroutine coroutine = (InstancesCoroutine) this.create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                InstancesCoroutine coroutine = (InstancesCoroutine) this.create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((InstancesCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: {
                InstancesCoroutine coroutine = (InstancesCoroutine) this.create(scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy keeps the receiver and the case, except that any caseId outside 0 to 5 becomes
        // 6, which still reaches the Job branch.
        switch (this.caseId) {
            default: {
                return new InstancesCoroutine(this.receiver, continuation, 6);
            }
            case 5: {
                return new InstancesCoroutine(this.receiver, continuation, 5);
            }
            case 4: {
                return new InstancesCoroutine(this.receiver, continuation, 4);
            }
            case 3: {
                return new InstancesCoroutine(this.receiver, continuation, 3);
            }
            case 2: {
                return new InstancesCoroutine(this.receiver, continuation, 2);
            }
            case 1: {
                return new InstancesCoroutine(this.receiver, continuation, 1);
            }
            case 0:
        }
        return new InstancesCoroutine(this.receiver, continuation, 0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // checked exceptions (e.g. from Callable.call()) are passed on unchanged
        try {
            switch (this.caseId) {
                case 0: {
                    // Rethrows if the starting value carries a failure; Unit passes.
                    ResultKt.throwOnFailure(result);
                    PageLoader loader = (PageLoader) this.receiver;
                    // A base URL that OkHttp cannot parse gives null before any request is made.
                    HttpUrl url = HttpUrl.Companion.parse(loader.server.baseUrl + "/api/public/instances");
                    if (url == null) {
                        return null;
                    }
                    Request request = new Request.Builder().url(url).header("Accept", "application/json").get().build();
                    try {
                        // execute blocks the running thread until the response arrives.
                        Response response = loader.httpClient.newCall(request).execute();
                        ServerInstances instances;
                        try {
                            if (response.isSuccessful()) {
                                // peekBody reads at most 65536 bytes without consuming the body; a
                                // longer body is cut off before parsing. A non-2xx status gives
                                // null, as an unreachable server does.
                                instances = ServerCatalog.parseInstances(response.peekBody(65536L).string());
                            } else {
                                instances = null;
                            }
                        } catch (Throwable throwable) {
                            // Closes the response while keeping this exception as the one thrown.
                            CloseableKt.closeFinally(response, throwable);
                            throw throwable;
                        }
                        response.close();
                        return instances;
                    } catch (IOException ioException) {
                        // Network failures give null silently; runtime failures are logged under
                        // NETWORK first.
                        return null;
                    } catch (RuntimeException runtimeException) {
                        AppLogger.log("\u0421\u043f\u0438\u0441\u043e\u043a \u0441\u0442\u0440\u0430\u043d \u043d\u0435 \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u043d: "
                                + runtimeException.getMessage(), LogCategory.NETWORK);
                        return null;
                    }
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // A checked exception from call reaches the caller unchanged through
                    // sneakyThrow.
                    return ((Callable) this.receiver).call();
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    ((OrdersViewModel) this.receiver).refresh();
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    ((ShiftViewModel) this.receiver).refreshRights();
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    ((SuppliesViewModel) this.receiver).refresh();
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    SocketSession session = (SocketSession) this.receiver;
                    // Holding the session's monitor keeps the open and closing checks and the
                    // queue changes together.
                    synchronized (session) {
                        if (!session.open || session.closing) {
                            return Unit.INSTANCE;
                        }
                        try {
                            session.trimQueue();
                        } catch (IOException ioException) {
                            // A trim failure only sets writeFailed; the flush check still runs.
                            session.writeFailed = true;
                        }
                        try {
                            // Flushes only at 2000 or more queued entries; 1999 waits for a later
                            // run.
                            if (session.queueSize >= 2000) {
                                session.flushQueue();
                            }
                        } catch (IOException ioException) {
                            session.failed = true;
                            session.failure = ErrorFactory.wrap(new IoFailure());
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    ((Job) this.receiver).start();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; this throw only gives Java a statement that ends the
            // method.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
