/*
 * Drives a recomposer and its composition from lifecycle events. ON_CREATE launches a coroutine in
 * scope. ON_START releases a one-shot latch held by awaitHolder, then resumes the recomposer's job
 * if ON_STOP had set q. ON_STOP sets q, and ON_DESTROY calls s(). q is touched only under
 * recomposer.b and the latch fields only under latch.b; events not listed are ignored.
 */
package app.cashier.flows;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class LifecycleObserver implements LifecycleEventObserver {
    public final Z2.c_2 scope;
    public final A0.f0_2 awaitHolder;
    public final O.r0_2 recomposer;
    public final J2.w_2 composition;
    public final View view;

    public LifecycleObserver(Z2.c_2 scope, A0.f0_2 awaitHolder, O.r0_2 recomposer, J2.w_2 composition, View view) {
        this.scope = scope;
        this.awaitHolder = awaitHolder;
        this.recomposer = recomposer;
        this.composition = composition;
        this.view = view;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: {
                Z2.c_2 scope = this.scope;
                J2.w_2 jobRef = this.composition;
                // The block runs with the UNDISPATCHED option and receives the composition, the
                // recomposer, the lifecycle owner, this observer and the view.
                U2.B_2.u(scope, null, U2.A_2.UNDISPATCHED, new A0.p1(jobRef, this.recomposer, owner, this, view, null, 0), 1);
                return;
            }
            case ON_START: {
                A0.f0_2 awaitHolder = this.awaitHolder;
                if (awaitHolder != null) {
                    // A null awaitHolder skips the latch step entirely, while the recomposer step
                    // below still runs.
                    D1.h_2 latch = (D1.h_2) awaitHolder.f;
                    synchronized (latch.b) {
                        boolean started;
                        // The inner lock is the same monitor already held, and Java monitors are
                        // reentrant, so this does not block.
                        synchronized (latch.b) {
                            started = latch.a;
                        }
                        if (!started) {
                            // Swaps the waiting list out and resumes every waiter.
                            ArrayList continuations = (ArrayList) latch.c;
                            // After the swap, c holds the spare list for future waiters. The list
                            // being resumed is cleared afterwards so it can serve as the next
                            // spare. Because a becomes true, a second ON_START skips this block.
                            latch.c = (ArrayList) latch.d;
                            latch.d = continuations;
                            latch.a = true;
                            int size = continuations.size();
                            for (int i = 0; i < size; i++) {
                                ((z2.d_2) continuations.get(i)).i(v2.z_2.a);
                            }
                            continuations.clear();
                        }
                    }
                }
                O.r0_2 recomposer = this.recomposer;
                U2.j_2 job = null;
                // Only the flag check and the t() call happen under the lock; the job is resumed
                // after the lock is released. If ON_STOP never ran, q stays false and no job is
                // resumed.
                synchronized (recomposer.b) {
                    if (recomposer.q) {
                        recomposer.q = false;
                        job = recomposer.t();
                    }
                }
                if (job != null) {
                    ((U2.l_2) job).i(v2.z_2.a);
                }
                return;
            }
            case ON_STOP: {
                O.r0_2 recomposer = this.recomposer;
                synchronized (recomposer.b) {
                    recomposer.q = true;
                }
                return;
            }
            case ON_DESTROY: {
                this.recomposer.s();
                break;
            }
            default:
                break;
        }
    }
}
