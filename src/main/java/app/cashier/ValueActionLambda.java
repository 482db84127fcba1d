/*
 * Draws one of five composables, chosen by kind, each taking a value, a boolean flag and a
 * callback. The constructors store these in Object fields whose meaning depends on the kind, and c
 * casts them back. A field filled for one kind but read by another therefore throws
 * ClassCastException.
 */
package app.cashier;

import androidx.compose.runtime.Composer;
import java.math.BigDecimal;

import app.orders.ui.OrderScreens;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;
import shift.ShiftScreenKt;

import ru.bravevio.cashier.core.network.dto.OrderDto;

import s2.z_2;

public class ValueActionLambda implements F2.e_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object action;
    /**
     * The first, second and fourth constructors fix the kind at 0, 2 and 3. Only the third takes
     * it from k2, which its casts suit for kind 1 or a value above 3.
     */
    public ValueActionLambda(boolean p,F2.c_2 a,F2.a_2 m,int k){this.kind=0;this.flag=p;this.target=a;this.action=m;}
    public ValueActionLambda(BigDecimal a,F2.c_2 d,boolean d2,int k){this.kind=2;this.action=a;this.target=d;this.flag=d2;}
    public ValueActionLambda(Object p,boolean n,F2.a_2 e,int k,int k2){this.kind=k2;this.target=p;this.flag=n;this.action=e;}
    public ValueActionLambda(String s,boolean p,F2.c_2 a,int k){this.kind=3;this.action=s;this.flag=p;this.target=a;}

    @Override public Object c(Object composer, Object changed) {
        switch (kind) {
        case 0:
          LoginScreenKt.drawKeypad(flag, (F2.c_2) target, (F2.a_2) action,
                  (Composer) composer,
                  L.d_2.R(1));
          break;
        case 1:
          OrderScreens.orderCard((OrderDto) target, flag, (F2.a_2) action,
                  (Composer) composer,
                  L.d_2.R(9));
          break;
        case 2:
          ShiftScreenKt.cashAmountField((BigDecimal) action, (F2.c_2) target, flag,
                  (Composer) composer,
                  L.d_2.R(7));
          break;
        case 3:
          ScreenHelpers.PaymentTypeSelector((String) action, flag, (F2.c_2) target,
                  (Composer) composer,
                  L.d_2.R(385));
          break;
        default:
          CashierScreens.showSelectableRow((String) target, flag, (F2.a_2) action,
                  (Composer) composer,
                  L.d_2.R(1));
          break;
        }
        return z_2.a;
    }
}
