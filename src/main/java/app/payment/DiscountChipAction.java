/*
 * Click action for one discount chip that passes its fixed percent to onSelect; every kind gives
 * the same result.
 */
package app.payment;

public final class DiscountChipAction implements I2.a {
    public final int kind;
    public final I2.c_2 onSelect;
    /**
     * Boxed to an Integer when handed to onSelect, since invoke takes an Object.
     */
    public final int percent;

    public DiscountChipAction(int percent, int kind, I2.c_2 function1) {
        this.kind = kind;
        this.onSelect = function1;
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                onSelect.invoke(percent);
                return v2.z_2.a;
            }

            default: {
                onSelect.invoke(percent);
                return v2.z_2.a;
            }

        }
    }
}
