/*
 * A one-argument function whose behaviour depends on kind. Kind 0 is a predicate on PrintJob that
 * returns true when the job's jobId equals the stored value. Every other kind treats the argument
 * as a DrawScope, and the stored long is then passed to drawing calls instead of being compared.
 */
package app.print;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Intrinsics;

public final class JobFilter implements I2.c_2 {
    public final int kind;
    public final long jobId;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                final PrintJob printJob = (PrintJob)o;
                Intrinsics.checkNotNullParameter(printJob, "it");
                return printJob.jobId == this.jobId;
            }
        }
        final DrawScope scope = (DrawScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        final float radius = j0.d_2.y(scope, (float)0.75);
        final float spacing = j0.d_2.y(scope, 5);
        final float centerY = g0.f.b(j0.d_2.b(scope)) / 2;
        // x starts at g0.f.d(...) minus radius and steps down by spacing while it is at least
        // radius. Each step passes jobId, radius, the point at centerY and 120 to j0.d_2.v.
        for (float x = g0.f.d(j0.d_2.b(scope)) - radius; x >= radius; x -= spacing) {
            final long center = X3.I.i(x, centerY);
            j0.d_2.v(scope, this.jobId, radius, center, 120);
        }
        return kotlin.Unit.INSTANCE;
    }

    public JobFilter(final int kind, final long jobId) {
        this.kind = kind;
        this.jobId = jobId;
    }
}
