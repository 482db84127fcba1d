package app.cashier.ui;

import K.B0;
import K.F1_2;

import O.J0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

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
     * Meaning of first, second and third depends on variant; each case below casts them to the
     * types it expects.
     */
    public final int variant;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Fixed to variant 2. The arguments map to slots as case 2 reads them: onAction to second,
     * profile to third, onServiceReceipt to first.
     */
    public CheckoutComposableLambda(I2.c_2 onAction, PrinterProfile profile, I2.a onServiceReceipt) {
        variant = 2;
        second = onAction;
        third = profile;
        first = onServiceReceipt;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        a0.l_2 modifier = a0.l_2.a;
        O.Q_2 empty = O.l_2.a;
        kotlin.Unit unit = v2.z_2.a;
        switch (this.variant) {
            case 0: {
                t.i0_2 pageScroll = (t.i0_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(pageScroll, "$this$PageScroll");
                // The body is skipped only when the masked bits are exactly 16 and composer.x() is
                // true. In every other case the buttons are emitted again.
                if ((changed & 17) != 16 || !composer.x()) {
                    X3.i_2.b(6, 60, 0L, (I2.a) this.first, composer, null, "Выйти из режима", null, false);
                    n0.f refreshIcon = L2.a.z();
                    // Refresh is enabled only while the b flag of the state in third is false.
                    X3.i_2.j(48, 24, 0L, (I2.a) this.second, composer, null, "Обновить", refreshIcon, !((T_2) this.third).b);
                } else {
                    composer.K();
                }
                break;
            }
            case 1: {
                x3.i_2 option = (x3.i_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I2.c_2 onSelect = (I2.c_2) this.second;
                x3.i_2 selectedMode = (x3.i_2) this.first;
                J2.l_2.e(option, "option");
                // When bits 0b110 are clear, the option's state is not yet in changed, so 4 or 2
                // is merged in. The mask of 19 below then compares against 18.
                if ((changed & 6) == 0) {
                    changed |= composer.f(option) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    // Reference comparison. The option counts as selected only when it is the same
                    // instance as selectedMode.
                    boolean isSelected = option == selectedMode;
                    composer.Q(1107655997);
                    int optionChanged = changed & 14;
                    // The click handler is rebuilt when the option, selectedMode or onSelect
                    // changed. It is also rebuilt when the slot holds the empty sentinel, as it
                    // does on first run. Otherwise the earlier instance is reused.
                    boolean invalid = optionChanged == 4 | composer.f(selectedMode) | composer.f(onSelect);
                    O.X_2 state = (O.X_2) this.third;
                    Object cached = composer.G();
                    if (invalid || cached == empty) {
                        Q3.h_2 created = new Q3.h_2(option, selectedMode, onSelect, state, 0);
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
                t.O_2 flowRow = (t.O_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                PrinterProfile profile = (PrinterProfile) this.third;
                I2.c_2 onAction = (I2.c_2) this.second;
                J2.l_2.e(flowRow, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(162870297);
                    boolean actionChanged = composer.f(onAction);
                    Object cachedPick = composer.G();
                    // Rebuilt only when onAction changed or nothing is cached yet. This keeps one
                    // handler instance across passes with the same callback.
                    if (actionChanged || cachedPick == empty) {
                        cachedPick = new L3.f(onAction, 2);
                        composer.a0(cachedPick);
                    }
                    I2.a onPickNumber = (I2.a) cachedPick;
                    composer.p(false);
                    String printerAddress = profile.c;
                    // All three actions in this row share one enabled condition, computed from
                    // profile.c. When R2.k_2.s0 reports true for the address, the whole row is
                    // disabled together.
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
                    // The label names the full range 0…63. Change it together with whatever that
                    // action scans.
                    X3.i_2.b(6, 44, 0L, onFullScan, composer, null, "Полный перебор 0…63", null, !R2.k_2.s0(printerAddress));
                } else {
                    composer.K();
                }
                break;
            }
            case 3: {
                t.O_2 flowRow = (t.O_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(flowRow, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.x()) {
                    J0_2 profileState = (O.X_2) this.third;
                    // first holds the category names to render. One chip is produced per entry, in
                    // list order.
                    Iterator categories = ((ArrayList) this.first).iterator();
                    while (categories.hasNext()) {
                        String category = (String) categories.next();
                        List selectedCategories = ((PrinterProfile) profileState.getValue()).f_2;
                        boolean isSelected = false;
                        // isSelected stays false when the stored list is empty. Otherwise each
                        // stored entry is normalised by R2.k_2.N0 before it is compared with the
                        // category.
                        if (selectedCategories == null || !selectedCategories.isEmpty()) {
                            Iterator selectedIterator = selectedCategories.iterator();
                            while (selectedIterator.hasNext()) {
                                if (R2.r.W(R2.k_2.N0((String) selectedIterator.next()).toString(), category)) {
                                    isSelected = true;
                                    break;
                                }
                            }
                        }
                        String note = null;
                        // second lists categories that get the "нет в админке" note. An empty
                        // collection means no chip gets a note.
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
                        // The toggle handler is keyed on the selection flag and the category name.
                        // It is rebuilt when either changes, so it always captures the current
                        // isSelected.
                        boolean invalid = composer.g(isSelected) | composer.f(category);
                        Object cached = composer.G();
                        if (invalid || cached == empty) {
                            cached = new Q3.O_2(0, category, profileState, isSelected);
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
                t.u_2 block = (t.u_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I2.c_2 onPrintTest = (I2.c_2) this.first;
                O.X_2 profileState = (O.X_2) this.third;
                O.X_2 expanded = (O.X_2) this.second;
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "Скрыть дополнительное" : "Показать дополнительное";
                    composer.Q(578584788);
                    Object cachedToggle = composer.G();
                    // Created only once, with no change check. The captured state holder must
                    // therefore stay the same instance across passes.
                    if (cachedToggle == empty) {
                        cachedToggle = new PrintFailure(expanded, 14);
                        composer.a0(cachedToggle);
                    }
                    I2.a onToggle = (I2.a) cachedToggle;
                    composer.p(false);
                    // The label flips with expanded, but the handler stays the cached one from the
                    // first pass.
                    X3.i_2.b(432, 56, 0L, onToggle, composer, androidx.compose.foundation.layout.c_2.f(-Y3.e_2.c), toggleLabel, null, false);
                    // The extra settings and the test-print button are emitted only while expanded
                    // is true.
                    if ((Boolean) expanded.getValue()) {
                        FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                        t.t_2 columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                        int compositeKeyHash = composer.P_3;
                        O.h0_2 localMap = composer.m();
                        a0.o_2 materialized = a0.a.c(composer, fillWidth);
                        z0.k_2.c.getClass();
                        z0.i_2 nodeConstructor = z0.j_2.b;
                        // The layout node is built here. Its measure policy, locals, key hash and
                        // modifier are set in this order. The hash is written only on insert or
                        // when the stored value differs.
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        O.d_2.P(z0.j_2.f, composer, columnPolicy);
                        O.d_2.P(z0.j_2.e, composer, localMap);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O_3 || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                            k.r.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        O.d_2.P(z0.j_2.d, composer, materialized);
                        // Each switch reads its flag from the current profile value on every pass.
                        // Its change handler is cached once, tagged 16 through 19 in order: large
                        // font, drawer, image, active.
                        boolean largeFont = ((PrinterProfile) profileState.getValue()).p;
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
                        boolean openDrawer = ((PrinterProfile) profileState.getValue()).q;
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
                        boolean printAsImage = ((PrinterProfile) profileState.getValue()).o;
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
                        boolean active = ((PrinterProfile) profileState.getValue()).r_2;
                        composer.Q(695355352);
                        Object cachedActive = composer.G();
                        if (cachedActive == empty) {
                            cachedActive = new Q3.o_2(profileState, 19);
                            composer.a0(cachedActive);
                        }
                        I2.c_2 onActive = (I2.c_2) cachedActive;
                        composer.p(false);
                        X3.I.g("Активен", active, onActive, null, "Выключите, чтобы временно не печатать на этот принтер", false, composer, 24966, 40);
                        // Closes the column node opened above. The test-print button that follows
                        // sits outside that column.
                        composer.p(true);
                        composer.Q(578654437);
                        boolean printTestChanged = composer.f(onPrintTest);
                        Object cachedTest = composer.G();
                        // Rebuilt when onPrintTest changes. The profile state itself is captured
                        // once.
                        if (printTestChanged || cachedTest == empty) {
                            cachedTest = new Q3.g_2(onPrintTest, profileState, 3);
                            composer.a0(cachedTest);
                        }
                        I2.a onTest = (I2.a) cachedTest;
                        composer.p(false);
                        // Enabled by the same address condition as the actions in case 2, read
                        // from the current profile.
                        X3.i_2.f("Напечатать тест сейчас", onTest, null, !R2.k_2.s0(((PrinterProfile) profileState.getValue()).c), null, false, 0.0F, composer, 6, 116);
                    }
                } else {
                    composer.K();
                }
                break;
            }
            case 5: {
                t.u_2 block = (t.u_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                    String cashierName = (String) this.second;
                    String venueName = (String) this.third;
                    t.t_2 columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    O.h0_2 localMap = composer.m();
                    a0.o_2 materialized = a0.a.c(composer, fillWidth);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, columnPolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                        k.r.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, materialized);
                    // A null cashier or venue name is shown as "—" rather than left empty.
                    X3.m0_2.j("Кассир", cashierName == null ? "—" : cashierName, null, 0L, composer, 6, 12);
                    X3.m0_2.l(null, 0L, composer, 0, 3);
                    X3.m0_2.j("Заведение", venueName == null ? "—" : venueName, null, 0L, composer, 6, 12);
                    // Closes the info column before the logout button, so the button sits outside
                    // it.
                    composer.p(true);
                    X3.i_2.b(6, 48, Y3.g_2.b().s, (I2.a) this.first, composer, androidx.compose.foundation.layout.c_2.f(-Y3.e_2.c), "Выйти из устройства", null, false);
                } else {
                    composer.K();
                }
                break;
            }
            case 6: {
                t.u_2 block = (t.u_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    x3.i_2 mode = (x3.i_2) ((J0_2) this.second).getValue();
                    String displayStatus = (String) ((J0_2) this.third).getValue();
                    SettingsViewModel model = (SettingsViewModel) this.first;
                    composer.Q(-190376948);
                    // Keyed on the view model instance. A new model yields a new bound
                    // setCustomerDisplayMode reference.
                    boolean modelChanged = composer.h(model);
                    Object cached = composer.G();
                    if (modelChanged || cached == empty) {
                        cached = new F0.g_2(1, model, SettingsViewModel.class, "setCustomerDisplayMode", "setCustomerDisplayMode(Lru/bravevio/cashier/core/display/CustomerDisplayMode;)Lkotlinx/coroutines/Job;", 8, 5);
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
            case 7: {
                t.u_2 block = (t.u_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                a0.e_2 horizontalAlignment = a0.b_2.p;
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    t.N_2 startArrangement = t.k_2.a;
                    t.h_2 spacing = t.k_2.g(Y3.e_2.b);
                    // first holds the items, second the store view model and third the total state
                    // holder.
                    List<S3.a> items = (List<S3.a>) this.first;
                    StoreViewModel storeViewModel = (StoreViewModel) this.second;
                    t.t_2 itemsPolicy = t.s_2.a(spacing, horizontalAlignment, composer, 0);
                    int itemsHash = composer.P_3;
                    O.h0_2 itemsLocalMap = composer.m();
                    a0.o_2 itemsModifier = a0.a.c(composer, modifier);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, itemsPolicy);
                    O.d_2.P(z0.j_2.e, composer, itemsLocalMap);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), itemsHash)) {
                        k.r.l(itemsHash, composer, itemsHash, setHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, itemsModifier);
                    // Every group opened inside the loop is closed within the same iteration. The
                    // outer group around the loop is closed right after it.
                    composer.Q(2001594444);
                    for (S3.a item : items) {
                        composer.Q(88840495);
                        // Each item gets three handlers, tagged 0, 1 and 2. Each is cached
                        // separately and rebuilt when the view model or that item changes.
                        boolean invalidFirst = composer.h(storeViewModel) | composer.f(item);
                        Object cachedFirst = composer.G();
                        if (invalidFirst || cachedFirst == empty) {
                            cachedFirst = new T3.k_2(storeViewModel, item, 0);
                            composer.a0(cachedFirst);
                        }
                        I2.a firstAction = (I2.a) cachedFirst;
                        composer.p(false);
                        composer.Q(88843471);
                        boolean invalidSecond = composer.h(storeViewModel) | composer.f(item);
                        Object cachedSecond = composer.G();
                        if (invalidSecond || cachedSecond == empty) {
                            cachedSecond = new T3.k_2(storeViewModel, item, 1);
                            composer.a0(cachedSecond);
                        }
                        I2.a secondAction = (I2.a) cachedSecond;
                        composer.p(false);
                        composer.Q(88846540);
                        boolean invalidThird = composer.h(storeViewModel) | composer.f(item);
                        Object cachedThird = composer.G();
                        if (invalidThird || cachedThird == empty) {
                            cachedThird = new T3.k_2(storeViewModel, item, 2);
                            composer.a0(cachedThird);
                        }
                        I2.a thirdAction = (I2.a) cachedThird;
                        composer.p(false);
                        r0.c_2.l(item, firstAction, secondAction, thirdAction, composer, 0);
                    }
                    composer.p(false);
                    // Closes the items column. The total goes into its own second column below.
                    composer.p(true);
                    J0_2 totalState = (J0_2) this.third;
                    t.t_2 totalPolicy = t.s_2.a(t.k_2.c, horizontalAlignment, composer, 0);
                    int totalHash = composer.P_3;
                    O.h0_2 totalLocalMap = composer.m();
                    a0.o_2 totalModifier = a0.a.c(composer, modifier);
                    z0.k_2.c.getClass();
                    z0.i_2 totalConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(totalConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, totalPolicy);
                    O.d_2.P(z0.j_2.e, composer, totalLocalMap);
                    z0.h_2 setTotalHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), totalHash)) {
                        k.r.l(totalHash, composer, totalHash, setTotalHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, totalModifier);
                    X3.m0_2.c(null, composer, 0, 1);
                    // The total is read as a long from third and formatted by U3.A_2.g on every
                    // pass.
                    X3.m0_2.b("Итого", U3.A_2.g(((Number) totalState.getValue()).longValue()), null, null, null, true, composer, 196614, 28);
                    composer.p(true);
                } else {
                    composer.K();
                }
                break;
            }
            case 8: {
                u.c_2 itemScope = (u.c_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // The "all" tab always comes first. The group tabs follow in the order of
                    // first, using each group's id and name.
                    List allTab = X3.u_2.c0(new X3.j_2("all", "Все", null));
                    Iterable groups = (List) this.first;
                    ArrayList groupTabs = new ArrayList<>(w2.n_2.q0(groups, 10));
                    for (StoreCategoryGroupDto storeCategoryGroupDto : (Iterable<StoreCategoryGroupDto>) groups) {
                        groupTabs.add(new X3.j_2(storeCategoryGroupDto.id, storeCategoryGroupDto.name, null));
                    }
                    ArrayList tabs = w2.l_2.L0(allTab, groupTabs);
                    t.b0_2 contentPadding = androidx.compose.foundation.layout.c_2.a(0.0F, 3);
                    a0.o_2 tabsModifier = androidx.compose.foundation.layout.c_2.l(X3.o0_2.f(modifier), 0.0F, 0.0F, 0.0F, Y3.e_2.b, 7);
                    X3.I.c(tabs, (String) this.second, (I2.c_2) this.third, tabsModifier, contentPadding, composer, 24576, 0);
                } else {
                    composer.K();
                }
                break;
            }
            case 9: {
                t.u_2 columns = (t.u_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(columns, "$this$AsideColumns");
                if ((changed & 17) != 16 || !composer.x()) {
                    ArrayList positions = (ArrayList) this.first;
                    // An empty list is turned into null, so no count is passed to the section
                    // header. One position gives T3.K_2.o(1).
                    if (positions.isEmpty()) {
                        positions = null;
                    }
                    X3.m0_2.d("Позиции", null, positions != null ? T3.K_2.o(positions.size()) : null, 0L, null, W.b_2.b(1554009248, new Q3.L_2((Y.r) this.second, 4, (List) this.third), composer), composer, 196614, 26);
                } else {
                    composer.K();
                }
                break;
            }
            case 10: {
                androidx.compose.foundation.layout.b_2 boxWithConstraints = (androidx.compose.foundation.layout.b_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I2.c_2 onItemClick = (I2.c_2) this.third;
                Map map = (Map) this.second;
                List list = (List) this.first;
                J2.l_2.e(boxWithConstraints, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    // Merges 4 when the scope reports a change and 2 otherwise. This happens only
                    // if the low bits were not already supplied.
                    changed |= !composer.f(boxWithConstraints) ? 2 : 4;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    float maxWidth = boxWithConstraints.c();
                    float horizontalPadding = Y3.b_2.e;
                    float gap = Y3.e_2.c;
                    // Number of cells that fit in one row, at least one.
                    int columnCount = Math.max(1, (int) ((maxWidth - 2 * horizontalPadding + gap) / (Y3.b_2.r + gap)));
                    composer.Q(25831039);
                    // The list is re-chunked only when the list or columnCount changes. A resize
                    // that keeps the same count reuses the cached rows.
                    boolean rowsInvalid = composer.f(list) | composer.d(columnCount);
                    Object cachedRows = composer.G();
                    if (rowsInvalid || cachedRows == empty) {
                        cachedRows = w2.l_2.x0(list, columnCount);
                        composer.a0(cachedRows);
                    }
                    List rows = (List) cachedRows;
                    composer.p(false);
                    FillElement fillSize = androidx.compose.foundation.layout.d_2.c;
                    float verticalPadding = Y3.e_2.d;
                    t.b0_2 contentPadding = new t.b0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    t.h_2 spacing = t.k_2.g(gap);
                    composer.Q(25841355);
                    // The lazy content captures rows, map, onItemClick and columnCount. Any change
                    // to them rebuilds it.
                    boolean contentInvalid = composer.h(rows) | composer.h(map) | composer.f(onItemClick) | composer.d(columnCount);
                    Object cachedContent = composer.G();
                    if (contentInvalid || cachedContent == empty) {
                        cachedContent = new V3.B_2(rows, columnCount, map, onItemClick);
                        composer.a0(cachedContent);
                    }
                    I2.c_2 content = (I2.c_2) cachedContent;
                    composer.p(false);
                    X3.i_2.c(fillSize, null, contentPadding, spacing, null, null, false, content, composer, 6, 234);
                } else {
                    composer.K();
                }
                break;
            }
            case 11: {
                t.i0_2 buttonScope = (t.i0_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(buttonScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(-1248130923);
                    n0.f icon = (n0.f) this.first;
                    // The icon and the spacer after it are emitted only for a non-null icon. With
                    // no icon, the text starts at the edge.
                    if (icon != null) {
                        K.g0_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.d_2.h(modifier, 20), null, icon);
                        t.d_2.b(composer, androidx.compose.foundation.layout.d_2.k(modifier, Y3.e_2.b));
                    }
                    composer.p(false);
                    // third supplies the text style and second the text. The text is limited by
                    // the 1 and 2 passed in.
                    F1_2.b((String) this.second, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, (I0.K_2) this.third, composer, 0, 3120, 55294);
                } else {
                    composer.K();
                }
                break;
            }
            case 12: {
                I2.e_2 inner = (I2.e_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                String query = (String) this.first;
                J2.l_2.e(inner, "inner");
                if ((changed & 6) == 0) {
                    // Merges 4 when composer.h reports the inner-field lambda changed, and 2
                    // otherwise. The result is merged only when those bits are unset.
                    changed |= !composer.h(inner) ? 2 : 4;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    a0.o_2 background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.a, Y3.b_2.d), Y3.g_2.b().c, z.e_2.a(Y3.d_2.b));
                    float padding = Y3.e_2.c;
                    // End padding applies only while the query is empty. With text present, the
                    // clear button takes that end space instead.
                    a0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.l(background, padding, 0.0F, query.length() == 0 ? padding : 0, 0.0F, 10);
                    a0.f centerVertically = a0.b_2.n;
                    t.N_2 startArrangement = t.k_2.a;
                    t.h_2 spacing = t.k_2.g(Y3.e_2.b);
                    I2.c_2 onQueryChange = (I2.c_2) this.second;
                    String placeholder = (String) this.third;
                    t.h0_2 rowPolicy = t.f0_2.b(spacing, centerVertically, composer, 54);
                    int rowHash = composer.P_3;
                    O.h0_2 rowLocalMap = composer.m();
                    a0.o_2 rowMaterialized = a0.a.c(composer, rowModifier);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.P(setMeasurePolicy, composer, rowPolicy);
                    z0.h_2 setLocalMap = z0.j_2.e;
                    O.d_2.P(setLocalMap, composer, rowLocalMap);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), rowHash)) {
                        k.r.l(rowHash, composer, rowHash, setHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.P(setModifier, composer, rowMaterialized);
                    n0.f searchIcon = r0.c_2.M();
                    K.g0_2.a(432, 0, Y3.g_2.b().i, composer, androidx.compose.foundation.layout.d_2.h(modifier, 20), null, searchIcon);
                    // A layout weight must be greater than zero. The constant 1.0F always passes
                    // this check.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    x0.H boxPolicy = t.o_2.e(a0.b_2.d, false);
                    int boxHash = composer.P_3;
                    O.h0_2 boxLocalMap = composer.m();
                    // The weighted box takes the remaining row width between the search icon and
                    // the clear button.
                    a0.o_2 boxMaterialized = a0.a.c(composer, weight);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(setMeasurePolicy, composer, boxPolicy);
                    O.d_2.P(setLocalMap, composer, boxLocalMap);
                    if (composer.O_3 || !J2.l_2.a(composer.G(), boxHash)) {
                        k.r.l(boxHash, composer, boxHash, setHash);
                    }
                    O.d_2.P(setModifier, composer, boxMaterialized);
                    composer.Q(557855036);
                    // The placeholder is drawn under the inner field only while the query is
                    // empty.
                    if (query.length() == 0) {
                        I0.K_2 placeholderStyle = Y3.i_2.m;
                        F1_2.b(placeholder, null, Y3.g_2.b().i, 0L, 0L, null, null, 0L, 2, false, 1, 0, placeholderStyle, composer, 0, 1575984, 55290);
                    }
                    composer.p(false);
                    // Only the low bits of changed are forwarded, because they describe the inner
                    // lambda.
                    inner.g(composer, changed & 14);
                    composer.p(true);
                    composer.Q(1239154588);
                    // The clear button is emitted only for a non-empty query. Its handler is
                    // cached per onQueryChange and tagged 5.
                    if (query.length() > 0) {
                        composer.Q(1239156481);
                        boolean clearChanged = composer.f(onQueryChange);
                        Object cachedClear = composer.G();
                        if (clearChanged || cachedClear == empty) {
                            cachedClear = new L3.f(onQueryChange, 5);
                            composer.a0(cachedClear);
                        }
                        I2.a onClear = (I2.a) cachedClear;
                        composer.p(false);
                        B0.e(onClear, null, false, null, X3.l_2.a, composer, 196608, 30);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.K();
                }
                break;
            }
            default: {
                c2.s_2 imageScope = (c2.s_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // This branch uses mask 14 and compares mask 91 against 18, not the 6/19 pair used
                // in the other cases.
                if ((changed & 14) == 0) {
                    changed |= !composer.f(imageScope) ? 2 : 4;
                }
                if ((changed & 91) != 18 || !composer.x()) {
                    // Dispatches on the current state type. Every branch closes its group before
                    // continuing, including the one that throws.
                    c2.f state = (c2.f) imageScope.b.u.getValue();
                    boolean useDefaultContent;
                    // c2.d_2 is always rendered by the slot in first, which must therefore be
                    // non-null for this variant.
                    if (state instanceof c2.d_2) {
                        composer.R(1739512213);
                        ((W.a) this.first).l(imageScope, state, composer, (changed & 14) | 64);
                        composer.p(false);
                        useDefaultContent = false;
                    } else if (state instanceof c2.e_2) {
                        composer.R(1739605461);
                        I2.g_2 successContent = (I2.g_2) this.second;
                        // A null second slot for c2.e_2, or a null third slot for c2.c_2 below,
                        // falls back to the default content.
                        if (successContent != null) {
                            successContent.l(imageScope, state, composer, (changed & 14) | 64);
                            useDefaultContent = false;
                        } else {
                            useDefaultContent = true;
                        }
                        composer.p(false);
                    } else if (state instanceof c2.c_2) {
                        composer.R(1739696601);
                        I2.g_2 errorContent = (I2.g_2) this.third;
                        if (errorContent != null) {
                            errorContent.l(imageScope, state, composer, (changed & 14) | 64);
                            useDefaultContent = false;
                        } else {
                            useDefaultContent = true;
                        }
                        composer.p(false);
                    } else {
                        // c2.b_2 always uses the default content. Any other state type throws
                        // after its group is closed.
                        if (!(state instanceof c2.b_2)) {
                            composer.R(-82435959);
                            composer.p(false);
                            throw new E0.e_2();
                        }
                        composer.R(1739782316);
                        composer.p(false);
                        useDefaultContent = true;
                    }
                    if (useDefaultContent) {
                        c2.q_2.f(imageScope, null, null, null, null, null, 0.0F, false, composer, changed & 14);
                    }
                } else {
                    composer.K();
                }
                break;
            }
        }
        return unit;
    }

    /**
     * General constructor. The caller picks the variant and must pass slot values of the types
     * that case expects.
     */
    public CheckoutComposableLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
