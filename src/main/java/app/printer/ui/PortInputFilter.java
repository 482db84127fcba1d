/*
 * Acts as a one-argument callback whose behavior is fixed by kind. Kind 0 filters typed port text.
 * It keeps only digit characters, stores the result of O2.j_2.F0(3, digits) in valueState as the
 * visible text, and writes a number to portState only when O2.q_2.Z yields one inside the accepted
 * range. Any other kind fills a LazyColumn scope with one item per entry of the list held in
 * valueState. So valueState holds a String in kind 0 and a List in any other kind.
 */
package app.printer.ui;

import androidx.compose.runtime.MutableState;
import T.a_2;
import app.cashier.tasks.ItemListInvoker;
import app.cashier.tasks.ItemMapper;
import app.orders.ui.OrderItemContent2;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

public final class PortInputFilter implements F2.c_2 {
    public final int kind;
    public final MutableState valueState;
    public final MutableState portState;

    public PortInputFilter(MutableState valueState, MutableState portState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.portState = portState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                G2.l_2.e(str, "v");
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char ch = str.charAt(i);
                    // Non-digit characters are dropped, so "19a2" becomes "192" before any further
                    // step.
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String digits = sb.toString();
                G2.l_2.d(digits, "toString(...)");
                String firstDigits = O2.j_2.F0(3, digits);
                // The text is stored before validation, so the field shows what was typed even
                // when portState keeps its previous value.
                this.valueState.setValue(firstDigits);
                Number number = O2.q_2.Z(firstDigits);
                if (number != null) {
                    // Only values 0..255 are accepted
                    int value = number.intValue();
                    // For example "300" parses to 300, which fails this check, so portState is
                    // left unchanged.
                    if (value < 0 || value >= 256) {
                        number = null;
                    }
                    if (number != null) {
                        this.portState.setValue(Integer.valueOf(number.intValue()));
                    }
                }
                return s2.z_2.a;
            }
            default: {
                LazyListScope scope = (LazyListScope) obj;
                G2.l_2.e(scope, "$this$LazyColumn");
                List list = (List) this.valueState.getValue();
                MutableState portState = this.portState;
                // The item count is the list size. Key, content type and row content all read from
                // the same list, and each row also receives portState.
                scope.items(list.size(), new T3.S_2(new ItemMapper(15), 17, list), new ItemListInvoker(6, list), (kotlin.jvm.functions.Function4) new a_2(-632812321, new OrderItemContent2(list, portState, 2), true));
                return s2.z_2.a;
            }
        }
    }
}
