/*
 * Emits one layout node around a W.a child, with kind choosing the container. Kind 0 uses the
 * result of t.o_2.e with a0.b_2.h and calls the child's g. Kind 1 and all other kinds build a
 * measure policy with s_2.a and call the child's f, with u_2.a as its first argument. Kind 1
 * applies Colors.contentPadding. The other kinds apply Dimens.padding through d_2.l, chain d_2.a,
 * and space children by Colors.itemSpacing. All three branches share the same node sequence, so
 * any change to that sequence must be repeated in each one.
 */
package app.pairing;

import O.h0_2;
import O.p_2;

import t.N_2;
import t.s_2;
import t.t_2;
import t.u_2;

import k.r;

import x0.H;

import theme.Colors;
import theme.Dimens;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KeypadLayout implements I2.e_2 {
    public final int kind;
    public final W.a content;

    public KeypadLayout(W.a composableLambda, int i) {
        this.kind = i;
        this.content = composableLambda;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        u_2 contentScope = u_2.a;
        Unit unit = Unit.INSTANCE;
        W.a composableLambda = this.content;
        a0.l_2 modifierCompanion = a0.l_2.a;
        p_2 composer = (p_2) obj;
        switch (i) {
            case 0:
                // As in the other classes, the node work is skipped only when the second
                // argument's low two bits are 2 and composer.x() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    H measureBox = t.o_2.e(a0.b_2.h, false);
                    // The value of composer.P_3 is captured before any node call. It is later
                    // compared with composer.G() and handed to r.l when the two differ.
                    int i2 = composer.P_3;
                    h0_2 currentCompositionLocalMap = composer.m();
                    a0.o_2 materializeModifier = a0.a.c(composer, modifierCompanion);
                    z0.i_2 composeNodeFactory = z0.j_2.b;
                    // U() comes before the O_3 branch. When O_3 is true, the node factory goes to
                    // l; otherwise d0() is called instead.
                    composer.U();
                    if (composer.O_3) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.d0();
                    }
                    // Three values are set through O.d_2.P under z0.j_2.f, e and d: first the
                    // measure result, then the local map, and last the materialized modifier. The
                    // r.l step for the captured P_3 value sits between the map and the modifier.
                    O.d_2.P(z0.j_2.f, composer, measureBox);
                    O.d_2.P(z0.j_2.e, composer, currentCompositionLocalMap);
                    z0.h_2 composeNodeUpdater = z0.j_2.g;
                    // r.l runs when O_3 is true, or when G() differs from the captured integer
                    // (for example 42 stored against 17 captured).
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(i2))) {
                        r.l(i2, composer, i2, composeNodeUpdater);
                    }
                    O.d_2.P(z0.j_2.d, composer, materializeModifier);
                    // The child is called after the node setup and before p(true), with 0 as its
                    // int argument.
                    composableLambda.g(composer, 0);
                    composer.p(true);
                    break;
                } else {
                    composer.K();
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // Only Colors.contentPadding is applied, on top of the empty modifier
                    // a0.l_2.a.
                    a0.o_2 modifier2 = androidx.compose.foundation.layout.c_2.h(modifierCompanion, Colors.contentPadding);
                    // This policy is built from t.k_2.c and a0.b_2.p with 0. The default branch
                    // instead passes 6 and its own spacing arrangement.
                    t_2 rememberMeasurePolicy = s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int i3 = composer.P_3;
                    h0_2 currentCompositionLocalMap2 = composer.m();
                    a0.o_2 materializeModifier2 = a0.a.c(composer, modifier2);
                    z0.i_2 composeNodeFactory2 = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(composeNodeFactory2);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, rememberMeasurePolicy);
                    O.d_2.P(z0.j_2.e, composer, currentCompositionLocalMap2);
                    z0.h_2 composeNodeUpdater2 = z0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(i3))) {
                        r.l(i3, composer, i3, composeNodeUpdater2);
                    }
                    O.d_2.P(z0.j_2.d, composer, materializeModifier2);
                    composableLambda.f(contentScope, composer, 6);
                    composer.p(true);
                    break;
                } else {
                    composer.K();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // d_2.l receives 0.0f and Dimens.padding, with 1 as its last argument. The
                    // result is then chained with d_2.a through e.
                    a0.o_2 modifier22 = androidx.compose.foundation.layout.d_2.l(modifierCompanion, 0.0f, Dimens.padding, 1).e(androidx.compose.foundation.layout.d_2.a);
                    N_2 arrangement = t.k_2.a;
                    t_2 rememberMeasurePolicy2 = s_2.a(t.k_2.g(Colors.itemSpacing), a0.b_2.p, composer, 6);
                    int i4 = composer.P_3;
                    h0_2 currentCompositionLocalMap3 = composer.m();
                    a0.o_2 materializeModifier3 = a0.a.c(composer, modifier22);
                    z0.i_2 composeNodeFactory3 = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(composeNodeFactory3);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, rememberMeasurePolicy2);
                    O.d_2.P(z0.j_2.e, composer, currentCompositionLocalMap3);
                    z0.h_2 composeNodeUpdater3 = z0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(i4))) {
                        r.l(i4, composer, i4, composeNodeUpdater3);
                    }
                    O.d_2.P(z0.j_2.d, composer, materializeModifier3);
                    composableLambda.f(contentScope, composer, 6);
                    composer.p(true);
                    break;
                } else {
                    composer.K();
                    break;
                }
        }
        return unit;
    }
}
