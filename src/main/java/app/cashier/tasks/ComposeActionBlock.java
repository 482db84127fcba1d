package app.cashier.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;

import app.cart.OrderItemState;
import app.cart.TableCartInfo;
import app.store.CartItem;
import chips.Chips;
import hall.HallComponents;
import printing.PrinterProfileViews;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import screens.ScreenParts;
import setup.FormFields;

/**
 * Each kind restarts one composable with the captured values. Field names do not follow parameter
 * order: every case picks which field feeds which parameter, so constructors must store values
 * where their case reads them.
 */
public final class ComposeActionBlock implements F2.e_2 {
    // Selects which composable this instance restarts.
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * The int before kind is ignored; kind comes from the last parameter.
     */
    public ComposeActionBlock(Object first, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function1 second, s2.e_2 third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object c(Object composerArg, Object changed) {
        switch (kind) {
            case 0:
                {
                    List zones = (List) first;
                    String selected = (String) second;
                    Map counts = (Map) third;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    HallComponents.ZoneTabs(zones, selected, counts, onSelect, composer, L.d_2.R(1));
                    break;
                }
            case 1:
                {
                    TableDto table = (TableDto) first;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) third;
                    TableCartInfo info = (TableCartInfo) fourth;
                    Composer composer = (Composer) composerArg;
                    HallComponents.TableCard(table, onClick, onLongClick, info, composer, L.d_2.R(4105));
                    break;
                }
            case 2:
                {
                    String secondText = (String) second;
                    String firstText = (String) first;
                    kotlin.jvm.functions.Function1 onFirstChange = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 onSecondChange = (kotlin.jvm.functions.Function1) third;
                    Composer composer = (Composer) composerArg;
                    // secondText is passed first and firstText second. This matches the
                    // constructor that takes secondText first and stores the two crosswise.
                    FormFields.TextFieldPair(secondText, firstText, onFirstChange, onSecondChange, composer, L.d_2.R(3457));
                    break;
                }
            case 3:
                {
                    PrinterProfile profile = (PrinterProfile) first;
                    // The first change handler comes from fourth and the second from second.
                    kotlin.jvm.functions.Function1 onFirstChange = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 onSecondChange = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) third;
                    Composer composer = (Composer) composerArg;
                    PrinterProfileViews.PrinterProfileCard(profile, onFirstChange, onSecondChange, onAction, composer, L.d_2.R(57));
                    break;
                }
            case 4:
                {
                    CartItem item = (CartItem) first;
                    kotlin.jvm.functions.Function0 onFirstAction = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function0 onThirdAction = (kotlin.jvm.functions.Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ScreenParts.CartItemRow(item, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(1));
                    break;
                }
            case 5:
                {
                    List dishes = (List) first;
                    // fourth feeds the first callback, then second and third follow.
                    kotlin.jvm.functions.Function1 onFirstAction = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 onSecondAction = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.functions.Function1 onThirdAction = (kotlin.jvm.functions.Function1) third;
                    Composer composer = (Composer) composerArg;
                    ScreenParts.DishGrid(dishes, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(1));
                    break;
                }
            case 6:
                {
                    OrderItemState item = (OrderItemState) first;
                    kotlin.jvm.functions.Function0 onFirstAction = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 onSecondAction = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function0 onThirdAction = (kotlin.jvm.functions.Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ScreenParts.OrderItemRow(item, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(9));
                    break;
                }
            default:
                {
                    List options = (List) first;
                    String selected = (String) second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) fourth;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    Chips.ChipRow(options, selected, onSelect, modifier, composer, L.d_2.R(1));
                    break;
                }
        }
        return s2.z_2.a;
    }

    /**
     * Stores each value in the field of the same name; the int before kind is ignored.
     */
    public ComposeActionBlock(Object first, Object second, Object third, Object fourth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeActionBlock(String secondText, String firstText, kotlin.jvm.functions.Function1 onFirstChange, kotlin.jvm.functions.Function1 onSecondChange, int unused) {
        kind = 2;
        second = secondText;
        first = firstText;
        fourth = onFirstChange;
        third = onSecondChange;
    }

    public ComposeActionBlock(List options, String selected, kotlin.jvm.functions.Function1 onSelect, Modifier modifier, int unused) {
        kind = 7;
        first = options;
        second = selected;
        fourth = onSelect;
        third = modifier;
    }
}
