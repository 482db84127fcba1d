/*
 * A no-argument function object that runs one action on a view model, chosen by kind. In invoke,
 * the object in e is cast to the view model class that kind expects and one of its methods is
 * called. Every handled kind then returns v2.z_2.a, and any other kind throws.
 */
package app.shift;

import ru.bravevio.cashier.features.shift.ShiftViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;
import ru.bravevio.cashier.navigation.OfflineStatusViewModel;
import ru.bravevio.cashier.navigation.PrintStatusViewModel;

public final class ViewModelActionInvoker extends J2.j_2 implements I2.a {
    /**
     * Fixed at construction. Only the values 0 to 13 are handled; any other value makes invoke
     * throw IllegalArgumentException.
     */
    public final int kind;

    public ViewModelActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The object in e must match the kind, or the cast fails with ClassCastException. Kinds 0
        // and 2 both call confirmClose, and kinds 1 and 3 both call dismissClose.
        switch (this.kind) {
            case 0:
                ((ShiftViewModel) this.e).confirmClose();
                return v2.z_2.a;
            case 1:
                ((ShiftViewModel) this.e).dismissClose();
                return v2.z_2.a;
            case 2:
                ((ShiftViewModel) this.e).confirmClose();
                return v2.z_2.a;
            case 3:
                ((ShiftViewModel) this.e).dismissClose();
                return v2.z_2.a;
            case 4:
                ((SuppliesViewModel) this.e).loadExpenseCategories();
                return v2.z_2.a;
            case 5:
                ((TableDetailViewModel) this.e).printCheck();
                return v2.z_2.a;
            // Kinds 6, 7 and 13 all expect a FiscalReceiptTasksViewModel, and kinds 10 to 12 all
            // expect a FiscalRefundViewModel.
            case 6:
                ((FiscalReceiptTasksViewModel) this.e).dismissNotice();
                return v2.z_2.a;
            case 7:
                ((FiscalReceiptTasksViewModel) this.e).close();
                return v2.z_2.a;
            case 8:
                ((PrintStatusViewModel) this.e).retry();
                return v2.z_2.a;
            case 9:
                ((OfflineStatusViewModel) this.e).dismissNotice();
                return v2.z_2.a;
            case 10:
                ((FiscalRefundViewModel) this.e).addCashAndRefund();
                return v2.z_2.a;
            case 11:
                ((FiscalRefundViewModel) this.e).dismissNotice();
                return v2.z_2.a;
            case 12:
                ((FiscalRefundViewModel) this.e).close();
                return v2.z_2.a;
            case 13:
                ((FiscalReceiptTasksViewModel) this.e).fiscalizeAll();
                return v2.z_2.a;
            default:
                // Kinds 14 and up were R8-merged library lambdas (see ViewModelActionInvokerLibraryKinds.java):
                // nothing of the app builds them.
                throw new IllegalArgumentException("ViewModelActionInvoker kind " + this.kind);
        }
    }
}
