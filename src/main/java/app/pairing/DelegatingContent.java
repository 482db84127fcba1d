/*
 * Forwards g to one of three composable calls chosen by kind. It stores a modifier, a changed
 * mask, flags and up to five untyped arguments, then casts the arguments back per kind just before
 * the call. The first constructor always sets kind 0, which reaches ShiftScaffold. The second
 * constructor takes kind from its last argument: 1 reaches AmountRow and any other value reaches
 * c2.q_2.a. The Object fields hold different types per kind, so the casts in g must match what the
 * constructor stored.
 */
package app.pairing;

import O.p_2;

import app.cashier.ui3.CashierDialogs;

import app.format.CashierComposables;
import app.format.FormatStyle;

import h0.t_2;

import app.kassa.InstanceChoice;

import kotlin.Unit;

public final class DelegatingContent implements I2.e_2 {
    public final int kind;
    public final a0.o_2 modifier;
    public final int changed;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DelegatingContent(a0.o_2 modifier2, LoginUiState loginUiState, InstanceChoice instanceChoice, I2.c_2 function1, I2.a function0, I2.c_2 function12, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier2;
        this.first = loginUiState;
        this.second = instanceChoice;
        this.third = function1;
        this.fourth = function0;
        this.fifth = function12;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * The arguments cross over here: obj3 goes to fifth and obj4 to fourth. g reads the color
     * (kind 1) or the alignment (default) from fifth, and the format style or scale from fourth.
     */
    public DelegatingContent(Object obj, String str, a0.o_2 modifier2, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = str;
        this.modifier = modifier2;
        this.third = obj2;
        this.fifth = obj3;
        this.fourth = obj4;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                a0.o_2 modifier2 = this.modifier;
                LoginUiState loginUiState = (LoginUiState) this.first;
                InstanceChoice instanceChoice = (InstanceChoice) this.second;
                I2.c_2 function1 = (I2.c_2) this.third;
                I2.a function0 = (I2.a) this.fourth;
                I2.c_2 function12 = (I2.c_2) this.fifth;
                p_2 composer = (p_2) obj;
                int i = this.changed;
                // changed is ORed with 1 before it goes through O.d_2.T, so for example 6 becomes
                // 7. flags is passed as stored.
                CashierDialogs.ShiftScaffold(modifier2, loginUiState, instanceChoice, function1, function0, function12, composer, O.d_2.T(i | 1), this.flags);
                break;
            case 1:
                a0.o_2 modifier22 = this.modifier;
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                t_2 color = (t_2) this.fifth;
                FormatStyle formatStyle = (FormatStyle) this.fourth;
                p_2 composer2 = (p_2) obj;
                int i2 = this.changed;
                // For kind 1, first and second are both Strings and are passed in that order,
                // ahead of the modifier.
                CashierComposables.AmountRow(str, str2, modifier22, str3, color, formatStyle, composer2, O.d_2.T(i2 | 1), this.flags);
                break;
            default:
                c2.l_2 source = (c2.l_2) this.first;
                String str4 = (String) this.second;
                a0.o_2 modifier23 = this.modifier;
                I2.c_2 function13 = (I2.c_2) this.third;
                a0.c_2 alignment = (a0.c_2) this.fifth;
                x0.j_2 scale = (x0.j_2) this.fourth;
                p_2 composer3 = (p_2) obj;
                int i3 = this.changed;
                int i4 = this.flags;
                // Unlike the other branches, flags also goes through O.d_2.T here, but without the
                // OR with 1.
                c2.q_2.a(source, str4, modifier23, function13, alignment, scale, composer3, O.d_2.T(i3 | 1), O.d_2.T(i4));
                break;
        }
        return Unit.INSTANCE;
    }
}
