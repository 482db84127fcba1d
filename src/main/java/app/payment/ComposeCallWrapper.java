/*
 * Keeps screenId, requestCode, onResult and changedFlags so that g can repeat the same
 * showDiscount call with whatever Composer it is given.
 */
package app.payment;


import androidx.compose.runtime.Composer;
/**
 * Restart lambda that re-invokes {@link PaymentScreenKt#showDiscount} with updated changed flags.
 */
public final class ComposeCallWrapper implements I2.e_2 {
    public final int screenId;
    public final int requestCode;
    public final I2.c_2 onResult;
    public final int changedFlags;

    public ComposeCallWrapper(int screenId, int requestCode, I2.c_2 onResult, int changedFlags) {
        this.screenId = screenId;
        this.requestCode = requestCode;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // The Integer argument is cast only; the flags passed on are changedFlags with bit 0
        // forced on, run through O.d_2.T.
        PaymentScreenKt.showDiscount(screenId, requestCode, onResult, composer, O.d_2.T(changedFlags | 1));
        return v2.z_2.a;
    }
}
