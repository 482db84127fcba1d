/*
 * Holds seven values for one of two screen calls and makes that call in g. Id 0 passes a
 * FiscalUiState and six callbacks to L2.a.e, and id 1 passes seven view models to L2.a.o. Both
 * calls also pass O.p_2.of of the first g argument and a fixed O.d_2.T value; the second argument
 * is not used.
 */
package app.cashier.ui2;

import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import app.fiscal.shift.FiscalUiState;

import ru.bravevio.cashier.navigation.BillingNoticeViewModel;
import ru.bravevio.cashier.navigation.FiscalNoticeViewModel;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;
import ru.bravevio.cashier.navigation.OfflineStatusViewModel;
import ru.bravevio.cashier.navigation.PrintStatusViewModel;

public final class ScreenContentBuilder implements I2.e_2 {
    public final int id;
    /**
     * Slots first to seventh hold the constructor arguments in order; their types depend on id,
     * and g restores them by cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Sets id 1 whatever i is; the trailing int is not stored.
     */
    public ScreenContentBuilder(OfflineStatusViewModel offlineStatusViewModel, BillingNoticeViewModel billingNoticeViewModel, PrintStatusViewModel printStatusViewModel, FiscalNoticeViewModel fiscalNoticeViewModel, FiscalRefundViewModel fiscalRefundViewModel, FiscalReceiptTasksViewModel fiscalReceiptTasksViewModel, DisplayModeViewModel receiptModel, int i) {
        this.id = 1;
        this.first = offlineStatusViewModel;
        this.second = billingNoticeViewModel;
        this.third = printStatusViewModel;
        this.fourth = fiscalNoticeViewModel;
        this.fifth = fiscalRefundViewModel;
        this.sixth = fiscalReceiptTasksViewModel;
        this.seventh = receiptModel;
    }

    /**
     * Sets id 0 and also ignores i, so the choice of constructor alone fixes the branch.
     */
    public ScreenContentBuilder(FiscalUiState fiscalUiState, I2.a action, I2.a secondAction, I2.a thirdAction, I2.c_2 handler, I2.c_2 secondHandler, I2.a lastAction, int i) {
        this.id = 0;
        this.first = fiscalUiState;
        this.second = action;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = handler;
        this.sixth = secondHandler;
        this.seventh = lastAction;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // These casts only match values stored by the constructor that sets id 0; the
                // values reach L2.a.e in slot order, with O.d_2.T(385) last.
                L2.a.e((FiscalUiState) this.first, (I2.a) this.second, (I2.a) this.third, (I2.a) this.fourth, (I2.c_2) this.fifth, (I2.c_2) this.sixth, (I2.a) this.seventh, O.p_2.of(obj), O.d_2.T(385));
                return v2.z_2.a;
            default:
                // Any id other than 0 lands here, and only the view-model constructor sets such an
                // id.
                L2.a.o((OfflineStatusViewModel) this.first, (BillingNoticeViewModel) this.second, (PrintStatusViewModel) this.third, (FiscalNoticeViewModel) this.fourth, (FiscalRefundViewModel) this.fifth, (FiscalReceiptTasksViewModel) this.sixth, (DisplayModeViewModel) this.seventh, O.p_2.of(obj), O.d_2.T(1));
                return v2.z_2.a;
        }
    }
}
