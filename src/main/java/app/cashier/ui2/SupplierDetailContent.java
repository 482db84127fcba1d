/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer. Variant 0 calls CashierDialogs.PrintersSection and variant 1 calls
 * StoreSupplierScreensKt.SupplierContent. items, text and the four handlers keep their role in
 * both variants, while payload and extra change type with the variant.
 */
package app.cashier.ui2;

import app.cashier.ui3.CashierDialogs;
import app.store.supplier.StoreSupplierScreensKt;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;

/**
 * Composable content for the printers section (variant 0) or the supplier details (variant 1).
 */
public final class SupplierDetailContent implements I2.e_2 {
    public final int variant;
    public final List items;
    public final String text;
    public final I2.c_2 firstHandler;
    public final I2.c_2 secondHandler;
    public final I2.c_2 thirdHandler;
    public final I2.c_2 fourthHandler;
    /**
     * payload is the I2.a add action in variant 0 and the StoreSupplierDetailDto in variant 1.
     */
    public final Object payload;
    /**
     * extra is the a0.o_2 modifier in variant 0 and an I2.c_2 callback in variant 1.
     */
    public final Object extra;

    public SupplierDetailContent(List items, String text, I2.c_2 firstHandler, I2.c_2 secondHandler, I2.c_2 thirdHandler, I2.c_2 fourthHandler,
                                 I2.a onAdd, a0.o_2 modifier, int flags) {
        variant = 0;
        this.items = items;
        this.text = text;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.payload = onAdd;
        this.extra = modifier;
    }

    @Override
    public final Object g(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    I2.a onAdd = (I2.a) payload;
                    a0.o_2 modifier = (a0.o_2) extra;
                    O.p_2 composer = (O.p_2) o;
                    // Each variant passes its own fixed constant through O.d_2.T: 385 here and 9
                    // for variant 1.
                    int flags = O.d_2.T(385);
                    CashierDialogs.PrintersSection(items, text, firstHandler, secondHandler, thirdHandler, fourthHandler, onAdd, modifier, composer, flags);
                    break;
                }
            default:
                {
                    // Casting payload and extra relies on the variant 1 constructor having stored
                    // a detail object and a callback; other content throws ClassCastException.
                    StoreSupplierDetailDto detail = (StoreSupplierDetailDto) payload;
                    I2.c_2 callback = (I2.c_2) extra;
                    O.p_2 composer = (O.p_2) o;
                    int flags = O.d_2.T(9);
                    StoreSupplierScreensKt.SupplierContent(detail, items, text, firstHandler, secondHandler, thirdHandler, fourthHandler, callback, composer, flags);
                    break;
                }
        }
        return v2.z_2.a;
    }

    public SupplierDetailContent(StoreSupplierDetailDto detail, List items, String text, I2.c_2 firstHandler, I2.c_2 secondHandler, I2.c_2 thirdHandler,
                                 I2.c_2 fourthHandler, I2.c_2 callback, int flags) {
        variant = 1;
        this.payload = detail;
        this.items = items;
        this.text = text;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.extra = callback;
    }
}
