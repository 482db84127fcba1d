/*
 * One callback class that serves many small lambdas, with the id fixed at construction choosing
 * which case invoke runs. The cases configure JSON codecs, clamp a size, hide or label
 * accessibility semantics, and pull keys and labels out of tables, modifiers and discovered
 * printers. Others format a long with two implied decimals as a price or update a menu-board
 * draft. Cases that return Unit act only through their argument.
 */
package app.kassa;

import kotlin.Unit;
import app.coroutines.ReceiptMappingKt;
import app.fiscal.shift.DiscoveredPrinter;
import app.fiscal.shift.MenuBoardDraft;
import app.format.MoneyAndDateFormatter;
import app.functions.ValueCallback;
import kotlinx.serialization.json.JsonBuilder;
import app.lang.Checks;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsHelper;
import app.text.StringRepeat;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;

import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

public final class SemanticsMapper implements ValueCallback, I2.c_2 {
    /**
     * Any id outside 0 to 28 runs the default case, which only checks its receiver.
     */
    public final int id;

    public SemanticsMapper(int id) {
        this.id = id;
    }

    @Override // app.functions.ValueCallback
    public final Object invoke(Object object) {
        Unit instance = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                JsonBuilder Json = (JsonBuilder) object;
                Checks.checkNotNullParameter(Json, "$this$Json");
                // Unknown keys are ignored, input is parsed leniently, null fields are omitted on
                // output and default values are written.
                Json.setIgnoreUnknownKeys(true);
                Json.setLenient(true);
                Json.setExplicitNulls(false);
                Json.setEncodeDefaults(true);
                return instance;
            case 1:
                // Halves the value with a floor of 16: 40 gives 20, while 20 gives 10 and is
                // raised to 16. Integer division truncates, so 33 gives 16.
                int intValue = ((Integer) object).intValue() / 2;
                return Integer.valueOf(intValue < 16 ? 16 : intValue);
            case 2:
                // Cases 2, 4, 12, 13, 16, 19 and the default only check the receiver and leave the
                // semantics unchanged.
                Checks.checkNotNullParameter((SemanticsPropertyReceiver) object, "$this$semantics");
                return instance;
            case 3:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics, "$this$semantics");
                // Cases 3, 5, 7, 11, 15, 22, 23 and 25 all hide the node through
                // SemanticsHelper.hide.
                SemanticsHelper.hide(semantics);
                return instance;
            case 4:
                Checks.checkNotNullParameter((SemanticsPropertyReceiver) object, "$this$semantics");
                return instance;
            case 5:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsHelper.hide(semantics2);
                return instance;
            case 6:
                TableDto it = (TableDto) object;
                Checks.checkNotNullParameter(it, "it");
                return it.id;

            case 7:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics3, "$this$semantics");
                SemanticsHelper.hide(semantics3);
                return instance;
            case 8:
                TableDto it5 = (TableDto) object;
                Checks.checkNotNullParameter(it5, "it");
                String str3 = it5.name;
                // A table without a name yields an empty label rather than null.
                return str3 != null ? str3 : "";
            case 9:
                TableDto it2 = (TableDto) object;
                Checks.checkNotNullParameter(it2, "it");
                Integer parseIntOrNull = StringRepeat.parseIntOrNull(it2.number);
                // A number that does not parse maps to Integer.MAX_VALUE, so it compares after
                // every parsed number, while case 10 returns null instead.
                return parseIntOrNull == null ? Integer.MAX_VALUE : parseIntOrNull;

            case 10:
                TableDto it3 = (TableDto) object;
                Checks.checkNotNullParameter(it3, "it");
                return StringRepeat.parseIntOrNull(it3.number);

            case 11:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics4, "$this$semantics");
                SemanticsHelper.hide(semantics4);
                return instance;

            case 12:
                Checks.checkNotNullParameter((SemanticsPropertyReceiver) object, "$this$clearAndSetSemantics");
                return instance;
            case 13:
                Checks.checkNotNullParameter((SemanticsPropertyReceiver) object, "$this$clearAndSetSemantics");
                return instance;
            case 14:
                ModifierDto it4 = (ModifierDto) object;
                Checks.checkNotNullParameter(it4, "it");
                // The label is built by prefixed from the "+ " prefix and the modifier name.
                return ReceiptMappingKt.prefixed("+ ", it4.name);
            case 15:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics5, "$this$semantics");
                SemanticsHelper.hide(semantics5);
                return instance;
            case 16:
                Checks.checkNotNullParameter((SemanticsPropertyReceiver) object, "$this$semantics");
                return instance;
            case 17:
                JsonBuilder Json2 = (JsonBuilder) object;
                Checks.checkNotNullParameter(Json2, "$this$Json");
                // Only unknown-key handling and null omission are set here, so unlike case 0
                // leniency and default encoding keep the library defaults.
                Json2.setIgnoreUnknownKeys(true);
                Json2.setExplicitNulls(false);
                return instance;
            case 18:
                ModifierDto it6 = (ModifierDto) object;
                Checks.checkNotNullParameter(it6, "it");
                return it6.name;
            case 19:
                Checks.checkNotNullParameter((SemanticsPropertyReceiver) object, "$this$semantics");
                return instance;

            case 20:
                SemanticsPropertyReceiver semantics6 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics6, "$this$semantics");
                SemanticsHelper.setContentDescription(semantics6, "Проводим оплату");
                return instance;
            // Only unboxes the value, which fails on null, and does nothing else.
            case 21:
                ((Long) object).getClass();
                return instance;
            case 22:
                SemanticsPropertyReceiver semantics7 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics7, "$this$semantics");
                SemanticsHelper.hide(semantics7);
                return instance;
            case 23:
                SemanticsPropertyReceiver semantics8 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics8, "$this$semantics");
                SemanticsHelper.hide(semantics8);
                return instance;
            case 24:
                long longValue = (Long) object;
                DateTimeFormatter dateTimeFormatter = MoneyAndDateFormatter.TIME_FORMAT;
                // The long is read with two decimal places, so 12345 becomes 123.45 before
                // formatting.
                BigDecimal valueOf = BigDecimal.valueOf(longValue, 2);
                Checks.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                return MoneyAndDateFormatter.formatPrice(valueOf);

            case 25:
                SemanticsPropertyReceiver semantics9 = (SemanticsPropertyReceiver) object;
                Checks.checkNotNullParameter(semantics9, "$this$semantics");
                SemanticsHelper.hide(semantics9);
                return instance;

            case 26:
                // Delegates entirely to the view model's static clear-categories step, with no
                // null check here.
                return MenuBoardViewModel.applyClearCategories((MenuBoardDraft) object);
            case 27:
                DiscoveredPrinter it7 = (DiscoveredPrinter) object;
                Checks.checkNotNullParameter(it7, "it");
                // The ordinal follows the declaration order of the transport enum, so reordering
                // its constants changes this value.
                return Integer.valueOf(it7.transport.ordinal());

            case 28:
                DiscoveredPrinter it8 = (DiscoveredPrinter) object;
                Checks.checkNotNullParameter(it8, "it");
                return it8.host;

            default:
                Checks.checkNotNullParameter((SemanticsPropertyReceiver) object, "$this$semantics");
                return instance;
        }
    }
}
