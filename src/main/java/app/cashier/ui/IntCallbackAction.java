/*
 * Binds an int to a target so that a no-argument invoke can deliver it. Variants 0 and 1 call the
 * target as an F2.c_2 with value, and any other variant calls remove(value) on it as a V.q_2.
 */
package app.cashier.ui;

public final class IntCallbackAction implements F2.a_2 {

    public final int variant;
    public final Object target;
    public final int value;

    /**
     * Arguments arrive as target, value, variant, while the fields are assigned in a different
     * order; DiscountPickerLambda passes 0 as the variant.
     */
    public IntCallbackAction(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((F2.c_2) this.target).invoke(this.value);
                return s2.z_2.a;
            case 1:
                ((F2.c_2) this.target).invoke(this.value);
                return s2.z_2.a;
            default:
                ((V.q_2) this.target).remove(this.value);
                return s2.z_2.a;
        }
    }
}
