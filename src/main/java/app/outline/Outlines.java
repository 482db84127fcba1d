package app.outline;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The holder name app.cashier.ops.SuppliesComposables calls a layout node's compositeKeyHash update by (the tail of the
 * inlined Updater.set: C.e_2.v).
 */
public final class Outlines {
    private Outlines() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        C.e_2.v(hash, composer, value, block);
    }
}
