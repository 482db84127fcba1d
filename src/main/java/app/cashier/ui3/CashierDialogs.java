package app.cashier.ui3;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.math.BigDecimal;

/**
 * R8 merged the composables and helpers of several screens into one holder under this name. Each
 * member here forwards to the screen's own code; parts add the members their screens call.
 */
public final class CashierDialogs {
    /** A shift's totals (app.payment.ActionDispatchFunction kind 4): the summary of an open shift, revenue shown. */
    public static void ShiftSummary(ru.bravevio.cashier.core.network.dto.ShiftDto shift, androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.ShiftSummary(shift, false, false, composer, 0);
    }

    /** The chip that ContentRenderLambda's kind 1 restarts (app.cashier.ui3.CashierChips, written from that call). */
    public static void LabelChip(boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String text,
            W.a content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CashierChips.LabelChip(enabled, onClick, modifier, text, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    /** The cache of the top bars' auto-mirrored back arrow (app.format.ToolbarIconContent builds it once). */
    public static ImageVector autoMirroredArrowBack;

    // The outlined icons the screens take from here (material-icons-extended).

    /** Add (a table, a printer, a position). */
    public static ImageVector getAddIcon() {
        return androidx.compose.material.icons.outlined.AddKt.getAdd(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** The same add icon, under the name the supplies list calls. */
    public static ImageVector addIcon() {
        return getAddIcon();
    }

    public static ImageVector getPrintIcon() {
        return androidx.compose.material.icons.outlined.PrintKt.getPrint(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** An empty menu. */
    public static ImageVector getRestaurantMenuIcon() {
        return androidx.compose.material.icons.outlined.RestaurantMenuKt.getRestaurantMenu(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Removing a printer. */
    public static ImageVector getDeleteOutlineIcon() {
        return androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** The number typed in a field, or null when it is none (kotlin's toBigDecimalOrNull). */
    public static BigDecimal parseDecimal(String text) {
        return kotlin.text.StringsKt.toBigDecimalOrNull(text);
    }

    /**
     * An amount as an editable field holds it: two decimals with a point, no grouping ("1500.00"), the text
     * that parseDecimal reads back as the same number.
     */
    public static String formatAmount2(BigDecimal value) {
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Packed Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints from zero up to maxWidth and maxHeight, each bounded only where the defaults mask (Constraints'
     * own: 2 maxWidth, 8 maxHeight) leaves it given; the minimums are zero.
     */
    public static long constraints(int maxWidth, int maxHeight, int defaults) {
        return packConstraints(0, (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0,
                (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /** The same loose constraints, under the name the three-part row calls. */
    public static long looseConstraints(int maxWidth, int maxHeight, int defaults) {
        return constraints(maxWidth, maxHeight, defaults);
    }

    private CashierDialogs() {
    }

    /** A money amount as the payment texts show it ("123,45"). */
    public static String formatAmount(BigDecimal value) {
        return app.format.MoneyAndDateFormatter.formatAmount(value);
    }

    /**
     * The supplies screen's write-off dialog (SuppliesComposables.suppliesScreen opens it with «Списать товар»): the
     * reason, the lines and the comment (ShiftExpenseSheet), the «Списать» button (WriteOffDialogContent); writeOff is
     * the SuppliesViewModel::writeOff reference.
     */
    public static void WriteOffDialog(java.util.List stockItems, I2.a onDismiss, I2.f writeOff, Boolean shiftOpen,
            androidx.compose.runtime.Composer composer, int changed) {
        WriteOffDialogKt.WriteOffDialogBody(stockItems, onDismiss, writeOff, shiftOpen, composer, 0);
    }

    /** The stock item a write-off line picked (null while none is picked or the item is gone). */
    public static ru.bravevio.cashier.core.network.dto.StockItemDto findStockItem(java.util.List stockItems,
            app.cashier.ops.WriteOffLine line) {
        for (Object item : stockItems) {
            ru.bravevio.cashier.core.network.dto.StockItemDto stockItem = (ru.bravevio.cashier.core.network.dto.StockItemDto) item;
            if (stockItem.itemId.equals(line.stockItemId)) {
                return stockItem;
            }
        }
        return null;
    }

    /** The shift totals (revenue, one row per payment type, order count) under the name ActionDispatchFunction kind 6 calls. */
    public static void PaymentMethodsSection(ru.bravevio.cashier.core.network.dto.ShiftTotalsDto totals,
            androidx.compose.runtime.Composer composer, int changed) {
        shift.ShiftScreenKt.shiftTotals(totals, composer, changed);
    }

    /** The login screen's header (logo and title) under the name app.pairing.LoginScreenLambda calls. */
    public static void LoginHeader(int changed, androidx.compose.runtime.Composer composer) {
        app.cashier.LoginScreenKt.Header(changed, composer);
    }

    /** The login code's cells (typed digits, submitting) under the name app.pairing.LoginScreenLambda calls. */
    public static void pinCodeBoxes(String code, boolean submitting, androidx.compose.runtime.Composer composer, int changed) {
        app.cashier.LoginScreenKt.PinCells(code, submitting, composer, changed);
    }

    /**
     * The shift tab of the main scaffold (app.fiscal.receipt.PaymentScreenContent; both routers' shift tab): the O
     * shift screen built of the app.shift parts (ShiftScreens.ShiftScreen); model null: the screen's own.
     */
    public static void ShowShiftScreen(androidx.compose.ui.Modifier modifier,
            ru.bravevio.cashier.features.shift.ShiftViewModel model, androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.ShiftScreen(modifier, model, composer, 0);
    }

    /** The shift card of the O shift screen (its restart: app.shift.ShiftStatusRow kind 0). */
    public static void ShiftCard(ru.bravevio.cashier.core.network.dto.ShiftDto shift, boolean isOpen, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.ShiftCard(shift, isOpen, enabled, composer, 0);
    }

    /** The shift's totals in the summary column (app.shift.ShiftReportColumns). */
    public static void shiftSummary(androidx.compose.foundation.layout.ColumnScope scope, ru.bravevio.cashier.core.network.dto.ShiftDto shift,
            boolean closed, boolean hideRevenue, androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.ShiftSummary(shift, closed, hideRevenue, composer, 0);
    }

    /** The registrar's shift line with the X report and cash report buttons (app.shift.ShiftReportColumns). */
    public static void reportActions(String fiscalShift, boolean open, boolean idle, kotlin.jvm.functions.Function0 onXReport,
            kotlin.jvm.functions.Function0 onCashReport, androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.ReportActions(fiscalShift, open, idle, onXReport, onCashReport, composer, 0);
    }

    /** The close column of the open shift (app.shift.ShiftSummaryBlock kind 1): the counted cash card. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ShiftCloseButton(androidx.compose.foundation.layout.ColumnScope scope, ru.bravevio.cashier.core.network.dto.ShiftDto shift,
            boolean enabled, boolean readOnly, BigDecimal closingCash, I2.c_2 onClosingCashChange, boolean notMutating,
            androidx.compose.runtime.Composer composer, int changed) {
        closeShiftDialog(shift, enabled && notMutating, closingCash, onClosingCashChange, readOnly, composer, 0);
    }

    /** The counted cash against the expected cash (its restart: app.shift.ShiftCashRow). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void closeShiftDialog(ru.bravevio.cashier.core.network.dto.ShiftDto shift, boolean enabled, BigDecimal amount,
            I2.c_2 onChange, boolean readOnly, androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.CloseShiftCard(shift, enabled, amount, onChange, readOnly, composer, 0);
    }

    /** An action card with its confirmation (app.shift.ShiftActionBar; its restart: app.shift.ShiftActionButton). */
    public static void CashDialogContent(String title, boolean confirming, String text, I2.a onConfirm, String confirmLabel,
            I2.a onDismiss, String dismissLabel, boolean enabled, boolean loading, I2.a onAction,
            androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.CashDialogContent(title, confirming, text, onConfirm, confirmLabel, onDismiss, dismissLabel, enabled, loading,
                onAction, composer, 0);
    }

    /** An amount field (app.shift.ShiftSummaryBlock; its restart: app.shift.ShiftTextRow kind 0). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AmountField(String title, BigDecimal amount, I2.c_2 onChange, String hint, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.AmountField(title, amount, onChange, hint, enabled, composer, 0);
    }

    /** The same field as the opening form calls it (app.shift.ShiftScreenContent kind 0). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void amountField(String title, BigDecimal amount, kotlin.jvm.functions.Function1 onChange, String hint, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.AmountField(title, amount, onChange, hint, enabled, composer, 0);
    }

    /** The counted cash less the expected cash (its restart: app.shift.AmountRow kind 0). */
    public static void CashDifferenceRow(BigDecimal difference, androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.CashDifferenceRow(difference, composer, 0);
    }

    /** A block of expense rows (app.shift.ExpenseListContent kind 0): the list's rows as the supplies route draws them. */
    public static void expenseBlock(java.util.List expenses, androidx.compose.runtime.Composer composer, int changed) {
        app.format.CashierComposables.itemList(expenses, null, 0.0F, app.cashier.ops.RowContents.expenseRowContent, composer, 3072, 6);
    }

    /** A report's label and value rows (app.tables.OrderContent kind 4, the shift summary's counted cash). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ReportItemList(java.util.List items, androidx.compose.runtime.Composer composer, int changed) {
        ShiftScreens.ReportItemList(items, composer, 0);
    }

    /**
     * The typed amount cleaned for {@link #parseDecimal} (app.payment.AmountInputHandler): a comma becomes a point,
     * everything but digits and points is dropped ("1 500,5" -> "1500.5").
     */
    public static String normalizeVersion(String raw) {
        StringBuilder out = new StringBuilder(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i) == ',' ? '.' : raw.charAt(i);
            if ((c >= '0' && c <= '9') || c == '.') {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The settings panels' hint line (CashierScreens.note) under the name they call it by. */
    public static void ShiftLabel(String text, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.screens.CashierScreens.note(text, composer, changed);
    }

    /** The outbox panel (SyncPanel.OutboxPanel) as the settings screen and its restart (PrinterScreenContent kind 0) call it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showSyncDialog(int pending, int failed, java.util.List items, boolean syncing, app.sync.SyncReport report,
            I2.c_2 onRemove, I2.a onSync, I2.a onClear, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        SyncPanel.OutboxPanel(pending, failed, items, syncing, report, onRemove, onSync, onClear, modifier, composer, changed & 0xE);
    }

    /** The icon of OrderUiKt.ActionButton (app.cashier.ui.ScreenContent 3); its one caller removes a position ("Убрать позицию"). */
    public static ImageVector getActionIcon() {
        return androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /**
     * The login screen's server picker (app.pairing.LoginScreenLambda kind 0, shown with two or more servers): the
     * chosen server and a dialog of the servers the back office lists; picking one calls onPageSelect with its code.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void selectPageDialog(app.kassa.InstanceChoice instances, boolean enabled, kotlin.jvm.functions.Function1 onPageSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        LoginPartsKt.ServerPicker(instances, enabled, onPageSelect, composer, changed);
    }

    /** The login screen's status under the code (checking, the error, the linked establishment) in the given modifier. */
    public static void showCodeField(app.cashier.LoginUiState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        LoginPartsKt.LoginStatusField(state, modifier, composer, changed);
    }

    /** The login keypad (app/cashier/LoginScreen.kt): digits go to onKeyPress, its erase key calls onSubmit. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Keypad(boolean enabled, kotlin.jvm.functions.Function1 onKeyPress, kotlin.jvm.functions.Function0 onSubmit,
            androidx.compose.runtime.Composer composer, int changed) {
        app.cashier.LoginScreenKt.Keypad(enabled, onKeyPress, onSubmit, composer, changed);
    }


    /**
     * One choice out of a few, as chips under a title (the printer dialog's «Ширина»): each option is a pair of its
     * value and its label (app.base.PairValue), the selected value is marked, and a tap hands the option's value on.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SelectableList(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        SettingsScreens.SelectableList(title, options, selected, onSelect, composer, 0);
    }

    /** The keyboard options of a number field (the printer dialog's «Порт»). */
    public static Object numberKeyboard() {
        return SettingsScreens.numberKeyboard();
    }

    /**
     * The settings tab (the first commit's O scaffold and its restart app.payment.PayStepAction kind 2 call it; both
     * routers' settings tab shows it): the view models (null: the screen's own), the section to bring into view
     * ("fiscal") and what to do once it is (app.cashier.ui3.SettingsScreens).
     */
    public static void SettingsScreen(androidx.compose.ui.Modifier modifier,
            ru.bravevio.cashier.features.settings.SettingsViewModel viewModel,
            ru.bravevio.cashier.features.settings.FiscalViewModel fiscalViewModel, String focus, I2.a onFocused,
            androidx.compose.runtime.Composer composer, int changed) {
        SettingsScreens.SettingsScreen(modifier, viewModel, fiscalViewModel, focus, onFocused, composer, 0);
    }

    /**
     * The shift's cash section (app.cashier.ui.RouteLambda kind 2 restarts it): a card holding CashierScreenLambda2
     * kind 4 (the shift summary, the note when the server sent no cash figure, the payouts and expenses by transfer).
     */
    public static void CashSection(ru.bravevio.cashier.core.network.dto.ShiftDto shift,
            androidx.compose.runtime.Composer composer, int changed) {
        app.format.SectionBlocks.SectionBlock(null, null, null, 0L, null, new app.cashier.ui.CashierScreenLambda2(4, shift),
                composer, 0);
    }

    /** The same outbox panel as SettingsTwoColumnContent calls it, with its callbacks under their made-up types. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showSyncDialog(int pending, int failed, java.util.List items, boolean syncing, app.sync.SyncReport report,
            kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function0 onSync, kotlin.jvm.functions.Function0 onClear,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        showSyncDialog(pending, failed, items, syncing, report, (I2.c_2) onRemove::invoke, (I2.a) onSync::invoke,
                (I2.a) onClear::invoke, modifier, composer, changed);
    }
}
