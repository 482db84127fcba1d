/*
 * Supplies two kinds of composable content through one four-argument entry point, chosen by the
 * variant fixed at construction. Variant 0 emits LoadingIndicator. Any other variant emits one
 * layout node with a placeholder-coloured background and content padding, then fills it through
 * c2.q_2.f with the scope passed as the first argument. Both paths read the composer from the
 * third argument and an integer flag mask from the fourth.
 */
package app.cashier.ui2;

import O.h0_2;

import app.theme.AppTheme;
import app.theme.Dimens;

/**
 * Slots of an async image: variant 0 shows a loading indicator, variant 1 the fallback content.
 */
public final class AsyncImageSlot implements I2.g_2 {
    public static final AsyncImageSlot contentSlot = new AsyncImageSlot(0);
    public static final AsyncImageSlot errorSlot = new AsyncImageSlot(1);
    public final int variant;

    public AsyncImageSlot(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object l(Object o, Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    // The indicator is skipped in favour of composer.K() only when bit 0x80 is
                    // set, bit 0x01 is clear and composer.x() is true. So changed 128 reaches the
                    // x() check, while 129 or 0 always draws.
                    if ((changed & 0x81) == 128 && composer.x()) {
                        composer.K();
                    } else {
                        LoadingIndicatorKt.LoadingIndicator(0, composer);
                    }
                    return v2.z_2.a;
                }
            default:
                {
                    c2.s_2 scope = (c2.s_2) o;
                    O.p_2 composer = (O.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    // If neither bit 0x2 nor bit 0x4 is set yet, one is filled in from
                    // composer.f(scope): 4 when it returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // Example: changed 128 with f false becomes 130, which matches and goes on to
                    // test composer.x(). With f true it becomes 132, masks to 128 and always
                    // draws.
                    if ((changed & 0x83) == 130 && composer.x()) {
                        composer.K();
                    } else {
                        a0.o_2 modifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.c,
                                AppTheme.colors().placeholder, h0.H.a), Dimens.contentPadding);
                        x0.H measurePolicy = t.o_2.e(a0.b_2.d, false);
                        int compositeKey = composer.P_3;
                        h0_2 locals = composer.m();
                        a0.o_2 materialized = a0.a.c(composer, modifier);
                        z0.i_2 factory = z0.j_2.b;
                        composer.U();
                        // A node is created through factory only when composer.O_3 is true;
                        // otherwise composer.d0() is called. Measure policy, locals, key and
                        // modifier are then applied in that order.
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.P(z0.j_2.f, composer, measurePolicy);
                        O.d_2.P(z0.j_2.e, composer, locals);
                        z0.h_2 setCompositeKey = z0.j_2.g;
                        if (composer.O_3 || !J2.l_2.a(composer.G(), compositeKey)) {
                            k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        O.d_2.P(z0.j_2.d, composer, materialized);
                        // Only bits 0x2, 0x4 and 0x8 of changed (mask 0xe) are passed on.
                        c2.q_2.f(scope, null, null, null, null, null, 0.0F, false, composer, changed & 0xe);
                        composer.p(true);
                    }
                    return v2.z_2.a;
                }
        }
    }
}
