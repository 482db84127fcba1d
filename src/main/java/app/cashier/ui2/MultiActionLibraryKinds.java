package app.cashier.ui2;

import A.k0_2;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

// Library code under an app name, kept out of the build: MultiAction's default kind is WorkManager's
// WorkForegroundUpdater.setForegroundAsync body (moving a running WorkSpec to the foreground), which R8 merged into
// the app's action group. WorkManager runs its own copy; nothing of the app builds this kind. Moved here verbatim so
// that the app's kinds 0-2 compile.
final class MultiActionLibraryKinds implements I2.a {
    public final Object target;
    public final Object holder;
    public final Object argument;
    public final Object extra;

    MultiActionLibraryKinds(Object obj, Object obj2, Object obj3, Object obj4) {
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
        this.holder = obj4;
    }

    @Override
    public final Object invoke() {
        switch (0) {
            // Throws if the work spec is missing or k0_2.a rejects its state. Unlike the other
            // branches this returns null.
            default: {
                Y1.l_2 updater = (Y1.l_2) this.target;
                UUID uuid = (UUID) this.argument;
                O1.j_2 foregroundInfo = (O1.j_2) this.extra;
                Context context = (Context) this.holder;
                String workSpecId = uuid.toString();
                X1.n_2 workSpec = updater.c.g(workSpecId);
                if (workSpec == null || k0_2.a(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                P1.e_2 processor = updater.b;
                // The remove from g, the put into f and the intent all happen under processor.k,
                // so another thread never sees the spec in neither map.
                synchronized (processor.k) {
                    O1.t_2.d().e(P1.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    P1.G wrapper = (P1.G) processor.g.remove(workSpecId);
                    if (wrapper != null) {
                        // a_2 is created and acquired only while it is still null, so later moves
                        // reuse it and do not acquire again.
                        if (processor.a_2 == null) {
                            (processor.a_2 = Y1.i_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, wrapper);
                        Intent startIntent = W1.a.a(processor.b, Q2.m_2.p(wrapper.a_2), foregroundInfo);
                        b1.c_2.b(processor.b, startIntent);
                    }
                }
                X1.j_2 generationalId = Q2.m_2.p(workSpec);
                String logTag = W1.a.m;
                // This notify intent is sent even when no wrapper was found in g above.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                return null;
            }
        }
    }
}
