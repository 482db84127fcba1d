/*
 * Draws both halves of the printer setup step from one shared set of states. isSearching picks the
 * branch in both modes, addressState and portState hold the manual address text, and onCommit
 * receives the result. When isSearching holds true, mode 0 shows a "Next" button that is enabled
 * only for a non-blank address, and mode 1 shows the IP and port fields with a hint. When it holds
 * false, mode 0 shows a "Search again" button, and mode 1 shows the search status plus either the
 * discovered printers or a hint. Mode 1 ends with a small button whose action is a
 * ModeSwitchAction on that same isSearching state.
 */
package app.printer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import L.U_2;
import app.cashier.tasks.AppActionCallback;
import app.cashier.ui2.CashierUiUtils;
import app.fiscal.shift.DiscoveredPrinter;
import app.ui.buttons.ButtonSize;
import app.ui.buttons.ButtonStyle;
import app.ui.screens.CashierScreens;
import app.ui.theme.Dimens;
import androidx.compose.foundation.ScrollState;

import java.util.List;

/**
 * Printer setup content. Mode 0 draws the bottom action button, mode 1 the scrollable body with either
 * the manual address fields or the list of discovered printers.
 */
public final class PrinterScreenContent implements F2.e_2 {
    public final int mode;
    public final F2.c_2 onCommit;
    /**
     * Holds the retry action in mode 0 and the list of discovered printers in mode 1.
     */
    public final Object target;
    /**
     * In mode 0 a true value disables the retry button. In mode 1 it is passed to showSearchStatus
     * and picks the shorter Wi-Fi/Bluetooth hint over the nothing-found hint.
     */
    public final boolean enabled;
    public final MutableState isSearching;
    public final MutableState addressState;
    public final MutableState portState;

    public PrinterScreenContent(F2.c_2 onCommit, F2.a_2 onRetry, boolean enabled, MutableState isSearching, MutableState addressState, MutableState portState) {
        this.mode = 0;
        this.onCommit = onCommit;
        this.target = onRetry;
        this.enabled = enabled;
        this.isSearching = isSearching;
        this.addressState = addressState;
        this.portState = portState;
    }

