/*
 * A single Runnable type for several small deferred actions; kind decides how payload and owner
 * are cast and used. Kind 0 runs a command for SerialExecutor and then has it schedule the next
 * task. Kinds 1 to 4 call into other components with the two stored objects, and any other kind
 * passes both to c0.a.a.
 */
package app.tasks;

import android.util.LongSparseArray;

import b.B_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.bravevio.cashier.MainActivity;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object owner;

    public TaskRunnable(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Runnable runnable = (Runnable) this.payload;
                SerialExecutor lock = (SerialExecutor) this.owner;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(lock, "this$0");
                // The finally keeps the serial chain moving; without it, an exception from the
                // command would leave active set and stall every later task.
                try {
                    runnable.run();
                } finally {
                    lock.scheduleNext();
                }
                return;
            }
            case 1: {
                final P1.e_2 workProcessor = (P1.e_2) this.payload;
                final X1.j_2 workId = (X1.j_2) this.owner;
                // Holds workProcessor.k while it walks workProcessor.j by index, with the size
                // read once, and calls d(workId, false) on each element.
                synchronized (workProcessor.k) {
                    ArrayList listeners = workProcessor.j;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((P1.b_2) listener).d(workId, false);
                    }
                }
                return;
            }
            case 2: {
                Q1.e_2 launcher = (Q1.e_2) this.payload;
                P1.k_2 token = (P1.k_2) this.owner;
                launcher.b.n(token, 3);
                return;
            }
            case 3: {
                Iterable iterable = (List) this.payload;
                V1.f tracker = (V1.f) this.owner;
                // Passes the same tracker.e to each element's a, in list order.
                for (U1.a listener : (Iterable<U1.a>) iterable) {
                    listener.a(tracker.e);
                }
                return;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) this.payload;
                B_2 target = (B_2) this.owner;
                int v = b.l_2.v;
                // Hands a new b.f built from target and the activity to mainActivity.d.a.
                mainActivity.d.a(new b.f(target, mainActivity));
                return;
            }
        }
        // Any kind outside 0 to 4 ends here, with payload cast to c0.c_2 and owner cast to
        // LongSparseArray.
        c0.a.a((c0.c_2) this.payload, (LongSparseArray) this.owner);
    }
}
