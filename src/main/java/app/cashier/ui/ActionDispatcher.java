/*
 * Defers one of three screen calls until g runs. Each constructor records a fixed kind and packs
 * its arguments into five untyped slots and a boolean. g switches on kind, casts the slots back to
 * the types that kind needs and forwards them along with its own first argument. Slots are reused
 * across kinds, so each constructor and its case in g must agree on which slot holds which value;
 * otherwise the casts fail with ClassCastException.
 */
package app.cashier.ui;

import app.cashier.ops.DraftRow;
import app.cashier.ops.SupplyDialogs;
import app.cashier.ui4.CashierScreensKt;
import app.format.AmountFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import ru.bravevio.cashier.core.network.dto.StockItemDto;

public final class ActionDispatcher implements I2.e_2 {

    /**
     * Set only by the constructors: 0 for the amount row, 1 for the zone tables view and 2 for the
     * item-row editor. g treats any value other than 0 and 1 like 2.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Kind 2 keeps its arguments in parameter order, with the I2.c_2 value in fourthArg and the
     * I2.a value in fifthArg, which is where the default branch of g reads them.
     */
    public ActionDispatcher(DraftRow draftRow, StockItemDto stockItemDto, ArrayList arrayList, boolean z, I2.c_2 suspendFunction1, I2.a actionCallback, int i) {
        this.kind = 2;
        this.firstArg = draftRow;
        this.secondArg = stockItemDto;
        this.thirdArg = arrayList;
        this.fourthArg = suspendFunction1;
        this.fifthArg = actionCallback;
        this.flag = z;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                String str4 = (String) this.fourthArg;
                AmountFormat amountFormat = (AmountFormat) this.fifthArg;
                ((Number) p2).getClass();
                // The second argument is only type-checked. A null or non-Number value throws
                // before this call runs.
                ReceiptComposables.AmountRow(str, str2, str3, str4, amountFormat, this.flag, (O.p_2) p1, O.d_2.T(1));
                break;
            }
            case 1: {
                List list = (List) this.secondArg;
                String str = (String) this.firstArg;
                I2.c_2 suspendFunction1 = (I2.c_2) this.thirdArg;
                I2.a actionCallback = (I2.a) this.fourthArg;
                I2.a actionCallback2 = (I2.a) this.fifthArg;
                ((Number) p2).getClass();
                CashierScreensKt.ZoneTablesView(list, str, this.flag, suspendFunction1, actionCallback, actionCallback2, (O.p_2) p1, O.d_2.T(1));
                break;
            }
            default: {
                DraftRow draftRow = (DraftRow) this.firstArg;
                StockItemDto stockItemDto = (StockItemDto) this.secondArg;
                ArrayList arrayList = (ArrayList) this.thirdArg;
                I2.c_2 suspendFunction12 = (I2.c_2) this.fourthArg;
                I2.a actionCallback3 = (I2.a) this.fifthArg;
                ((Number) p2).getClass();
                SupplyDialogs.editItemRow(draftRow, stockItemDto, arrayList, this.flag, suspendFunction12, actionCallback3, (O.p_2) p1, O.d_2.T(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ActionDispatcher(String str, String str2, String str3, String str4, AmountFormat amountFormat, boolean z, int i) {
        this.kind = 0;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.fourthArg = str4;
        this.fifthArg = amountFormat;
        this.flag = z;
    }

    /**
     * Unlike the other constructors, this one puts the string in firstArg and the list in
     * secondArg, which is the order case 1 reads them back.
     */
    public ActionDispatcher(List list, String str, boolean z, I2.c_2 suspendFunction1, I2.a actionCallback, I2.a actionCallback2, int i) {
        this.kind = 1;
        this.secondArg = list;
        this.firstArg = str;
        this.flag = z;
        this.thirdArg = suspendFunction1;
        this.fourthArg = actionCallback;
        this.fifthArg = actionCallback2;
    }
}
