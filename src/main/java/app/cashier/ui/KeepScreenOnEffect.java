/*
 * Bodies for a DisposableEffect that keeps the held view's screen on; both kinds set the flag to
 * true at once and return the object that serves as the effect's result.
 */
package app.cashier.ui;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import app.coroutines.KeepScreenOnCallback;
import app.functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;

public final class KeepScreenOnEffect implements SuspendFunction1 {
    public final int kind;
    public final View view;

    public KeepScreenOnEffect(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast makes a receiver of another type fail with ClassCastException, and a
                // null one fails the non-null check.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Remember the current flag so it can be restored on dispose.
                boolean previous = this.view.getKeepScreenOn();
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnDisposable(this.view, previous);
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Unlike kind 0, this branch does not read the earlier flag value; the returned
                // KeepScreenOnCallback gets only the view and the number 3.
                this.view.setKeepScreenOn(true);
                return new KeepScreenOnCallback(3, this.view);
        }
    }
}
