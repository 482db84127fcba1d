package app.cashier.ui2;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.cashier.ops.SuppliesComposables;
import app.cashier.ops.SuppliesUiState;

import java.util.List;


// Составные лямбды (scope, composer, changed) разных экранов; ветка выбирается по switchId
public final class CashierContentLambda implements I2.f {

    /**
     * switchId picks the branch that f runs. Each value expects its own types in capturedA and
     * capturedB, and a mismatch fails with ClassCastException at that branch's cast.
     */
    public final int switchId;
    public final Object capturedB;
    public final Object capturedA;

    /**
     * Argument order matters here: obj goes to capturedB and obj2 goes to capturedA. This is the
     * reverse of the four-argument constructor.
     */
    public CashierContentLambda(Object obj, int i, Object obj2) {
        this.switchId = i;
        this.capturedB = obj;
        this.capturedA = obj2;
    }

    /**
     * captured0 goes to capturedA and captured1 goes to capturedB. reserved becomes the branch id,
     * and synthetic is never read.
     */
    public CashierContentLambda(int reserved, Object captured0, Object captured1, boolean synthetic) {
        this.switchId = reserved;
        this.capturedA = captured0;
        this.capturedB = captured1;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        int switchId = this.switchId;
        Modifier modifierCompanion = a0.l_2.a;
        Object emptyMarker = O.l_2.a;
        kotlin.Unit unit = v2.z_2.a;
        Object obj = this.capturedA;
        Object obj2 = this.capturedB;
        switch (switchId) {
            case 5:
                ColumnScope contentScope4 = (ColumnScope) arg1;
                O.p_2 composer6 = O.p_2.of(arg2);
                int intValue6 = ((Number) arg3).intValue();
                State mutableState3 = (MutableState) obj;
                J2.l_2.e(contentScope4, "$this$AsideColumns");
                if ((intValue6 & 17) != 16 || !composer6.x()) {
                    SuppliesComposables.suppliesList((List) obj2, ((SuppliesUiState) mutableState3.getValue()).isLoading, ((SuppliesUiState) mutableState3.getValue()).error, composer6, 0);
                } else {
                    composer6.K();
                }
                return unit;
            default:
                // The other kinds wait for kept-out classes: CashierContentLambdaOtherKinds.java.
                throw new IllegalArgumentException("CashierContentLambda kind " + switchId);
        }
    }
}
