/*
 * Routes a single String argument, the same shape CallbackInvoker passes, to one of several view
 * model methods, so one class serves as seven one-argument callbacks. The constructor forwards its
 * first seven arguments to J2.j_2 and keeps only the variant, which invoke switches on to choose
 * the target type and method.
 */
package app.cart;

import ru.bravevio.cashier.features.table.TableDetailViewModel;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;

public final class ViewModelCallbacks extends J2.j_2 implements I2.c_2 {
    public final int $variant;

    public ViewModelCallbacks(int i, Object receiver$0, Class owner, String name, String signature, int extra, int receiverType, int variant) {
        super(i, receiver$0, owner, name, signature, extra, receiverType);
        this.$variant = variant;
    }

    // Dispatches to the view model method selected by $variant.
    @Override
    public final Object invoke(Object p0) {
        // The cast on e must match the variant, or it throws ClassCastException. For example,
        // variant 2 needs a TableDetailViewModel and variant 5 a FiscalRefundViewModel.
        switch (this.$variant) {
            // Variants 0 and 1 both call selectCategory, so they behave alike.
            case 0:
                {
                    String id = (String) p0;
                    J2.l_2.e(id, "p0");
                    ((TableDetailViewModel) e).selectCategory(id);
                    return v2.z_2.a;
                }
            case 1:
                {
                    String id = (String) p0;
                    J2.l_2.e(id, "p0");
                    ((TableDetailViewModel) e).selectCategory(id);
                    return v2.z_2.a;
                }
            case 2:
                {
                    String id = (String) p0;
                    J2.l_2.e(id, "p0");
                    ((TableDetailViewModel) e).decrementLine(id);
                    return v2.z_2.a;
                }
            case 3:
                {
                    String id = (String) p0;
                    J2.l_2.e(id, "p0");
                    ((TableDetailViewModel) e).incrementLine(id);
                    return v2.z_2.a;
                }
            case 4:
                {
                    String id = (String) p0;
                    J2.l_2.e(id, "p0");
                    ((TableDetailViewModel) e).removeLine(id);
                    return v2.z_2.a;
                }
            // Variant 5 is the only branch that skips the J2.l_2.e call on its argument.
            case 5:
                {
                    String id = (String) p0;
                    ((FiscalRefundViewModel) e).select(id);
                    return v2.z_2.a;
                }
            // Any variant other than 0 to 5, such as 6 or -1, lands here and calls fiscalize.
            default:
                {
                    String id = (String) p0;
                    J2.l_2.e(id, "p0");
                    ((FiscalReceiptTasksViewModel) e).fiscalize(id);
                    return v2.z_2.a;
                }
        }
    }
}
