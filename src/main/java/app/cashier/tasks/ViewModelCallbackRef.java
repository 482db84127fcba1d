/*
 * Dispatches a one-argument call to one of thirteen view-model methods picked by caseId, on the
 * inherited receiver e cast to the matching view-model type. All other constructor values go
 * unchanged to the G2.j_2 superclass. Every case casts the argument to the method's parameter
 * type, runs G2.l_2.e on reference arguments, calls the method and returns s2.z_2.a.
 */
package app.cashier.tasks;





import java.math.BigDecimal;

import app.payment.MixedSplit;

import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;


/**
 * One-argument function reference; {@link #caseId} selects which target
 * method {@link #invoke} calls.
 */
public final class ViewModelCallbackRef extends G2.j_2 implements F2.c_2
{

    /**
     * Fixed at construction; values 0 to 12 select a target method, and any other value makes
     * invoke throw.
     */
    public final int caseId;

    /**
     * The first seven arguments go to the superclass in the same order, and caseId is stored
     * unchecked, so a bad value shows up only when invoke runs.
     */
    public ViewModelCallbackRef(int maxHistory, Object fieldMap, Class namedFields, String name, String recomputeFields, int resource, int refCount, int caseId)
    {
        super(maxHistory, fieldMap, namedFields, name, recomputeFields, resource, refCount);
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object data)
    {
        switch (caseId)
        {
            case 0:
            {

                String p0 = (String) data;
                G2.l_2.e(p0, "p0");
                ((HallViewModel) this.e).selectZone(p0);
                return s2.z_2.a;
            }
            case 1:
            {

                // Unboxing to char means a null argument throws NullPointerException here, and
                // this case and case 3 skip the G2.l_2.e call.
                char p0 = (Character) data;
                ((LoginViewModel) this.e).appendDigit(p0);
                return s2.z_2.a;
            }
            case 2:
            {

                String p0 = (String) data;
                G2.l_2.e(p0, "p0");
                ((OrdersViewModel) this.e).setQuery(p0);
                return s2.z_2.a;
            }
            case 3:
            {

                // Any Number is accepted and narrowed by intValue, so 150L becomes 150, while a
                // null argument throws NullPointerException.
                int p0 = ((Number) data).intValue();
                ((PaymentViewModel) this.e).setDiscount(p0);
                return s2.z_2.a;
            }
            case 4:
            {

                MixedSplit p0 = (MixedSplit) data;
                G2.l_2.e(p0, "p0");
                ((PaymentViewModel) this.e).updateSplit(p0);
                return s2.z_2.a;
            }
            case 5:
            {

                BigDecimal p0 = (BigDecimal) data;
                G2.l_2.e(p0, "p0");
                ((PaymentViewModel) this.e).setCashReceived(p0);
                return s2.z_2.a;
            }
            case 6:
            {

                BigDecimal p0 = (BigDecimal) data;
                G2.l_2.e(p0, "p0");
                ((ShiftViewModel) this.e).setClosingCash(p0);
                return s2.z_2.a;
            }
            case 7:
            {

                String p0 = (String) data;
                G2.l_2.e(p0, "p0");
                ((ShiftViewModel) this.e).setCashierName(p0);
                return s2.z_2.a;
            }
            case 8:
            {

                BigDecimal p0 = (BigDecimal) data;
                G2.l_2.e(p0, "p0");
                ((ShiftViewModel) this.e).setOpeningCash(p0);
                return s2.z_2.a;
            }
            case 9:
            {

                String p0 = (String) data;
                G2.l_2.e(p0, "p0");
                ((TableDetailViewModel) this.e).selectCategory(p0);
                return s2.z_2.a;
            }
            case 10:
            {

                String p0 = (String) data;
                G2.l_2.e(p0, "p0");
                ((TableDetailViewModel) this.e).decrementLine(p0);
                return s2.z_2.a;
            }
            case 11:
            {

                String p0 = (String) data;
                G2.l_2.e(p0, "p0");
                ((TableDetailViewModel) this.e).incrementLine(p0);
                return s2.z_2.a;
            }
            case 12:
            {

                String p0 = (String) data;
                G2.l_2.e(p0, "p0");
                ((TableDetailViewModel) this.e).removeLine(p0);
                return s2.z_2.a;
            }
            // Negative values fall here as well as values above 12.
            default:
                // Kinds 13 and up were R8-merged Compose UI lambdas (see ViewModelCallbackRefLibraryKinds.java):
                // the library runs its own copies, so nothing here builds them.
                throw new IllegalArgumentException("ViewModelCallbackRef kind " + caseId);
        }
    }
}
