/*
 * Renders one of three Jetpack Compose fragments from a single Function2, and the constructor used
 * picks which. Mode 2 draws zone chips, a free-table count, and then either an empty-zone message
 * or a table grid. Mode 1 draws the printer search status and the printers found, or address and
 * port fields during manual entry. Mode 0 draws the bottom button, which either confirms the
 * manual address or restarts the search. Modes 0 and 1 read the same kinds of state (a Boolean
 * manual-entry flag, an address string and a port string), so when both are built from the same
 * MutableState objects, toggling manual entry in mode 1 also switches the button in mode 0.
 */
package app.cashier.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import K.F1_2;

import androidx.compose.runtime.MutableState;
import O.Q_2;
import androidx.compose.runtime.CompositionLocalMap;
import O.p_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cart.OrderScreens;
import app.cashier.ui.StateToggleAction;
import app.cashier.ui4.CashierScreensKt;
import app.coroutines.LogFormatter;
import app.fiscal.shift.DiscoveredPrinter;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.HttpSupport;
import app.format.LazyGridComposables;
import app.pairing.SettingsActions;
import app.print.ActionDispatcher;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.trigger.CashierUtils;
import app.util.MessageFormatter;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.ScrollState;
import checkout.StateUpdateLambda;

import ru.bravevio.cashier.core.network.dto.TableDto;

import t.f0_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Holds the captured values of one of three composable bodies; each field's meaning depends on
 * mode, and every field is set only by the chosen constructor.
 */