    /**
     * The isError argument is stored in enabled, which this mode uses to choose the status display
     * and the hint text.
     */
    public PrinterScreenContent(boolean isError, List list, MutableState isSearching, MutableState addressState, MutableState portState, F2.c_2 onCommit) {
        this.mode = 1;
        this.enabled = isError;
        this.target = list;
        this.isSearching = isSearching;
        this.addressState = addressState;
        this.portState = portState;
        this.onCommit = onCommit;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Low bits equal to 2 mean the caller reports no changed inputs; if the composer
                // also allows skipping, the whole group is left as it was.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if ((Boolean) this.isSearching.getValue()) {
                    composer.startReplaceGroup(649912861);
                    composer.startReplaceGroup(-2057242188);
                    F2.c_2 clickAction = this.onCommit;
                    boolean changed = composer.changed(clickAction);
                    Object remembered = composer.rememberedValue();
                    MutableState addressState = this.addressState;
                    // The handler is rebuilt when onCommit changes or when the slot is still empty
                    // (L.l_2.a). addressState and portState are not compared, so a new pair of
                    // states alone does not rebuild it.
                    if (changed || remembered == L.l_2.a) {
                        remembered = new ClickActionHandler(clickAction, addressState, this.portState);
                        composer.updateRememberedValue(remembered);
                    }
                    F2.a_2 nextAction = (F2.a_2) remembered;
                    composer.endReplaceGroup();
                    // "Next" stays disabled while the address text is blank, for example when it
                    // holds only spaces.
                    CashierUiUtils.TextActionButton("Далее", nextAction, null, null, null, null, !O2.j_2.l0((String) addressState.getValue()), false, composer, 6, 188);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(650693875);
                    F2.a_2 retryAction = (F2.a_2) this.target;
                    // The retry button is enabled only when enabled is false.
                    boolean notSearching = !this.enabled;
                    CashierUiUtils.TextActionButton("Искать снова", retryAction, null, null, ButtonStyle.Neutral, null, notSearching, false, composer, 24582, 172);
                    composer.endReplaceGroup();
                }
                return s2.z_2.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The column's modifier is built from a scroll state obtained from this
                    // composer, so a long printer list can scroll.
                    ScrollState scrollState = c3.j_2.i(composer2);
                    Modifier modifier = X.l_2.a;
                    Modifier modifierBg = c3.j_2.o(modifier, scrollState);
                    List list = (List) this.target;
                    MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer2, 0);
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC = X.a_2.c(composer2, modifierBg);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // Opens the column's layout node. A fresh node is created on first insertion,
                    // otherwise the existing one is reused. Measure policy, composition locals,
                    // key hash and modifier are then written to it, and endNode at the end closes
                    // it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    L.d_2.O(w0.j_2.f, composer2, columnPolicy);
                    L.d_2.O(w0.j_2.e, composer2, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one.
                    if (composer2.getInserting() || !G2.l_2.a(composer2.rememberedValue(), compositeKeyHash)) {
                        C.e_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.O(w0.j_2.d, composer2, modifierC);
                    MutableState isSearching = this.isSearching;
                    boolean manualEntry = (Boolean) isSearching.getValue();
                    Object empty = L.l_2.a;
                    if (manualEntry) {
                        composer2.startReplaceGroup(303434947);
                        MutableState addressState = this.addressState;
                        String address = (String) addressState.getValue();
                        MutableState portState = this.portState;
                        String port = (String) portState.getValue();
                        composer2.startReplaceGroup(-1098586638);
                        // Each setter is created on the first pass and reused afterwards, since
                        // nothing is compared before reuse.
                        Object addressSetter = composer2.rememberedValue();
                        if (addressSetter == empty) {
                            addressSetter = new PrinterSettingSetter(addressState, 1);
                            composer2.updateRememberedValue(addressSetter);
                        }
                        F2.c_2 onAddressChange = (F2.c_2) addressSetter;
                        Object portSetter = C.e_2.i(-1098585230, composer2, false);
                        if (portSetter == empty) {
                            portSetter = new PrinterSettingSetter(portState, 2);
                            composer2.updateRememberedValue(portSetter);
                        }
                        F2.c_2 onPortChange = (F2.c_2) portSetter;
                        composer2.endReplaceGroup();
                        // The fields show the raw text of both states; edits go back through the
                        // setters of kind 1 and kind 2.
                        CashierScreens.showIpAndPortFields(address, port, onAddressChange, onPortChange, composer2, 3456);
                        t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.SpaceLarge));
                        // The hint says the IP is printed on the printer's service page and that
                        // printer and tablet must share one network.
                        CashierScreens.showSmallText("IP печатается на сервисной странице принтера: выключите его и включите с зажатой кнопкой Feed. Принтер и планшет должны быть в одной сети.", composer2, 6);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(303978129);
                        int size = list.size();
                        boolean searching = this.enabled;
                        // The count shown is the number of printers currently in the list.
                        CashierScreens.showSearchStatus(size, 0, composer2, searching);
                        t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.SpaceLarge));
                        if (list.isEmpty()) {
                            composer2.startReplaceGroup(304117598);
                            // With enabled true, the hint reminds that network printers must share
                            // the Wi-Fi and Bluetooth printers must be paired. Otherwise it
                            // reports that nothing was found and suggests entering the IP by hand.
                            CashierScreens.showSmallText(searching ? "Сетевой принтер должен быть в той же Wi-Fi сети, что и планшет. Bluetooth-принтер — спарен в настройках Android." : "Ничего не нашли. Для Wi-Fi проверьте, что принтер в той же сети; для Bluetooth — спарьте его в настройках Android. Либо введите IP вручную: он печатается на сервисной странице принтера.", composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(304762832);
                            // Each printer gets its own replace group. Its select action, an
                            // AppActionCallback built from onCommit and that printer, is rebuilt
                            // when either of them changes.
                            for (DiscoveredPrinter discoveredPrinter : (List<DiscoveredPrinter>) list) {
                                composer2.startReplaceGroup(-102212779);
                                F2.c_2 clickAction = this.onCommit;
                                boolean changed = composer2.changed(clickAction) | composer2.changed(discoveredPrinter);
                                Object remembered = composer2.rememberedValue();
                                if (changed || remembered == empty) {
                                    remembered = new AppActionCallback(clickAction, 6, discoveredPrinter);
                                    composer2.updateRememberedValue(remembered);
                                }
                                F2.a_2 selectAction = (F2.a_2) remembered;
                                composer2.endReplaceGroup();
                                CashierScreens.showPrinterStatus(discoveredPrinter, selectAction, composer2, 0);
                                t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.SpaceMedium));
                            }
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    }
                    t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.SpaceMedium));
                    // The label reads "Back to search" when isSearching holds true and "Enter
                    // address manually" otherwise.
                    String str = ((Boolean) isSearching.getValue()).booleanValue() ? "Вернуться к поиску" : "Ввести адрес вручную";
                    composer2.startReplaceGroup(-1098516103);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == empty) {
                        // Created once and reused, since it depends only on the isSearching state
                        // object.
                        remembered = new ModeSwitchAction(isSearching, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    F2.a_2 switchAction = (F2.a_2) remembered;
                    composer2.endReplaceGroup();
                    CashierUiUtils.TextActionButton(str, switchAction, null, null, ButtonStyle.Ghost, ButtonSize.Small, false, false, composer2, 221232, 204);
                    // Closes the layout node opened by startReusableNode; both branches above have
                    // ended their own groups before this point.
                    composer2.endNode();
                }
                return s2.z_2.a;
            }
        }
    }
}
