/*
 * Draws one of two fixed texts through l0_2.b, chosen by kind. FAILED uses 0 and draws the first
 * text with style g from the m0_2 read via composer.k(n0_2.a). DEACTIVATED uses 1 and draws the
 * longer text in Colors.mutedText with style k from the same object.
 */
package app.cashier.tasks;

import H.l0_2;
import H.m0_2;
import H.n0_2;

import theme.Colors;

public final class ErrorMessageContent implements F2.e_2 {
    public static final ErrorMessageContent DEACTIVATED = new ErrorMessageContent(1);
    public static final ErrorMessageContent FAILED = new ErrorMessageContent(0);
    public final int kind;

    public ErrorMessageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object b) {
        switch (kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // Drawing is bypassed only when the low two bits of b equal 2 and composer.x()
                // holds. For example, b = 6 gives 6 & 3 = 2, which qualifies.
                if ((((Number) b).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    l0_2.b("\u041d\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer.k(n0_2.a)).g, composer, 6, 0, 65534);
                }
                return s2.z_2.a;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) b).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Reads the same m0_2 as kind 0 but takes field k instead of g.
                    F0.I_2 textStyle = ((m0_2) composer.k(n0_2.a)).k;
                    // Unlike kind 0, this call passes a colour and ends with the ints 390 and
                    // 65530 instead of 6 and 65534.
                    l0_2.b("\u0421\u0442\u043e\u043b \u0431\u0443\u0434\u0435\u0442 \u0434\u0435\u0430\u043a\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d. \u0415\u0441\u043b\u0438 \u043d\u0430 \u043d\u0451\u043c \u0435\u0441\u0442\u044c \u043d\u0435\u0437\u0430\u043a\u0440\u044b\u0442\u044b\u0439 \u0437\u0430\u043a\u0430\u0437 \u2014 \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u043f\u0440\u043e\u0431\u0435\u0439\u0442\u0435 \u0438\u043b\u0438 \u043e\u0442\u043c\u0435\u043d\u0438\u0442\u0435 \u0435\u0433\u043e.",
                            null, Colors.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 65530);
                }
                return s2.z_2.a;
            }
        }
    }
}
