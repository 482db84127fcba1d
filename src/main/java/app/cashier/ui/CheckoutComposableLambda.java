/*
 * Holds the bodies of seven Compose content lambdas in one class, chosen by the variant number
 * fixed at construction. They are a page-scroll row with exit and refresh buttons, a display-mode
 * option row, printer action buttons, printer category chips, an expandable block of printer
 * switches, a cashier and venue info block with a sign-out button, and a customer display mode
 * block. The three Object fields hold each variant's captured values, and f casts them back to the
 * types that variant expects, so constructor arguments must match those casts. Callbacks are kept
 * between calls and rebuilt only when their inputs change; variants outside 0 to 6 throw.
 */
package app.cashier.ui;

import K.B0;
import K.F1_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture.SettingsViewModelReference;
import app.cashier.ui2.MultiAction;
import app.cashier.ui2.PrinterSettingsAction;
import app.display.DisplayMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;

// Composable lambda bodies of several screens; variant selects the body that runs.
public final class CheckoutComposableLambda implements I2.f {
    /**
     * Picks the case in f; it never changes after construction, so one instance always renders the
     * same body.
     */
    public final int variant;
    /**
     * Meaning depends on variant: the refresh action in 0, the select callback in 1, the action
     * callback in 2, the listed-category collection in 3, the expanded flag in 4, the cashier name
     * in 5 and the display mode state in 6.
     */
    public final Object second;
    /**
     * Meaning depends on variant: the UI state in 0, a mutable state in 1, the printer profile in
     * 2, the profile state in 3 and 4, the venue name in 5 and the display status state in 6.
     */
    public final Object third;
    /**
     * Meaning depends on variant: the exit action in 0, the selected mode in 1, the service
     * receipt action in 2, the category list in 3, the print-test callback in 4, the sign-out
     * action in 5 and the settings view model in 6.
     */
    public final Object first;

    /**
     * Builds variant 2, storing onAction in second, profile in third and onServiceReceipt in
     * first, which is the layout case 2 reads back.
     */
    public CheckoutComposableLambda(I2.c_2 onAction, PrinterProfile profile, I2.a onServiceReceipt) {
        variant = 2;
        second = onAction;
        third = profile;
        first = onServiceReceipt;
    }

