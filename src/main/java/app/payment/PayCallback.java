/*
 * Stores the arguments for one of two composable screens and replays them when g is invoked.
 * $r8$classId is 0 for the payment screen and 1 for the supplier screen. The shared slots f$4 and
 * f$5 hold different types per id, and g casts them back. The stored changed value goes out with
 * its lowest bit set.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;
import app.store.supplier.StoreSupplierScreensKt;

/** Вызов экрана оплаты (0) или экрана поставщика (1) с сохранёнными аргументами. */
public final class PayCallback implements I2.e_2 {
    public final int $r8$classId;
    public final I2.a f$2;
    public final I2.a f$3;
    public final Object f$4;
    public final Object f$5;
    public final int f$6;
    public final String f$0;
    public final String f$1;

    /**
     * Sets id 1: f$4 holds the StoreViewModel and f$5 the Modifier, which the default branch of g
     * casts back.
     */
    public PayCallback(StoreViewModel storeViewModel, String supplierId, String title, I2.a onBack, I2.a onCheckout, Modifier modifier, int changed) {
        this.$r8$classId = 1;
        this.f$4 = storeViewModel;
        this.f$0 = supplierId;
        this.f$1 = title;
        this.f$2 = onBack;
        this.f$3 = onCheckout;
        this.f$5 = modifier;
        this.f$6 = changed;
    }

    /**
     * Sets id 0: f$4 holds the subtitle string and f$5 the PaymentViewModel. The slots are filled
     * in a different order from the parameters.
     */
    public PayCallback(String tableId, String title, I2.a onBack, I2.a onDone, String subtitle, PaymentViewModel paymentViewModel, int changed) {
        this.$r8$classId = 0;
        this.f$0 = tableId;
        this.f$1 = title;
        this.f$2 = onBack;
        this.f$3 = onDone;
        this.f$4 = subtitle;
        this.f$5 = paymentViewModel;
        this.f$6 = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Case 0 serves id 0; the default branch serves id 1 and any other value.
        switch (this.$r8$classId) {
            case 0:
                String str = (String) this.f$4;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.f$5;
                ((Integer) obj2).getClass();
                // obj is cast straight to Composer here. f$6 | 1 sets the lowest bit, so changed 6
                // becomes 7 before O.d_2.T.
                PaymentScreenKt.PaymentScreen(this.f$0, this.f$1, this.f$2, this.f$3, str, paymentViewModel, (Composer) obj, O.d_2.T(this.f$6 | 1));
                break;
            default:
                StoreViewModel storeViewModel = (StoreViewModel) this.f$4;
                Modifier modifier2 = (Modifier) this.f$5;
                ((Integer) obj2).getClass();
                // Unlike case 0, obj goes through O.p_2.of before SupplierScreen receives it.
                StoreSupplierScreensKt.SupplierScreen(storeViewModel, this.f$0, this.f$1, this.f$2, this.f$3, modifier2, O.p_2.of(obj), O.d_2.T(this.f$6 | 1));
                break;
        }
        return v2.z_2.a;
    }
}
