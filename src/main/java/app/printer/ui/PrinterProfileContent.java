/*
 * Emits the card's Compose UI each time it is invoked with a composer and changed flags, reading
 * only the stored profile, the two flags and the callbacks. An outer column holds a header row
 * with the icon box, a text column for name and transport, and optional badges. Below it come a
 * line in the divider color, the trigger line, the details line, an optional duplicate warning and
 * a row of action buttons. Nodes are opened and closed strictly in nesting order, and the tune
 * icon is shared through a static field in CashierUiUtils.
 */
package app.printer.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import H.U_2;
import H.j0_2;
import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import e0.O_2;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import t.d0_2;
import t.f0_2;

import buttons.ButtonSize;
import buttons.ButtonStyle;

import app.cashier.tasks.CardContent;

import app.cashier.ui2.CashierUiUtils;

import app.fiscal.shift.PrinterTransport;

import theme.Colors;
import theme.Dimens;
import theme.Shapes;
import theme.Spacing;

/**
 * Card for one saved printer profile: its status, print triggers, sections and actions.
 */
public final class PrinterProfileContent implements F2.e_2 {

    public final PrinterProfile profile;
    /**
     * When true, an extra note under the details warns that another printer with the same address
     * and trigger will print each document twice.
     */
    public final boolean showDuplicateWarning;
    /**
     * Drives two places at once: it adds the manual-print badge in the header and removes the
     * print-by-button action, so at most one of them shows.
     */
    public final boolean manualPrintEnabled;
    /**
     * The four callbacks are only passed to buttons in the action row; nothing in this class
     * invokes them.
     */
    public final F2.a_2 onSettingsClick;
    public final F2.a_2 onTestClick;
    public final F2.a_2 onPrintClick;
    public final F2.a_2 onDeleteClick;