    /**
     * Runs the body for this.variant with the scope receiver, composer and change flags, then
     * returns kotlin Unit for every case that does not throw.
     */
    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        Modifier modifier = a0.l_2.a;
        // Each cached callback below is compared with this object; on a match, or when its inputs
        // report a change, a new callback is built and stored in its place.
        Object empty = O.l_2.a;
        kotlin.Unit unit = v2.z_2.a;
        switch (this.variant) {
            case 0: {
                RowScope pageScroll = (RowScope) receiver;
                O.p_2 composer = O.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(pageScroll, "$this$PageScroll");
                // The mask 17 tests bits 16 and 1, so the body is skipped only when changed has
                // bit 16 set and bit 1 clear and composer.x() also returns true; for example,
                // changed = 0 gives 0 != 16 and the body runs.
                if ((changed & 17) != 16 || !composer.x()) {
                    X3.i_2.b(6, 60, 0L, (I2.a) this.first, composer, null, "Выйти из режима", null, false);
                    ImageVector refreshIcon = L2.a.z();
                    // Refresh is enabled only while the UI state's sourcesLoading flag is false.
                    X3.i_2.j(48, 24, 0L, (I2.a) this.second, composer, null, "Обновить", refreshIcon, !((DisplayModeUiState) this.third).sourcesLoading);
                } else {
                    composer.K();
                }
                break;
            }
            case 1: {
                DisplayMode option = (DisplayMode) receiver;
                O.p_2 composer = O.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                I2.c_2 onSelect = (I2.c_2) this.second;
                DisplayMode selectedMode = (DisplayMode) this.first;
                J2.l_2.e(option, "option");
                // When neither bit 2 nor bit 4 is set, the option's change status is computed
                // here: 4 if composer.f(option) is true, else 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(option) ? 4 : 2;
                }
                // Mask 19 covers bits 16, 2 and 1. For changed = 18 (bits 16 and 2) the test gives
                // 18 and the body may be skipped, while changed = 20 (bits 16 and 4) gives 16 and
                // the body always runs.
                if ((changed & 19) != 18 || !composer.x()) {
                    // Selection is decided by reference equality against the selected mode.
                    boolean isSelected = option == selectedMode;
                    composer.Q(1107655997);
                    // Keeping only bits 2 to 8 makes a value of 4 mean the option itself changed,
                    // which forces a new MultiAction and is also passed on to r0.c_2.i.
                    int optionChanged = changed & 14;
                    // The non-short-circuit | makes all three composer.f calls run every time,
                    // whatever the earlier results are.
                    boolean invalid = optionChanged == 4 | composer.f(selectedMode) | composer.f(onSelect);
                    MutableState state = (MutableState) this.third;
                    Object cached = composer.G();
                    if (invalid || cached == empty) {
                        MultiAction created = new MultiAction(option, selectedMode, onSelect, state, 0);
                        composer.a0(created);
                        cached = created;
                    }
                    I2.a onClick = (I2.a) cached;
                    composer.p(false);
                    r0.c_2.i(option, isSelected, onClick, composer, optionChanged);
                } else {
                    composer.K();
                }
                break;
            }
            case 2: {
                FlowRowScope flowRow = (FlowRowScope) receiver;
                O.p_2 composer = O.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                PrinterProfile profile = (PrinterProfile) this.third;
                I2.c_2 onAction = (I2.c_2) this.second;
                J2.l_2.e(flowRow, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(162870297);
                    // The pick-number callback is rebuilt only when onAction changes or nothing
                    // was stored yet; L3.f gets tag 2 here and tag 3 for the full scan below.
                    boolean actionChanged = composer.f(onAction);
                    Object cachedPick = composer.G();
                    if (actionChanged || cachedPick == empty) {
                        cachedPick = new L3.f(onAction, 2);
                        composer.a0(cachedPick);
                    }
                    I2.a onPickNumber = (I2.a) cachedPick;
                    composer.p(false);
                    // All three controls share one enabled rule based on the profile's host, so
                    // they are enabled or disabled together.
                    String printerAddress = profile.host;
                    X3.i_2.f("Подобрать номер", onPickNumber, null, !R2.k_2.s0(printerAddress), null, false, 0.0F, composer, 6, 116);
                    X3.i_2.f("Сервисный чек", (I2.a) this.first, null, !R2.k_2.s0(printerAddress), null, false, 0.0F, composer, 6, 116);
                    composer.Q(162877080);
                    boolean actionChanged2 = composer.f(onAction);
                    Object cachedScan = composer.G();
                    if (actionChanged2 || cachedScan == empty) {
                        cachedScan = new L3.f(onAction, 3);
                        composer.a0(cachedScan);
                    }
                    I2.a onFullScan = (I2.a) cachedScan;
                    composer.p(false);
                    X3.i_2.b(6, 44, 0L, onFullScan, composer, null, "Полный перебор 0…63", null, !R2.k_2.s0(printerAddress));
                } else {
                    composer.K();
                }
                break;
            }
            case 3: {
                FlowRowScope flowRow = (FlowRowScope) receiver;
                O.p_2 composer = O.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(flowRow, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.x()) {
                    // The profile is read again from this state for each category, so every chip
                    // sees the current value rather than a copy taken before the loop.
                    State profileState = (MutableState) this.third;
                    Iterator categories = ((ArrayList) this.first).iterator();
                    while (categories.hasNext()) {
                        String category = (String) categories.next();
                        // A category counts as selected when any entry of sectionNames, after
                        // R2.k_2.N0 and toString, matches it through R2.r.W; for sectionNames =
                        // ["Bar"] and category "Bar", the match sets isSelected and stops the
                        // scan.
                        List selectedCategories = ((PrinterProfile) profileState.getValue()).sectionNames;
                        boolean isSelected = false;
                        if (selectedCategories == null || !selectedCategories.isEmpty()) {
                            Iterator selectedIterator = selectedCategories.iterator();
                            while (selectedIterator.hasNext()) {
                                if (R2.r.W(R2.k_2.N0((String) selectedIterator.next()).toString(), category)) {
                                    isSelected = true;
                                    break;
                                }
                            }
                        }
                        // The note stays null unless the category appears in the second
                        // collection, in which case the chip shows the literal label instead.
                        String note = null;
                        if (!((Collection) this.second).isEmpty()) {
                            Iterator listedIterator = ((Iterable) this.second).iterator();
                            while (listedIterator.hasNext()) {
                                if (R2.r.W((String) listedIterator.next(), category)) {
                                    note = "нет в админке";
                                    break;
                                }
                            }
                        }
                        composer.Q(-180185063);
                        // The toggle is keyed on both the selected flag and the category text, so
                        // a chip whose selection flips gets a new PrinterSettingsAction carrying
                        // the new flag.
                        boolean invalid = composer.g(isSelected) | composer.f(category);
                        Object cached = composer.G();
                        if (invalid || cached == empty) {
                            cached = new PrinterSettingsAction(0, category, profileState, isSelected);
                            composer.a0(cached);
                        }
                        I2.a onToggle = (I2.a) cached;
                        composer.p(false);
                        X3.I.b(category, isSelected, onToggle, null, note, false, composer, 0, 40);
                    }
                } else {
                    composer.K();
                }
                break;
            }
            case 4: {
                ColumnScope block = (ColumnScope) receiver;
                O.p_2 composer = O.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                I2.c_2 onPrintTest = (I2.c_2) this.first;
                MutableState profileState = (MutableState) this.third;
                MutableState expanded = (MutableState) this.second;
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    // The button label follows the current expanded value, and the extra column
                    // below is emitted only while it is true.
                    String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "Скрыть дополнительное" : "Показать дополнительное";
                    composer.Q(578584788);
                    Object cachedToggle = composer.G();
                    // These callbacks are checked only against the empty marker, not against
                    // changed inputs, because they capture only the state objects, which stay the
                    // same across calls.
                    if (cachedToggle == empty) {
                        cachedToggle = new StateToggleAction(expanded, 14);
                        composer.a0(cachedToggle);
                    }
                    I2.a onToggle = (I2.a) cachedToggle;
                    composer.p(false);
                    // The button gets a modifier built from the negated Y3.e_2.c value; case 5
                    // uses the same modifier for its sign-out button.
                    X3.i_2.b(432, 56, 0L, onToggle, composer, androidx.compose.foundation.layout.c_2.f(-Y3.e_2.c), toggleLabel, null, false);
                    if ((Boolean) expanded.getValue()) {
                        Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
                        MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.m();
                        // From here to the composer.p(true) call a column node is emitted inline,
                        // with the measure policy, local map, key hash and modifier written in
                        // that order.
                        Modifier materialized = a0.a.c(composer, fillWidth);
                        z0.k_2.c.getClass();
                        z0.i_2 nodeConstructor = z0.j_2.b;
                        composer.U();
                        if (composer.getInserting()) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        O.d_2.P(z0.j_2.f, composer, columnPolicy);
                        O.d_2.P(z0.j_2.e, composer, localMap);
                        z0.h_2 setHash = z0.j_2.g;
                        // The key hash is written again only while inserting or when the value
                        // read back differs from compositeKeyHash.
                        if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                            k.r.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        O.d_2.P(z0.j_2.d, composer, materialized);
                        // Each switch reads its flag from the current profile, and its Q3.o_2
                        // callback, tagged 16 to 19, is cached once per position.
                        boolean largeFont = ((PrinterProfile) profileState.getValue()).largeFont;
                        composer.Q(695309401);
                        Object cachedLargeFont = composer.G();
                        if (cachedLargeFont == empty) {
                            cachedLargeFont = new Q3.o_2(profileState, 16);
                            composer.a0(cachedLargeFont);
                        }
                        I2.c_2 onLargeFont = (I2.c_2) cachedLargeFont;
                        composer.p(false);
                        X3.I.g("Крупный шрифт чека", largeFont, onLargeFont, null, "Двойная высота позиций и итога", false, composer, 24966, 40);
                        X3.m0_2.l(null, 0L, composer, 0, 3);
                        boolean openDrawer = ((PrinterProfile) profileState.getValue()).openCashDrawer;
                        composer.Q(695322462);
                        Object cachedDrawer = composer.G();
                        if (cachedDrawer == empty) {
                            cachedDrawer = new Q3.o_2(profileState, 17);
                            composer.a0(cachedDrawer);
                        }
                        I2.c_2 onOpenDrawer = (I2.c_2) cachedDrawer;
                        composer.p(false);
                        X3.I.g("Открывать денежный ящик", openDrawer, onOpenDrawer, null, "Импульс на ящик после чека оплаты", false, composer, 24966, 40);
                        X3.m0_2.l(null, 0L, composer, 0, 3);
                        boolean printAsImage = ((PrinterProfile) profileState.getValue()).printAsImage;
                        composer.Q(695342268);
                        Object cachedImage = composer.G();
                        if (cachedImage == empty) {
                            cachedImage = new Q3.o_2(profileState, 18);
                            composer.a0(cachedImage);
                        }
                        I2.c_2 onPrintAsImage = (I2.c_2) cachedImage;
                        composer.p(false);
                        X3.I.g("Печатать картинкой", printAsImage, onPrintAsImage, null, "Аварийный режим: медленнее, мылит шрифт и тратит бумагу. Нужен принтерам, у которых русских букв нет в ПЗУ вообще — когда ни один номер страницы на ленте не читается.", false, composer, 24966, 40);
                        X3.m0_2.l(null, 0L, composer, 0, 3);
                        boolean active = ((PrinterProfile) profileState.getValue()).isActive;
                        composer.Q(695355352);
                        Object cachedActive = composer.G();
                        if (cachedActive == empty) {
                            cachedActive = new Q3.o_2(profileState, 19);
                            composer.a0(cachedActive);
                        }
                        I2.c_2 onActive = (I2.c_2) cachedActive;
                        composer.p(false);
                        X3.I.g("Активен", active, onActive, null, "Выключите, чтобы временно не печатать на этот принтер", false, composer, 24966, 40);
                        // This closes the column opened above, so the test button is placed after
                        // the column inside the expanded block rather than inside the column.
                        composer.p(true);
                        composer.Q(578654437);
                        boolean printTestChanged = composer.f(onPrintTest);
                        Object cachedTest = composer.G();
                        // Unlike the switch callbacks, the test action is rebuilt when onPrintTest
                        // changes, because it captures that callback as well as the profile state.
                        if (printTestChanged || cachedTest == empty) {
                            cachedTest = new Q3.g_2(onPrintTest, profileState, 3);
                            composer.a0(cachedTest);
                        }
                        I2.a onTest = (I2.a) cachedTest;
                        composer.p(false);
                        // Enabled by the same host rule as the case 2 buttons, applied to the
                        // current profile's host.
                        X3.i_2.f("Напечатать тест сейчас", onTest, null, !R2.k_2.s0(((PrinterProfile) profileState.getValue()).host), null, false, 0.0F, composer, 6, 116);
                    }
                } else {
                    composer.K();
                }
                break;
            }
            case 5: {
                ColumnScope block = (ColumnScope) receiver;
                O.p_2 composer = O.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
                    String cashierName = (String) this.second;
                    String venueName = (String) this.third;
                    // The same inline column sequence as case 4, here holding the cashier and
                    // venue rows.
                    MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = a0.a.c(composer, fillWidth);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, columnPolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                        k.r.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, materialized);
                    // A null cashier or venue name is shown as a dash rather than an empty value.
                    X3.m0_2.j("Кассир", cashierName == null ? "—" : cashierName, null, 0L, composer, 6, 12);
                    X3.m0_2.l(null, 0L, composer, 0, 3);
                    X3.m0_2.j("Заведение", venueName == null ? "—" : venueName, null, 0L, composer, 6, 12);
                    // Ends the column, so the sign-out button is placed below it, coloured by the
                    // s field of Y3.g_2.b().
                    composer.p(true);
                    X3.i_2.b(6, 48, Y3.g_2.b().s, (I2.a) this.first, composer, androidx.compose.foundation.layout.c_2.f(-Y3.e_2.c), "Выйти из устройства", null, false);
                } else {
                    composer.K();
                }
                break;
            }
            case 6: {
                ColumnScope block = (ColumnScope) receiver;
                O.p_2 composer = O.p_2.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Both states are read on each run, so changes to the mode or status show up
                    // the next time this body runs.
                    DisplayMode mode = (DisplayMode) ((State) this.second).getValue();
                    String displayStatus = (String) ((State) this.third).getValue();
                    SettingsViewModel model = (SettingsViewModel) this.first;
                    composer.Q(-190376948);
                    // The bound reference to setCustomerDisplayMode is rebuilt when
                    // composer.h(model) is true or nothing was stored yet, so the callback always
                    // points at the current view model.
                    boolean modelChanged = composer.h(model);
                    Object cached = composer.G();
                    if (modelChanged || cached == empty) {
                        cached = new SettingsViewModelReference(1, model, SettingsViewModel.class, "setCustomerDisplayMode", "setCustomerDisplayMode(Lru/bravevio/cashier/core/display/CustomerDisplayMode;)Lkotlinx/coroutines/Job;", 8, 5);
                        composer.a0(cached);
                    }
                    I2.c_2 onModeChange = (I2.c_2) cached;
                    composer.p(false);
                    r0.c_2.a(mode, displayStatus, onModeChange, composer, 0);
                } else {
                    composer.K();
                }
                break;
            }
            // Kinds 7-12 are the O store and table screens' bodies (see CheckoutComposableLambdaOtherKinds.java).
            default:
                // The default kind was coil's SubcomposeAsyncImage content (see CheckoutComposableLambdaLibraryKinds.java):
                // coil runs its own copy, so nothing here builds it.
                throw new IllegalArgumentException("CheckoutComposableLambda variant " + this.variant);
        }
        return unit;
    }

    /**
     * The general constructor takes first, second, third and then variant, which differs from the
     * field declaration order; callers must pass values in the slots the chosen case casts them
     * from.
     */
    public CheckoutComposableLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
