/*
 * Supplies the content of two settings layouts from one class, with the mode field picking the
 * branch of f. Mode 0 fills a two-column printer dialog, with PrinterSettingsColumns on the left
 * and MenuSectionsPage on the right, both sharing the profile state. Mode 1 draws the settings
 * screen column: account card, printer profiles, an optional fiscal section, then receipt-name,
 * guest-screen and sound sections, several tied to BringIntoViewRequester anchors. The fields are
 * shared between modes and hold different types in each, so each branch casts them to what its own
 * constructor stored.
 */
package app.cashier.ui2;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;


import app.capture.SettingsViewModelReference;
import app.cashier.ui.CheckoutComposableLambda;
import app.cashier.ui.StateToggleAction;
import app.cashier.ui.CashierScreenLambda2;
import app.cashier.ui3.PrinterNamesPage;
import app.fiscal.shift.FiscalUiState;
import app.fiscal.shift.SettingsUiState;
import app.format.CashierComposables;
import app.format.SectionModifiers;
import app.theme.Dimens;

import java.util.List;
import java.util.Map;

import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * Содержимое широкого диалога настроек принтера (mode 0) и колонок экрана настроек (mode 1).
 */
public final class SettingsSheetContent implements I2.f {
    /**
     * 0 comes from the dialog constructor and 1 from the screen constructor; f treats any value
     * other than 0 as the screen.
     */
    public final int mode;
    /**
     * Mode 0: the printer profile state; mode 1: the state holding SettingsUiState.
     */
    public final MutableState profileState;
    /**
     * Mode 0: the I2.e_2 passed to PrinterSettingsColumns; mode 1: the I2.a passed to
     * printerProfiles.
     */
    public final kotlin.Function viewModelHolder;
    /**
     * Mode 0: the I2.c_2 passed to PrinterSettingsColumns.
     */
    public final Object actionHolder;
    /**
     * Mode 0: the profile sections for MenuSectionsPage; mode 1: the list passed to
     * printerProfiles.
     */
    public final List sectionsList;
    /**
     * Mode 0: the menu sections list; mode 1: the guest screen State.
     */
    public final Object guestScreenState;
    /**
     * Mode 0: the CoroutineScope used when creating sections; mode 1: the sound State.
     */
    public final Object soundState;
    /**
     * Mode 0: the I2.e_2 that MenuSectionsPage uses to create sections.
     */
    public final Object settingsMap;
    /**
     * Mode 0: reaches SectionListContent as its in-progress flag; mode 1: the state given to
     * StateToggleAction for the account card.
     */
    public final MutableState nameState;
    /**
     * Mode 0: becomes the message state in SectionListContent; mode 1: the state behind
     * StateCallback.
     */
    public final MutableState receiptState;
    /**
     * Mode 0: a MutableState that ends up as the new-section name text; mode 1: the printer name
     * String.
     */
    public final Object printerNameState;
    /**
     * Mode 0: the I2.c_2 for the «Дополнительно» section; mode 1: the FiscalViewModel.
     */
    public final Object fiscalViewModel;
    /**
     * Mode 0: the extra MutableState for «Дополнительно»; mode 1: the SettingsViewModel.
     */
    public final Object settingsViewModel;

