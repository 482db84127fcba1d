/*
 * Holds together the objects passed to its constructor as final fields, including the workers list
 * as given. The context itself is not kept; only its application context is stored, in g.
 */
package M1;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class y_2 {
    public final L1.a_2 a;
    public final U1.i_2 b;
    public final e_2 c;
    public final WorkDatabase d;
    public final U1.n_2 e;
    public final ArrayList f;

    public y_2(Context context, L1.a_2 configuration, U1.i_2 taskExecutor, e_2 processor, WorkDatabase workDatabase, U1.n_2 workSpecDao, ArrayList workers) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.a = configuration;
        this.b = taskExecutor;
        this.c = processor;
        this.d = workDatabase;
        this.e = workSpecDao;
        this.f = workers;
        // Storing the application context means that holding this object does not keep the
        // caller's possibly shorter-lived context alive.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.g = applicationContext;
        new L1.h_2();
    }

    public final Context g;
}
