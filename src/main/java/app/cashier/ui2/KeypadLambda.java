/*
 * A single-argument callback with two behaviours chosen by caseIndex. Case 0 handles typed text
 * for the number field: it keeps only the digits, writes the shaped text to display, and forwards
 * a profile from withCodePage(number, flag) to the listener in source when that text parses to a
 * number inside the allowed range. Any other caseIndex treats source as an item list and profile
 * as a TableDto, and registers one grid entry per list item in the grid scope it receives.
 */
package app.cashier.ui2;

import java.util.List;

import app.tables.ItemsInvoker;
import app.store.supplier.LambdaDispatcher;
import app.store.supplier.OrderItemContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class KeypadLambda implements Function1 {
    public final boolean flag;
    /**
     * Written in case 0; the other case only hands it to OrderItemContent.
     */
    public final O.X_2 display;
    /**
     * The current PrinterProfile in case 0, a TableDto in the other case.
     */
    public final Object profile;
    /**
     * The selection callback in case 0, the item list in the other case.
     */
    public final Object source;
    public final int caseIndex;

    public KeypadLambda(Object source, Object profile, boolean flag, O.X_2 display, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.profile = profile;
        this.flag = flag;
        this.display = display;
    }

    @Override
    public final Object invoke(Object param0) {
        switch (caseIndex) {
            case 0: {
                final Function1 onSelected = (Function1) source;
                final PrinterProfile current = (PrinterProfile) profile;
                String v = (String) param0;
                Intrinsics.checkNotNullParameter(v, "v");
                // keep only the digits of the input
                StringBuilder builder = new StringBuilder();
                // Example: input "1a2-3" leaves "123"; empty input leaves an empty string.
                int length = v.length();
                for (int i = 0; i < length; i++) {
                    char charAt = v.charAt(i);
                    // Character.isDigit also accepts non-ASCII Unicode digits, so those pass the
                    // filter too.
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String digits = builder.toString();
                String text = R2.k_2.M0(3, digits);
                // The display gets the text even when it is not a usable number, so typing stays
                // visible while the profile is left as it was.
                display.setValue(text);
                Integer number = R2.r.f0(text);
                // When the parse yields null, the listener is not called.
                if (number != null) {
                    O2.b_2 range = new O2.d_2(0, 255, 1);
                    int intValue = number;
                    // Only values from 0 up to the range's upper bound e reach the listener; other
                    // values are shown but not applied.
                    if (intValue >= 0 && intValue <= range.e) {
                        onSelected.invoke(current.withCodePage(number, flag));
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                {
                    List items = (List) source;
                    TableDto table = (TableDto) profile;
                    final v.h_2 gridScope = (v.h_2) param0;
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    // Entry keys come from SemanticsLambda case 20, which returns a TableDto's id.
                    SemanticsLambda keyOf = new SemanticsLambda(20);
                    int size = items.size();
                    LambdaDispatcher keyLambda = new LambdaDispatcher(keyOf, 1, items);
                    ItemsInvoker k = new ItemsInvoker(4, items);
                    OrderItemContent itemContent = new OrderItemContent(items, table, flag, display);
                    W.a composableLambda = new W.a(itemContent, true, 699646206);
                    // Registers all size entries in one call; each entry draws OrderItemContent
                    // over the same list, table, flag and display.
                    gridScope.c.b(size, new v.f(keyLambda, v.g_2.e, k, composableLambda));
                    return Unit.INSTANCE;
                }
        }
    }

}