    // --- WideSheetDialog ---
    public SettingsSheetContent(MutableState state, I2.e_2 action, I2.c_2 callback, List list, List list2, CoroutineScope scope,
            I2.e_2 action2, MutableState state2, MutableState state3, MutableState state4, I2.c_2 callback2, MutableState state5) {
        this.mode = 0;
        this.profileState = state;
        this.viewModelHolder = action;
        this.actionHolder = callback;
        this.sectionsList = list;
        this.guestScreenState = list2;
        this.soundState = scope;
        this.settingsMap = action2;
        this.nameState = state2;
        this.receiptState = state3;
        this.printerNameState = state4;
        this.fiscalViewModel = callback2;
        this.settingsViewModel = state5;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object flags) {
        switch (this.mode) {
            case 0:
                {
                    O.p_2 composer2 = O.p_2.of(composer);
                    int changed = ((Number) flags).intValue();
                    if ((changed & 0x11) == 16 && composer2.x()) {
                        composer2.K();
                    } else {
                        // Dimens.outerPadding is passed as the second argument of twoColumns, the
                        // value named leftColumnWeight here.
                        float leftColumnWeight = Dimens.outerPadding;
                        I2.e_2 columnAction = (I2.e_2) this.viewModelHolder;
                        I2.c_2 columnCallback = (I2.c_2) this.actionHolder;
                        MutableState profile = this.profileState;
                        W.a columns = W.b_2.b(834428247, new PrinterSettingsColumns(profile, columnAction, columnCallback),
                                composer2);
                        List menuSections = (List) this.guestScreenState;
                        CoroutineScope scope = (CoroutineScope) this.soundState;
                        I2.e_2 onCreateSection = (I2.e_2) settingsMap;
                        // Although named creatingState here, this value reaches SectionListContent
                        // as the new-section text. nameState below becomes the in-progress flag,
                        // and receiptState becomes the message.
                        MutableState creatingState = (MutableState) this.printerNameState;
                        I2.c_2 sectionCallback = (I2.c_2) this.fiscalViewModel;
                        MutableState extraState = (MutableState) this.settingsViewModel;
                        List sections = sectionsList;
                        MutableState name = this.nameState;
                        MutableState receipt = this.receiptState;
                        CashierComposables.twoColumns(null, leftColumnWeight, 0.0F, 0.0F, columns,
                                W.b_2.b(1841109494, new MenuSectionsPage(sections, menuSections, profile, scope,
                                        onCreateSection, name, receipt, creatingState, sectionCallback, extraState),
                                        composer2),
                                composer2, 221232, 13);
                    }
                    return v2.z_2.a;
                }
            default:
                {
                    O.p_2 composer2 = O.p_2.of(composer);
                    int changed = ((Number) flags).intValue();
                    // These casts run before the skip check, so they happen on every run,
                    // including skipped ones.
                    Map anchors = (Map) settingsMap;
                    SettingsViewModel viewModel = (SettingsViewModel) this.settingsViewModel;
                    if ((changed & 0x11) == 16 && composer2.x()) {
                        composer2.K();
                    } else {
                        // Named receipt, but this is profileState, the SettingsUiState holder;
                        // both «Имя в чеке» and «Звук» read it.
                        MutableState receipt = this.profileState;
                        String userName = ((SettingsUiState) receipt.getValue()).userName;
                        String establishmentName = ((SettingsUiState) receipt.getValue()).establishmentName;
                        composer2.Q(-2089190168);
                        Object assignedSections = composer2.G();
                        Object slotTable = O.l_2.a;
                        // StateToggleAction(nameState, 20) is built once, when the stored value
                        // equals O.l_2.a, and reused afterwards; StateCallback below follows the
                        // same rule.
                        if (assignedSections == slotTable) {
                            MutableState name = this.nameState;
                            assignedSections = new StateToggleAction(name, 20);
                            composer2.a0(assignedSections);
                        }
                        I2.a accountAction = (I2.a) assignedSections;
                        composer2.p(false);
                        PrinterNamesPage.accountCard(userName, establishmentName, accountAction, composer2, 384);
                        String printerName = (String) this.printerNameState;
                        composer2.Q(-2089182717);
                        Object stateCallback = composer2.G();
                        if (stateCallback == slotTable) {
                            MutableState receiptFlag = this.receiptState;
                            stateCallback = new StateCallback(receiptFlag, 20);
                            composer2.a0(stateCallback);
                        }
                        I2.c_2 onStateChange = (I2.c_2) stateCallback;
                        composer2.p(false);
                        composer2.Q(-2089180857);
                        boolean modelChanged = composer2.h(viewModel);
                        Object testPrint = composer2.G();
                        // The testPrintProfile reference is rebuilt when h(viewModel) returns true
                        // or nothing is stored, so it is bound to the view model passed in now.
                        if (modelChanged || testPrint == slotTable) {
                            SettingsViewModelReference reference = new SettingsViewModelReference(1, viewModel,
                                    SettingsViewModel.class, "testPrintProfile",
                                    "testPrintProfile(Lru/bravevio/cashier/features/settings/PrinterProfile;)Lkotlinx/coroutines/Job;",
                                    8, 3);
                            composer2.a0(reference);
                            testPrint = reference;
                        }
                        I2.c_2 onTestPrint = (I2.c_2) testPrint;
                        composer2.p(false);
                        composer2.Q(-2089178478);
                        boolean modelChanged2 = composer2.h(viewModel);
                        Object firstCallback = composer2.G();
                        if (modelChanged2 || firstCallback == slotTable) {
                            // ViewModelCallback variants 1 and 2 follow the same rebuild rule as
                            // the test-print reference.
                            firstCallback = new ViewModelCallback(viewModel, 1);
                            composer2.a0(firstCallback);
                        }
                        I2.c_2 onFirst = (I2.c_2) firstCallback;
                        composer2.p(false);
                        composer2.Q(-2089176075);
                        boolean modelChanged3 = composer2.h(viewModel);
                        Object secondCallback = composer2.G();
                        if (modelChanged3 || secondCallback == slotTable) {
                            secondCallback = new ViewModelCallback(viewModel, 2);
                            composer2.a0(secondCallback);
                        }
                        I2.c_2 onSecond = (I2.c_2) secondCallback;
                        composer2.p(false);
                        I2.a action = (I2.a) this.viewModelHolder;
                        // Sections under PRINT, FISCAL, GUEST and SOUND take the BringIntoViewRequester stored in
                        // anchors under their SettingsSection key; the "Имя в чеке" section reads
                        // no anchor.
                        BringIntoViewRequester printRequester = (BringIntoViewRequester) w2.x_2.w(SettingsSection.PRINT, anchors);
                        Modifier modifier = a0.l_2.a;
                        Modifier printModifier = androidx.compose.foundation.relocation.a.a(modifier, printRequester);
                        PrinterNamesPage.printerProfiles(sectionsList, printerName, onStateChange, onTestPrint, onFirst,
                                onSecond, action, printModifier, composer2, 384);
                        composer2.Q(-2089167765);
                        // The fiscal section and its FISCAL anchor lookup happen only while
                        // FiscalUiState.visible is true; the surrounding Q/p(false) pair runs
                        // either way.
                        if (((FiscalUiState) ((State) this.actionHolder).getValue()).visible) {
                            Modifier fiscalModifier = androidx.compose.foundation.relocation.a.a(
                                    SectionModifiers.sectionModifier(modifier),
                                    (BringIntoViewRequester) w2.x_2.w(SettingsSection.FISCAL, anchors));
                            FiscalViewModel fiscal = (FiscalViewModel) this.fiscalViewModel;
                            CashierComposables.section("Фискальный регистратор", fiscalModifier, null, 0L, null,
                                    W.b_2.b(-413902045, new CashierScreenLambda2(3, fiscal), composer2), composer2, 196614,
                                    28);
                        }
                        composer2.p(false);
                        // SettingsSectionContent variant 0 fills «Имя в чеке» and variant 1 fills
                        // «Звук», both built from the same view model and SettingsUiState state.
                        CashierComposables.section("Имя в чеке", SectionModifiers.sectionModifier(modifier), null, 0L,
                                null, W.b_2.b(-158757752, new SettingsSectionContent(viewModel, receipt, 0), composer2),
                                composer2, 196614, 28);
                        Modifier guestModifier = androidx.compose.foundation.relocation.a.a(
                                SectionModifiers.sectionModifier(modifier),
                                (BringIntoViewRequester) w2.x_2.w(SettingsSection.GUEST, anchors));
                        State guestState = (State) this.guestScreenState;
                        State soundValue = (State) this.soundState;
                        // The guest section gets CheckoutComposableLambda variant 6 with the view
                        // model and both the guest and sound States.
                        CashierComposables.section("Экран гостя", guestModifier, null, 0L, null,
                                W.b_2.b(-454741505, new CheckoutComposableLambda(viewModel, guestState, soundValue, 6),
                                        composer2),
                                composer2, 196614, 28);
                        CashierComposables.section("Звук",
                                androidx.compose.foundation.relocation.a.a(SectionModifiers.sectionModifier(modifier),
                                        (BringIntoViewRequester) w2.x_2.w(SettingsSection.SOUND, anchors)),
                                null, 0L, null,
                                W.b_2.b(-352264512, new SettingsSectionContent(viewModel, receipt, 1), composer2),
                                composer2, 196614, 28);
                    }
                    return v2.z_2.a;
                }
        }
    }

    // --- TwoColumns ---
    public SettingsSheetContent(List list, String printerName, SettingsViewModel viewModel, I2.a action, Map anchors,
            MutableState state, MutableState state2, MutableState state3, MutableState fiscalState, FiscalViewModel fiscalViewModel,
            MutableState guestState, MutableState soundState) {
        // Mode 1 keeps most values under matching names, except that actionHolder holds the fiscal
        // state, read as a State carrying FiscalUiState, and settingsMap holds the anchor map.
        this.mode = 1;
        this.sectionsList = list;
        // The printer name is stored as a plain String in printerNameState, which holds a
        // MutableState in mode 0.
        this.printerNameState = printerName;
        this.settingsViewModel = viewModel;
        this.viewModelHolder = action;
        this.settingsMap = anchors;
        this.profileState = state;
        this.nameState = state2;
        this.receiptState = state3;
        this.actionHolder = fiscalState;
        this.fiscalViewModel = fiscalViewModel;
        this.guestScreenState = guestState;
        this.soundState = soundState;
    }
}
