/*
 * Draws one of two fixed button labels through l0_2.b. Which label is drawn depends on the kind
 * set at construction: INSTANCE uses 0 and CANCEL uses 1.
 */
package app.cashier.tasks;

import H.l0_2;

public final class DialogButtonContent implements F2.f {
    public static final DialogButtonContent CANCEL = new DialogButtonContent(1);
    public static final DialogButtonContent INSTANCE = new DialogButtonContent(0);
    public final int kind;

    public DialogButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj, Object b, Object anonymousClass) {
        // Only kind 0 takes the first branch. Kind 1, and any other value, falls to the default
        // branch and draws the second label.
        switch (kind) {
            case 0: {
                L.p_2 composer = (L.p_2) b;
                int intValue = ((Number) anonymousClass).intValue();
                // When the third argument masked with 0x11 equals 16 and composer.x() holds, only
                // composer.L() runs and no label is drawn; otherwise the label is drawn.
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    l0_2.b("\u041f\u043e\u043d\u044f\u0442\u043d\u043e", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                // Both branches return the same shared s2.z_2.a value, whether or not anything was
                // drawn.
                return s2.z_2.a;
            }
            default: {
                L.p_2 composer = (L.p_2) b;
                int intValue = ((Number) anonymousClass).intValue();
                if ((intValue & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    l0_2.b("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return s2.z_2.a;
            }
        }
    }
}
