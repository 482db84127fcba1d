/*
 * Dispatches one of eight composable calls from a single object: each instance keeps four untyped
 * captured values plus a kind, and c casts those values to the types its chosen composable
 * expects, passes composerArg cast to L.p_2 together with an L.d_2.R value, and returns s2.z_2.a.
 * Each kind reads the four fields in a different order, so the constructor that fills them must
 * put every value where that kind's case reads it. Kinds 0 through 6 have their own cases, and
 * every other kind, including the 7 set by the list-and-selection constructor, falls to the chip
 * row.
 */
package app.cashier.tasks;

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

public final class ComposeActionBlock implements F2.e_2 {
    // Selects which composable this instance restarts.
    public final int kind;
    /**
     * Captured arguments whose meaning depends on kind: for kind 0 fourth is the selection
     * callback, for kind 1 it is the TableCartInfo, and for kind 3 second holds a callback rather
     * than a value.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Parameter names match the fields they fill, so the second argument lands in fourth and the
     * third in second; the int before kind is not read.
     */
    public ComposeActionBlock(Object first, F2.c_2 fourth, F2.c_2 second, s2.e_2 third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object c(Object composerArg, Object changed) {
        // Any kind outside 0 to 6 runs the default chip row case, which casts first to List and
        // second to String.
        switch (kind) {
            case 0:
                {
                    List zones = (List) first;
                    String selected = (String) second;
                    Map counts = (Map) third;
                    // onSelect comes from fourth, not second, because kind 0 keeps the current
                    // selection in second.
                    F2.c_2 onSelect = (F2.c_2) fourth;
                    L.p_2 composer = (L.p_2) composerArg;
                    HallComponents.ZoneTabs(zones, selected, counts, onSelect, composer, L.d_2.R(1));
                    break;
                }
            case 1:
                {
                    TableDto table = (TableDto) first;
                    F2.a_2 onClick = (F2.a_2) second;
                    F2.a_2 onLongClick = (F2.a_2) third;
                    TableCartInfo info = (TableCartInfo) fourth;
                    L.p_2 composer = (L.p_2) composerArg;
                    // Here fourth carries data, the cart info, while the two click callbacks sit
                    // in second and third.
                    HallComponents.TableCard(table, onClick, onLongClick, info, composer, L.d_2.R(4105));
                    break;
                }
            case 2:
                {
                    String secondText = (String) second;
                    String firstText = (String) first;
                    F2.c_2 onFirstChange = (F2.c_2) fourth;
                    F2.c_2 onSecondChange = (F2.c_2) third;
                    L.p_2 composer = (L.p_2) composerArg;
                    // Field second is passed as the first text and field first as the second,
                    // mirroring the five-argument String constructor, which stores its first
                    // parameter in second.
                    FormFields.TextFieldPair(secondText, firstText, onFirstChange, onSecondChange, composer, L.d_2.R(3457));
                    break;
                }
            case 3:
                {
                    PrinterProfile profile = (PrinterProfile) first;
                    F2.c_2 onFirstChange = (F2.c_2) fourth;
                    // Kind 3 takes its two change callbacks from fourth and second and the action
                    // from third, so third must hold an F2.a_2.
                    F2.c_2 onSecondChange = (F2.c_2) second;
                    F2.a_2 onAction = (F2.a_2) third;
                    L.p_2 composer = (L.p_2) composerArg;
                    PrinterProfileViews.PrinterProfileCard(profile, onFirstChange, onSecondChange, onAction, composer, L.d_2.R(57));
                    break;
                }
            case 4:
                {
                    CartItem item = (CartItem) first;
                    F2.a_2 onFirstAction = (F2.a_2) second;
                    F2.a_2 onSecondAction = (F2.a_2) third;
                    F2.a_2 onThirdAction = (F2.a_2) fourth;
                    L.p_2 composer = (L.p_2) composerArg;
                    ScreenParts.CartItemRow(item, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(1));
                    break;
                }
            case 5:
                {
                    List dishes = (List) first;
                    // The three grid callbacks are read in the order fourth, second, third, unlike
                    // kinds 4 and 6, which read second, third, fourth.
                    F2.c_2 onFirstAction = (F2.c_2) fourth;
                    F2.c_2 onSecondAction = (F2.c_2) second;
                    F2.c_2 onThirdAction = (F2.c_2) third;
                    L.p_2 composer = (L.p_2) composerArg;
                    ScreenParts.DishGrid(dishes, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(1));
                    break;
                }
            case 6:
                {
                    OrderItemState item = (OrderItemState) first;
                    F2.a_2 onFirstAction = (F2.a_2) second;
                    F2.a_2 onSecondAction = (F2.a_2) third;
                    F2.a_2 onThirdAction = (F2.a_2) fourth;
                    L.p_2 composer = (L.p_2) composerArg;
                    ScreenParts.OrderItemRow(item, onFirstAction, onSecondAction, onThirdAction, composer, L.d_2.R(9));
                    break;
                }
            default:
                {
                    List options = (List) first;
                    String selected = (String) second;
                    F2.c_2 onSelect = (F2.c_2) fourth;
                    // The modifier sits in third and the selection callback in fourth, the layout
                    // the kind 7 constructor produces.
                    X.o_2 modifier = (X.o_2) third;
                    L.p_2 composer = (L.p_2) composerArg;
                    Chips.ChipRow(options, selected, onSelect, modifier, composer, L.d_2.R(1));
                    break;
                }
        }
        // Every case breaks to here, so the result is the same object whatever kind ran.
        return s2.z_2.a;
    }

    /**
     * Fills first to fourth in argument order, unlike the constructor above; the int before kind
     * is ignored here as well.
     */
    public ComposeActionBlock(Object first, Object second, Object third, Object fourth, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 2 and stores secondText in second and onFirstChange in fourth, which is where
     * case 2 reads them.
     */
    public ComposeActionBlock(String secondText, String firstText, F2.c_2 onFirstChange, F2.c_2 onSecondChange, int unused) {
        kind = 2;
        second = secondText;
        first = firstText;
        fourth = onFirstChange;
        third = onSecondChange;
    }

    /**
     * Fixes kind to 7, which has no case of its own and so runs the default chip row branch.
     */
    public ComposeActionBlock(List options, String selected, F2.c_2 onSelect, X.o_2 modifier, int unused) {
        kind = 7;
        first = options;
        second = selected;
        fourth = onSelect;
        third = modifier;
    }
}