public final class TableSelectionLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 and 1 match their case labels, and 2 falls through to the
     * default branch.
     */
    public final int mode;
    /**
     * Mode 0: callback given to SettingsActions with the address and port states; mode 1: callback
     * given to ActionDispatcher with each printer; mode 2: the List of free tables.
     */
    public final Object primary;
    /**
     * Mode 0: the Function0 run by the search-again button; mode 1: the List of DiscoveredPrinter
     * results; mode 2: the TableDto passed to the grid content.
     */
    public final Object secondary;
    /**
     * In modes 0 and 1, true means a search is running: it disables the search-again button and
     * selects the in-progress texts and accent colour; in mode 2, true disables the zone chips and
     * is a key for the grid content.
     */
    public final boolean flag;
    /**
     * Modes 0 and 1: Boolean state that is true while the manual address form is shown; mode 2:
     * String state holding the current zone key.
     */
    public final MutableState searching;
    /**
     * Modes 0 and 1: String state with the typed address; mode 2: a state handed to the zone chip
     * actions and the grid content.
     */
    public final MutableState address;
    /**
     * Modes 0 and 1: MutableState with the port string; mode 2: the List of zone keys drawn as
     * chips.
     */
    public final Object tables;

    /**
     * Builds the bottom-button body (mode 0); the three states are, in order, the manual-entry
     * flag, the address and the port.
     */
    public TableSelectionLambda(Function1 function1, Function0 function0, boolean flag, MutableState mutablestate, MutableState mutablestate2, MutableState mutablestate3) {
        this.mode = 0;
        this.primary = function1;
        this.secondary = function0;
        this.flag = flag;
        this.searching = mutablestate;
        this.address = mutablestate2;
        this.tables = mutablestate3;
    }

    /**
     * obj is cast to the composer with p_2.of and obj2 is the Int of change flags; every branch
     * returns Unit. When the low two bits of the flags equal 2 and composer.x() is true, the
     * branch only calls composer.K() and draws nothing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        MutableState mutablestate = this.address;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        MutableState mutablestate2 = this.searching;
        Object obj3 = this.tables;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        // Compared against the value from composer.G(): a match means no lambda is held for that
        // slot yet, so a new one is built and passed to composer.a0.
        Object emptymarker = O.l_2.a;
        switch (i) {
            default:
                // Zone chips, free tables counter and the grid of free tables
                p_2 composer = p_2.of(obj);
                int changed = ((Number) obj2).intValue();
                Alignment.Horizontal startAlignment = a0.b_2.p;
                if ((changed & 3) != 2 || !composer.x()) {
                    Arrangement.Horizontal arrangement = t.k_2.a;
                    t.h_2 verticalarrangement = t.k_2.g(Spacing.medium);
                    List list = (List) obj5;
                    TableDto tabledto = (TableDto) obj4;
                    Iterable iterable = (List) obj3;
                    // Outer column with medium vertical spacing. On the inserting pass a node is
                    // made from the factory, otherwise composer.d0() is called; then the measure
                    // policy, the locals, the key hash (only when inserting or the hash differs)
                    // and the modifier are applied, in that order.
                    MeasurePolicy measurepolicy = t.s_2.a(verticalarrangement, startAlignment, composer, 0);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionlocal = composer.m();
                    Modifier modifiercompanion = a0.l_2.a;
                    Modifier modifier = a0.a.c(composer, modifiercompanion);
                    z0.k_2.c.getClass();
                    z0.i_2 composenodefactory = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(composenodefactory);
                    } else {
                        composer.d0();
                    }
                    z0.h_2 composenodeupdater = z0.j_2.f;
                    O.d_2.P(composenodeupdater, composer, measurepolicy);
                    z0.h_2 composenodeupdater2 = z0.j_2.e;
                    O.d_2.P(composenodeupdater2, composer, compositionlocal);
                    z0.h_2 composenodeupdater3 = z0.j_2.g;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.G(), i2)) {
                        MessageFormatter.updateCompositeKeyHash(i2, composer, i2, composenodeupdater3);
                    }
                    z0.h_2 composenodeupdater4 = z0.j_2.d;
                    O.d_2.P(composenodeupdater4, composer, modifier);
                    Alignment.Vertical verticalalignment = a0.b_2.n;
                    // Row holding the zone chips and the count, spaced by Spacing.small and
                    // aligned with a0.b_2.n; it repeats the same node set-up sequence as the
                    // column.
                    MeasurePolicy rowmeasurepolicy = f0_2.b(t.k_2.g(Spacing.small), verticalalignment, composer, 48);
                    int i3 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionlocal2 = composer.m();
                    Modifier modifier2 = a0.a.c(composer, modifiercompanion);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(composenodefactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(composenodeupdater, composer, rowmeasurepolicy);
                    O.d_2.P(composenodeupdater2, composer, compositionlocal2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.G(), i3)) {
                        MessageFormatter.updateCompositeKeyHash(i3, composer, i3, composenodeupdater3);
                    }
                    O.d_2.P(composenodeupdater4, composer, modifier2);
                    composer.Q(820465465);
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        String s = (String) iterator.next();
                        String name = CashierScreensKt.zoneTitle(s);
                        // A chip is marked selected when its zone key equals the current zone
                        // value; a null current value simply yields false, because equals is
                        // called on the key.
                        boolean flag2 = s.equals((String) mutablestate2.getValue());
                        composer.Q(1927129941);
                        // The click action is rebuilt only when this zone key changed or nothing
                        // is held yet; it captures the key and both states.
                        boolean flag3 = composer.f(s);
                        Object obj6 = composer.G();
                        if (flag3 || obj6 == emptymarker) {
                            obj6 = new SettingsActions(s, mutablestate2, mutablestate, 6);
                            composer.a0(obj6);
                        }
                        Function0 function0 = (Function0) obj6;
                        composer.p(false);
                        // Chips are enabled only while flag is false, so zones can't be switched
                        // during that state.
                        ComparisonUtils.SelectableChip(name, flag2, function0, null, null, !flag, composer, 0, 24);
                    }
                    composer.p(false);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // An element with weight 1 and fill true takes the leftover row width, which
                    // pushes the count text after it to the row's end.
                    t.d_2.b(composer, new LayoutWeightElement(1.0F, true));
                    composer.Q(820481539);
                    // The count appears only for a non-empty list; for 3 tables the text is "3", a
                    // space, and whichever of the three given forms OrderScreens.russianPlural
                    // returns for 3.
                    if (!list.isEmpty()) {
                        CashierComposables.BodyText(list.size() + " " + OrderScreens.russianPlural(list.size(), "свободный стол", "свободных стола", "свободных столов"), null, 0L, composer, 0, 6);
                    }
                    composer.p(false);
                    composer.p(true);
                    // With no free tables, a message column sized from
                    // OrderScreens.tableChipHeight replaces the grid.
                    if (list.isEmpty()) {
                        composer.Q(1304587651);
                        Modifier modifier4 = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, OrderScreens.tableChipHeight, 0.0F, 2);
                        MeasurePolicy measurepolicy2 = t.s_2.a(t.k_2.g(2), startAlignment, composer, 6);
                        int i4 = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionlocal3 = composer.m();
                        Modifier modifier5 = a0.a.c(composer, modifier4);
                        z0.k_2.c.getClass();
                        z0.i_2 composenodefactory2 = z0.j_2.b;
                        composer.U();
                        if (composer.getInserting()) {
                            composer.l(composenodefactory2);
                        } else {
                            composer.d0();
                        }
                        z0.h_2 composenodeupdater5 = z0.j_2.f;
                        O.d_2.P(composenodeupdater5, composer, measurepolicy2);
                        z0.h_2 composenodeupdater6 = z0.j_2.e;
                        O.d_2.P(composenodeupdater6, composer, compositionlocal3);
                        z0.h_2 composenodeupdater7 = z0.j_2.g;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.G(), i4)) {
                            MessageFormatter.updateCompositeKeyHash(i4, composer, i4, composenodeupdater7);
                        }
                        z0.h_2 composenodeupdater8 = z0.j_2.d;
                        O.d_2.P(composenodeupdater8, composer, modifier5);
                        String s2 = (String) mutablestate2.getValue();
                        // The hall and takeaway keys get fixed texts; any other key embeds its
                        // CashierScreensKt.zoneTitle in quotes.
                        String s3 = Intrinsics.areEqual(s2, "hall") ? "В зале нет свободных столов" : (Intrinsics.areEqual(s2, "takeaway") ? "На выносе нет свободных столов" : MessageFormatter.concat("В зоне «", CashierScreensKt.zoneTitle((String) mutablestate2.getValue()), "» нет свободных столов"));
                        TextStyle titleStyle = TextStyles.title;
                        F1_2.b(s3, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                        TextStyle captionStyle = TextStyles.caption;
                        F1_2.b("Переключите зону или освободите стол в зале.", null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q(1305453636);
                        v.a gridcellsfixed = new v.a(4);
                        Modifier fillelement = androidx.compose.foundation.layout.d_2.a;
                        // The grid's height bound is four chip rows plus the three small gaps
                        // between them; for example, a chip height of 40 and a gap of 8 give 4*40
                        // + 3*8 = 184.
                        float f3 = OrderScreens.tableChipHeight * 4;
                        float b1 = Spacing.small;
                        Modifier modifier6 = androidx.compose.foundation.layout.d_2.d(fillelement, 0.0F, 3 * b1 + f3, 1);
                        t.h_2 horizontalarrangement2 = t.k_2.g(b1);
                        t.h_2 verticalarrangement2 = t.k_2.g(b1);
                        composer.Q(-1620445370);
                        // Grid content is rebuilt when the table list, the TableDto or flag
                        // changes; the non-short-circuit | makes every check call run on each
                        // pass, so the number of calls never depends on earlier results.
                        boolean flag4 = composer.h(list);
                        boolean flag5 = composer.h(tabledto) | composer.g(flag);
                        Object obj7 = composer.G();
                        if ((flag4 | flag5) || obj7 == emptymarker) {
                            // The content lambda receives the tables, the TableDto, flag and the
                            // address-field state, so grid items can read and act on them.
                            obj7 = new PrintJob(list, tabledto, flag, mutablestate, 1);
                            composer.a0(obj7);
                        }
                        Function1 function1 = (Function1) obj7;
                        composer.p(false);
                        LazyGridComposables.VerticalGrid(gridcellsfixed, modifier6, null, null, horizontalarrangement2, verticalarrangement2, null, false, function1, composer, 0, 412);
                        composer.p(false);
                    }
                    composer.p(true);
                    return unit;
                } else {
                    composer.K();
                    return unit;
                }
            case 1:
                // Printer search results or manual network address entry
                p_2 composer2 = p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    // The column's modifier is built from the ScrollState that
                    // ComparisonUtils.rememberResult returns, applied through
                    // ComparisonUtils.applyResult.
                    ScrollState scrollstate = ComparisonUtils.rememberResult(composer2);
                    Modifier modifiercompanion2 = a0.l_2.a;
                    Modifier modifier7 = ComparisonUtils.applyResult(modifiercompanion2, scrollstate);
                    Arrangement.Horizontal arrangement2 = t.k_2.a;
                    t.h_2 verticalarrangement3 = t.k_2.g(Spacing.medium);
                    List list = (List) obj4;
                    MutableState portState = (MutableState) obj3;
                    Function1 onSelect = (Function1) obj5;
                    Alignment.Horizontal horizontalalignment = a0.b_2.p;
                    MeasurePolicy measurepolicy3 = t.s_2.a(verticalarrangement3, horizontalalignment, composer2, 0);
                    int i5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionlocal4 = composer2.m();
                    Modifier modifier8 = a0.a.c(composer2, modifier7);
                    z0.k_2.c.getClass();
                    z0.i_2 composenodefactory3 = z0.j_2.b;
                    composer2.U();
                    if (composer2.getInserting()) {
                        composer2.l(composenodefactory3);
                    } else {
                        composer2.d0();
                    }
                    z0.h_2 composenodeupdater9 = z0.j_2.f;
                    O.d_2.P(composenodeupdater9, composer2, measurepolicy3);
                    z0.h_2 composenodeupdater10 = z0.j_2.e;
                    O.d_2.P(composenodeupdater10, composer2, compositionlocal4);
                    z0.h_2 composenodeupdater11 = z0.j_2.g;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.G(), i5)) {
                        MessageFormatter.updateCompositeKeyHash(i5, composer2, i5, composenodeupdater11);
                    }
                    z0.h_2 composenodeupdater12 = z0.j_2.d;
                    O.d_2.P(composenodeupdater12, composer2, modifier8);
                    // Manual-entry branch: address and port fields replace the search results.
                    if ((Boolean) mutablestate2.getValue()) {
                        composer2.Q(303858159);
                        String address = (String) mutablestate.getValue();
                        String port = (String) portState.getValue();
                        composer2.Q(-1098572942);
                        // The address and port update lambdas check only the marker, with no keys,
                        // so each is built once; they capture only final state fields.
                        Object g = composer2.G();
                        if (g == emptymarker) {
                            g = new StateUpdateLambda(mutablestate, 2);
                            composer2.a0(g);
                        }
                        Function1 function12 = (Function1) g;
                        Object tables = LogFormatter.restartGroup(composer2, false, -1098571534);
                        if (tables == emptymarker) {
                            tables = new StateUpdateLambda(portState, 3);
                            composer2.a0(tables);
                        }
                        Function1 function13 = (Function1) tables;
                        composer2.p(false);
                        // The current address and port values are read here and passed together
                        // with their update lambdas.
                        CashierUtils.NetworkPrinterFields(address, port, function12, function13, composer2, 3456);
                        CashierUtils.ScreenTitle("IP печатается на сервисной странице принтера: выключите его и включите с зажатой кнопкой Feed. Принтер и планшет должны быть в одной сети.", composer2, 6);
                        composer2.p(false);
                    } else {
                        composer2.Q(304365412);
                        // Label cases: flag true with no results shows the network-and-Bluetooth
                        // searching text; flag true with 2 results gives the searching prefix with
                        // 2 appended by LogFormatter.appendCount; flag false with none shows the
                        // search-finished text; flag false with 2 gives the found prefix with 2
                        // appended. The colour is accent while flag is true, otherwise muted.
                        CashierComposables.LabelText((!flag || !list.isEmpty()) ? (flag ? LogFormatter.appendCount(list.size(), "Ищем… найдено ") : (list.isEmpty() ? "Поиск завершён" : LogFormatter.appendCount(list.size(), "Найдено "))) : "Ищем в сети и среди Bluetooth…", null, (flag ? AppTheme.colors().accent : AppTheme.colors().textMuted), 0L, composer2, 0, 10);
                        if (list.isEmpty()) {
                            composer2.Q(305047319);
                            // With an empty list, a hint replaces the rows; once the search is
                            // over, the hint also points to manual IP entry.
                            CashierUtils.ScreenTitle(flag ? "Сетевой принтер должен быть в той же Wi-Fi сети, что и планшет. Bluetooth-принтер — спарен в настройках Android." : "Ничего не нашли. Для Wi-Fi проверьте, что принтер в той же сети; для Bluetooth — спарьте его в настройках Android. Либо введите IP вручную: он печатается на сервисной странице принтера.", composer2, 0);
                            composer2.p(false);
                        } else {
                            composer2.Q(305688275);
                            Modifier fillelement2 = androidx.compose.foundation.layout.d_2.a;
                            // Inner column, filled by androidx.compose.foundation.layout.d_2.a and
                            // using the arrangement t.k_2.c, that holds one row per printer.
                            MeasurePolicy measurepolicy4 = t.s_2.a(t.k_2.c, horizontalalignment, composer2, 0);
                            int i6 = composer2.getCompoundKeyHash();
                            CompositionLocalMap compositionlocal5 = composer2.m();
                            Modifier modifier10 = a0.a.c(composer2, fillelement2);
                            composer2.U();
                            if (composer2.getInserting()) {
                                composer2.l(composenodefactory3);
                            } else {
                                composer2.d0();
                            }
                            O.d_2.P(composenodeupdater9, composer2, measurepolicy4);
                            O.d_2.P(composenodeupdater10, composer2, compositionlocal5);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.G(), i6)) {
                                MessageFormatter.updateCompositeKeyHash(i6, composer2, i6, composenodeupdater11);
                            }
                            O.d_2.P(composenodeupdater12, composer2, modifier10);
                            composer2.Q(-102182805);
                            Iterator iterator2 = list.iterator();
                            int i7 = 0;
                            while (iterator2.hasNext()) {
                                Object obj8 = iterator2.next();
                                int i8 = i7 + 1;
                                // The running index is checked for wrapping negative, which can
                                // only happen past Integer.MAX_VALUE elements;
                                // CollectionsKt.throwIndexOverflow then throws.
                                if (i7 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                DiscoveredPrinter discoveredprinter = (DiscoveredPrinter) obj8;
                                composer2.Q(10544249);
                                // The tap action is rebuilt when the select callback or the
                                // printer changes; it wraps both in ActionDispatcher.
                                boolean flag6 = composer2.f(onSelect) | composer2.f(discoveredprinter);
                                Object obj9 = composer2.G();
                                if (flag6 || obj9 == emptymarker) {
                                    obj9 = new ActionDispatcher(onSelect, 10, discoveredprinter);
                                    composer2.a0(obj9);
                                }
                                Function0 function02 = (Function0) obj9;
                                composer2.p(false);
                                CashierUtils.BtPrinterRow(discoveredprinter, function02, composer2, 0);
                                composer2.Q(-102176631);
                                // Divider between rows, not after the last one
                                if (i7 < CollectionsKt.getLastIndex(list)) {
                                    // The divider's modifier offsets it by Dimens.iconSize +
                                    // Spacing.medium.
                                    CashierComposables.Divider(androidx.compose.foundation.layout.c_2.l(modifiercompanion2, Dimens.iconSize + Spacing.medium, 0.0F, 0.0F, 0.0F, 14), 0L, composer2, 0, 2);
                                }
                                composer2.p(false);
                                i7 = i8;
                            }
                            LogFormatter.endGroups(composer2, false, true, false);
                        }
                        composer2.p(false);
                    }
                    // The link text flips with the manual-entry state: back to search while the
                    // form is shown, otherwise manual address entry.
                    String s4 = ((Boolean) mutablestate2.getValue()).booleanValue() ? "Вернуться к поиску" : "Ввести адрес вручную";
                    composer2.Q(-1098495783);
                    Object obj10 = composer2.G();
                    if (obj10 == emptymarker) {
                        // The toggle action captures only the manual-entry state, so it is built
                        // once and never rebuilt.
                        obj10 = new StateToggleAction(mutablestate2, 12);
                        composer2.a0(obj10);
                    }
                    Function0 function03 = (Function0) obj10;
                    composer2.p(false);
                    HttpSupport.renderLinkText(48, 56, 0L, function03, composer2, androidx.compose.foundation.layout.c_2.f(-Spacing.medium), s4, null, false);
                    composer2.p(true);
                    return unit;
                } else {
                    composer2.K();
                    return unit;
                }
            case 0:
                // Bottom action: confirm manual address or restart the search
                p_2 composer0 = p_2.of(obj);
                int changed0 = ((Number) obj2).intValue();
                Function1 onConfirm = (Function1) obj5;
                // Same skip check as the other branches; when it holds, no button is emitted.
                if ((changed0 & 3) == 2 && composer0.x()) {
                    composer0.K();
                } else if ((Boolean) mutablestate2.getValue()) {
                    composer0.Q(650365337);
                    composer0.Q(-2057227468);
                    boolean confirmChanged = composer0.f(onConfirm);
                    MutableState portState = (MutableState) obj3;
                    Object obj11 = composer0.G();
                    // The confirm action is rebuilt only when the confirm callback changes; it
                    // captures the address and port states, so later edits are read through them
                    // rather than through captured strings.
                    if (confirmChanged || obj11 == emptymarker) {
                        obj11 = new SettingsActions(onConfirm, mutablestate, portState, 2);
                        composer0.a0(obj11);
                    }
                    Function0 confirmAction = (Function0) obj11;
                    composer0.p(false);
                    // "Next" is enabled only when R2.k_2.s0 returns false for the current address
                    // value.
                    HttpSupport.PrimaryButton("Далее", confirmAction, null, !R2.k_2.s0((String) mutablestate.getValue()), null, false, 0.0F, composer0, 6, 116);
                    composer0.p(false);
                } else {
                    composer0.Q(651146413);
                    // "Search again" runs the secondary Function0 and is disabled while flag is
                    // true.
                    HttpSupport.SecondaryButton("Искать снова", (Function0) obj4, null, !flag, null, false, 0.0F, composer0, 6, 116);
                    composer0.p(false);
                }
                return unit;
        }
    }

    /**
     * Builds the table-picker body (mode 2): the free tables, the TableDto for the grid, the
     * chip-disabling flag, the zone keys, the current-zone state and the state handed to the chip
     * and grid actions.
     */
    public TableSelectionLambda(List list, TableDto tabledto, boolean flag, List zones, MutableState mutablestate, MutableState mutablestate2) {
        this.mode = 2;
        this.primary = list;
        this.secondary = tabledto;
        this.flag = flag;
        this.tables = zones;
        this.searching = mutablestate;
        this.address = mutablestate2;
    }

    /**
     * Builds the printer-search body (mode 1): the searching flag, the found printers, the
     * manual-entry, address and port states, and the select callback.
     */
    public TableSelectionLambda(boolean flag, List list, MutableState mutablestate, MutableState mutablestate2, MutableState mutablestate3, Function1 function1) {
        this.mode = 1;
        this.flag = flag;
        this.secondary = list;
        this.searching = mutablestate;
        this.address = mutablestate2;
        this.tables = mutablestate3;
        this.primary = function1;
    }
}