    public PrinterProfileContent(PrinterProfile profile, boolean showDuplicateWarning, boolean manualPrintEnabled, F2.a_2 onSettingsClick, F2.a_2 onTestClick, F2.a_2 onPrintClick, F2.a_2 onDeleteClick) {
        this.profile = profile;
        this.showDuplicateWarning = showDuplicateWarning;
        this.manualPrintEnabled = manualPrintEnabled;
        this.onSettingsClick = onSettingsClick;
        this.onTestClick = onTestClick;
        this.onPrintClick = onPrintClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // In Compose's changed flags, low bits equal to 2 mean the inputs are known to be
        // unchanged; if the composer also permits skipping, the body is skipped and the nodes from
        // the last composition stay as they are.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PrinterProfile printerProfile = this.profile;
            boolean isActive = printerProfile.isActive;
            Arrangement.Vertical columnArrangement = t.i_2.c;
            Alignment.Horizontal startAlignment = X.b_2.p;
            MeasurePolicy columnPolicy = t.u_2.a(columnArrangement, startAlignment, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = X.l_2.a;
            Modifier columnModifier = X.a_2.c(composer, modifier);
            w0.i_2 nodeFactory = w0.j_2.b;
            // Every layout node here follows the same order: startReusableNode, then createNode on
            // first insertion or useNode when recomposing, then measure policy, composition
            // locals, compound key hash and modifier. Each start must be closed by one endNode,
            // and these close the text column, header row, action row and outer column in that
            // order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The key hash is written only while inserting or when the remembered value differs
            // from the current hash, so an unchanged hash costs no update.
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), columnKeyHash)) {
                C.e_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnModifier);
            Alignment.Vertical centerVertically = X.b_2.n;
            // The header row centers its children vertically; they are the icon box, a gap, the
            // text column and the badges.
            MeasurePolicy headerPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = X.a_2.c(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, headerPolicy);
            L.d_2.O(setLocals, composer, headerLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), headerKeyHash)) {
                C.e_2.v(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            L.d_2.O(setModifier, composer, headerModifier);
            androidx.compose.foundation.shape.RoundedCornerShape iconShape = y.e_2.a(Shapes.small);
            boolean printOnPayment = printerProfile.printOnPayment;
            boolean printOnAdd = printerProfile.printOnAdd;
            // The icon box background follows isActive, using activeBackground for an active
            // profile and inactiveBackground otherwise; CardContent receives the whole profile for
            // the box's content.
            long iconBackground = isActive ? Colors.activeBackground : Colors.inactiveBackground;
            j0_2.a(androidx.compose.foundation.layout.a_2.p(modifier, Spacing.contentPadding), iconShape, iconBackground, 0L, 0.0F, null,
                    T.b_2.b(-278961526, new CardContent(1, printerProfile), composer), composer, 12582918, 120);
            float sectionGap = Dimens.sectionGap;
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(modifier, sectionGap));
            Modifier weightModifier = f0_2.a(1.0F);
            MeasurePolicy textColumnPolicy = t.u_2.a(columnArrangement, startAlignment, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            // The text column's modifier comes from f0_2.a(1.0F) rather than from the plain
            // modifier used by the other nodes.
            Modifier textModifier = X.a_2.c(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, textColumnPolicy);
            L.d_2.O(setLocals, composer, textLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), textKeyHash)) {
                C.e_2.v(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
            }
            L.d_2.O(setModifier, composer, textModifier);
            String name = printerProfile.name;
            ProvidableCompositionLocal localTypography = n0_2.a;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
            long ink = Colors.ink;
            H.l0_2.b(name, null, ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
            // Any transport other than BT is labelled Wi-Fi; for example, a BT profile shows
            // "Bluetooth · " followed by address().
            String str = (printerProfile.transport == PrinterTransport.BT ? "Bluetooth" : "Wi-Fi") + " · " + printerProfile.address();
            TextStyle subtitleStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            long hairline = Colors.hairline;
            H.l0_2.b(str, null, hairline, 0L, K0.r.c, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65466);
            // This endNode closes the text column, so the badges that follow sit beside it inside
            // the header row.
            composer.endNode();
            // Conditional content is wrapped in replace groups with fixed keys, so the composer
            // can match the shown or hidden branch across recompositions.
            composer.startReplaceGroup(-324354944);
            // An inactive profile gets the off badge followed by a small gap; an active one gets
            // neither.
            if (!isActive) {
                CashierUiUtils.badge("выключен", null, hairline, Colors.inactiveBackground, composer, 3462, 2);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(modifier, Dimens.smallGap));
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-324348079);
            boolean manualPrint = this.manualPrintEnabled;
            if (manualPrint) {
                CashierUiUtils.badge("ручная печать", null, Colors.accent, Colors.activeBackground, composer, 3462, 2);
            }
            composer.endReplaceGroup();
            // Closes the header row; everything below is stacked in the outer column.
            composer.endNode();
            float itemGap = Dimens.itemGap;
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, itemGap));
            U_2.c(null, 0.0F, Colors.divider, composer, 384);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, itemGap));
            // Labels are appended in a fixed order, the table-add trigger before the payment
            // trigger, and the list returned by c3.h_2.d decides between the manual-only text and
            // the document-kind prefix.
            java.util.List triggers = c3.h_2.k();
            if (printOnAdd) {
                triggers.add("при добавлении на стол");
            }
            if (printOnPayment) {
                triggers.add("при оплате");
            }
            java.util.List triggerList = c3.h_2.d(triggers);
            // The prefix depends on kitchenFormat: kitchen sheet when it is set, receipt
            // otherwise.
            String triggerText = triggerList.isEmpty() ? "Только вручную" : (printerProfile.kitchenFormat ? "Кухонный лист" : "Чек") + " " + t2.n_2.O(triggerList, " и ", null, null, null, 62);
            // The color test reads the two flags directly rather than the list, giving hairline
            // only when neither trigger flag is set.
            long triggerColor = !printOnAdd && !printOnPayment ? hairline : ink;
            H.l0_2.b(triggerText, null, triggerColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 65530);
            // Details join three parts with " · ". The first is all sections when sectionNames is
            // empty. The second is 80 mm paper when paperChars is at least 48 and 58 mm below
            // that, so 48 gives 80 мм and 32 gives 58 мм. The last is either the image-print label
            // or the encoding label.
            String details = new StringBuilder()
                    .append(printerProfile.sectionNames.isEmpty() ? "Все разделы" : t2.n_2.O(printerProfile.sectionNames, ", ", null, null, null, 62))
                    .append(" · ")
                    .append(printerProfile.paperChars >= 48 ? "80 мм" : "58 мм")
                    .append(" · ")
                    .append(printerProfile.printAsImage ? "печать картинкой" : printerProfile.encodingConfig().label())
                    .toString();
            TextStyle detailsStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            H.l0_2.b(details, null, Colors.hintText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailsStyle, composer, 384, 0, 65530);
            composer.startReplaceGroup(-612305680);
            // The warning is preceded by its own small gap, so it only takes space when shown.
            if (this.showDuplicateWarning) {
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.smallGap));
                TextStyle warningStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                H.l0_2.b("На этот же адрес настроен ещё один принтер с тем же триггером — документ уйдёт дважды. Объедините их или выключите один.", null, Colors.noteText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 390, 0, 65530);
            }
            composer.endReplaceGroup();
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, sectionGap));
            // The action row is built like the other rows, but its arrangement comes from
            // t.i_2.g(itemGap).
            MeasurePolicy actionsPolicy = d0_2.b(t.i_2.g(itemGap), centerVertically, composer, 54);
            int actionsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = X.a_2.c(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, actionsPolicy);
            L.d_2.O(setLocals, composer, actionsLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), actionsKeyHash)) {
                C.e_2.v(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash);
            }
            L.d_2.O(setModifier, composer, actionsModifier);
            // Outlined.Tune icon, built once and cached
            ImageVector tuneIcon = CashierUiUtils.tuneIcon;
            // The check uses a shared static field, so the first card to compose builds the vector
            // and every later card reuses it.
            if (tuneIcon == null) {
                k0.e_2 iconBuilder = new k0.e_2("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = k0.G_2.a;
                O_2 fill = new O_2(e0.u_2.b);
                L.m0_2 path = new L.m0_2(3);
                path.i(3.0F, 17.0F);
                path.n(2.0F);
                path.f(6.0F);
                path.n(-2.0F);
                path.g(3.0F, 17.0F);
                path.b();
                path.i(3.0F, 5.0F);
                path.n(2.0F);
                path.f(10.0F);
                path.g(13.0F, 5.0F);
                path.g(3.0F, 5.0F);
                path.b();
                path.i(13.0F, 21.0F);
                path.n(-2.0F);
                path.f(8.0F);
                path.n(-2.0F);
                path.f(-8.0F);
                path.n(-2.0F);
                path.f(-2.0F);
                path.n(6.0F);
                path.f(2.0F);
                path.b();
                path.i(7.0F, 9.0F);
                path.n(2.0F);
                path.g(3.0F, 11.0F);
                path.n(2.0F);
                path.f(4.0F);
                path.n(2.0F);
                path.f(2.0F);
                path.g(9.0F, 9.0F);
                path.g(7.0F, 9.0F);
                path.b();
                path.i(21.0F, 13.0F);
                path.n(-2.0F);
                path.g(11.0F, 11.0F);
                path.n(2.0F);
                path.f(10.0F);
                path.b();
                path.i(15.0F, 9.0F);
                path.f(2.0F);
                path.g(17.0F, 7.0F);
                path.f(4.0F);
                path.g(21.0F, 5.0F);
                path.f(-4.0F);
                path.g(17.0F, 3.0F);
                path.f(-2.0F);
                path.n(6.0F);
                path.b();
                k0.e_2.a(iconBuilder, path.d, fill);
                tuneIcon = iconBuilder.b();
                CashierUiUtils.tuneIcon = tuneIcon;
            }
            // The settings and test buttons share the Neutral style and Small size; the print
            // button keeps the size but uses Ghost and has no icon.
            ButtonStyle buttonStyle = ButtonStyle.Neutral;
            ButtonSize buttonSize = ButtonSize.Small;
            CashierUiUtils.button("Настроить", this.onSettingsClick, null, tuneIcon, buttonStyle, buttonSize, false, false, composer, 221190, 196);
            ImageVector testIcon = a.a_2.B();
            CashierUiUtils.button("Тест", this.onTestClick, null, testIcon, buttonStyle, buttonSize, false, false, composer, 221190, 196);
            composer.startReplaceGroup(-324262362);
            // Shown only when manual printing is off, mirroring the badge condition in the header.
            if (!manualPrint) {
                CashierUiUtils.button("Печатать по кнопке", this.onPrintClick, null, null, ButtonStyle.Ghost, buttonSize, false, false, composer, 221190, 204);
            }
            composer.endReplaceGroup();
            // The same f0_2.a(1.0F) call used for the text column sits between the print button
            // and the delete button.
            t.b_2.b(composer, f0_2.a(1.0F));
            ImageVector deleteIcon = L1.z_2.V();
            // The delete control is an icon button drawn in the hairline color, with "Удалить
            // принтер" passed as its third argument.
            CashierUiUtils.iconButton(deleteIcon, this.onDeleteClick, "Удалить принтер", null, hairline, Spacing.chipHorizontal, Spacing.chipVertical, false, false, composer, 1794432, 392);
            // The first endNode closes the action row and the second closes the outer column,
            // balancing the two starts still open.
            composer.endNode();
            composer.endNode();
        }
        // Both the skip path and the full build return s2.z_2.a.
        return s2.z_2.a;
    }
}
