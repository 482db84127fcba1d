/*
 * Each invoke writes one value into the single held MutableState and returns Unit. Ids map to
 * null, TRUE, FALSE, one of three fixed strings, or PeriodKind.SHIFT, while ids 1, 2 and 3 flip a
 * Boolean instead.
 */
package app.printer.ui;

import F2.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.cashier.stock.SuppliesScreenKt;
import app.periods.PeriodKind;
import app.ui.screens.CashierScreens;

import java.time.format.DateTimeFormatter;

// Writes a fixed or toggled value into the held state; id selects the variant.
public final class DefaultValueSetter implements Function0 {

    /**
     * The value type depends on id: ids 2 and 3 read it as a Boolean, ids 12 to 14 write strings,
     * and id 25 writes a PeriodKind.
     */
    public final MutableState state;

    public final int id;

    public DefaultValueSetter(MutableState mutableState, int id) {
        this.id = id;
        this.state = mutableState;
    }

    @Override // F2.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                // The current flag comes from CashierScreens.isManualEntry applied to this state,
                // and its negation is written back.
                this.state.setValue(Boolean.valueOf(!CashierScreens.isManualEntry(this.state)));
                break;
            case 2:
                // Flips the stored Boolean, so TRUE becomes FALSE. A null value fails on unboxing
                // with NullPointerException, and a non-Boolean value fails with
                // ClassCastException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 3:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(null);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(null);
                break;
            case 12:
                // Ids 12, 13 and 14 store the plain strings NONE, KASSA_CASH and EXTERNAL rather
                // than enum values, so readers must match these exact spellings.
                this.state.setValue("NONE");
                break;
            case 13:
                this.state.setValue("KASSA_CASH");
                break;
            case 14:
                this.state.setValue("EXTERNAL");
                break;
            case 15:
                DateTimeFormatter dateTimeFormatter = SuppliesScreenKt.DATE_FORMATTER;
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                DateTimeFormatter dateTimeFormatter2 = SuppliesScreenKt.DATE_FORMATTER;
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(null);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                this.state.setValue(null);
                break;
            case 25:
                // Only id 25 stores an enum value.
                this.state.setValue(PeriodKind.SHIFT);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                // Any id outside 0 to 26, negatives included, writes FALSE.
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
