/*
 * Passes its single stored character, as a String, to F1_2.b along with the result of K_2.a over
 * Typography.body and Typography.title's color.
 */
package app.pairing;

import I0.K_2;

import K.F1_2;

import O.p_2;

import theme.Typography;

import kotlin.Unit;

public final class CharText implements I2.e_2 {
    public final char character;

    public CharText(char c) {
        this.character = c;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // The other branch is taken only when the second argument's low two bits equal 2 (e.g. 6 &
        // 3 = 2) and composer.x() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            F1_2.b(String.valueOf(this.character), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, K_2.a(Typography.body, 0L, 0L, Typography.title.style.color, null, 0L, 0L, null, 16777147), composer, 0, 0, 65534);
        } else {
            composer.K();
        }
        return Unit.INSTANCE;
    }
}
