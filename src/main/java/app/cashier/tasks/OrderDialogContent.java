/*
 * Draws one of two dialog bodies inside a single column node, chosen by kind. Kind 5 shows a
 * placed purchase order: an icon, a title, the supplier and date, a hint, and a «Готово» button
 * that calls the captured callback. Every other kind lists the captured dish's modifiers as
 * check-box rows, each with a remembered toggle keyed by the option's id. Both branches open and
 * close the column in the same order of composer calls, and both draw nothing new when the skip
 * test passes.
 */
package app.cashier.tasks;

import H.n0_2;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;

import app.kassa.coroutines.b0_2;
import app.orders.ui.ModifierToggle;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;

import shift.ShiftScreenKt;
import components.DateFormatter;
import theme.Colors;
import theme.Dimens;
import theme.IconSizes;
import app.cashier.ui2.CashierUiUtils;

/**
 * Dialog bodies: kind 5 is the placed purchase order's card (check mark, supplier and date, a hint, «Готово»),
 * kind 6 the dish's modifier check boxes. Split off ScreenContent's lambda group (which forwards these kinds
 * here); the holders build it under its R8 name C3.t_2.
 */
public class OrderDialogContent implements F2.e_2 {
    /**
     * Only 5 is matched, so any other value, not just 6, draws the modifier list.
     */
    public final int kind;
    /**
     * Holds the PurchaseOrderDto for kind 5 and the DishDto for every other kind; the casts fail
     * if the holder passes another type.
     */
    public final Object captured0;
    /**
     * Holds the onDone callback for kind 5 and, for every other kind, the selection whose contains
     * decides each box's checked state.
     */
    public final Object captured1;

    /**
     * The arguments come in the order captured0, kind, captured1, not in the order of the fields,
     * so callers must keep this order.
     */
    public OrderDialogContent(final Object captured0, final int kind, final Object captured1) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object c(final Object composer$, final Object changed$) {
        Object empty = L.l_2.a;
        androidx.compose.ui.Modifier.Companion modifier = X.l_2.a;
        kotlin.Unit unit = s2.z_2.a;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        switch (kind) {
        case 5: {
            Composer composer = (Composer) composer$;
            // When the low two bits of changed equal 2 and the composer may skip, the earlier
            // output is kept and nothing below runs.
            if ((((Number) changed$).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = X.b_2.q;
                PurchaseOrderDto order = (PurchaseOrderDto) captured0;
                F2.a_2 onDone = (F2.a_2) captured1;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, centerHorizontally, composer, 48);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                // On first insertion a new node is created; on recomposition the existing one is
                // reused. After that, the policy, locals and modifier are written onto it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                L.d_2.O(w0.j_2.f, composer, columnPolicy);
                L.d_2.O(w0.j_2.e, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                // The key hash is written only while inserting or when the remembered value
                // differs from it, so an unchanged hash costs no write.
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, columnModifier);
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = M1.v_2.P();
                long successColor = Colors.success;
                H.I_2.b(checkIcon, null, androidx.compose.foundation.layout.a_2.p(modifier, IconSizes.large),
                        successColor, composer, 3504);
                // Gaps use Dimens sizes in a fixed order: spaceLg after the icon, spaceSm after
                // the title, spaceMd after the summary and spaceXl before the button.
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceLg));
                ProvidableCompositionLocal themeLocal = n0_2.a;
                // The title, summary and hint styles are all read from the same typography local,
                // so a theme change restyles all three together.
                androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(themeLocal)).getHeadlineSmall();
                H.l0_2.b("Заказ оформлен", null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 390, 0, 65530);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceSm));
                // The summary is the supplier name, " · " and the formatted date. A null supplier
                // throws NullPointerException here.
                String summary = order.supplier.name + " · " + DateFormatter.formatDateTime(order.createdAt);
                androidx.compose.ui.text.TextStyle summaryStyle = ((Typography) composer.consume(themeLocal)).getTitleMedium();
                H.l0_2.b(summary, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        summaryStyle, composer, 384, 0, 65530);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceMd));
                androidx.compose.ui.text.TextStyle hintStyle = ((Typography) composer.consume(themeLocal)).getBodyMedium();
                H.l0_2.b("Отслеживайте статус в разделе «Мои заказы». Когда поставщик отгрузит — примите товар на склад.",
                        null, Colors.textMuted, 0L, null, 0L, null,
                        (androidx.compose.ui.text.style.TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 0, 0, hintStyle,
                        composer, 390, 0, 65018);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceXl));
                // The button only calls onDone; closing the dialog is up to that callback.
                CashierUiUtils.actionButton("Готово", onDone, null, null, null, null, false, true, composer,
                        12582918, 124);
                // Closes the node opened by startReusableNode, which keeps the composer's nesting
                // balanced for the caller's later groups.
                composer.endNode();
            }
            return unit;
        }
        default: {
            Composer composer = (Composer) composer$;
            if ((((Number) changed$).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                DishDto dish = (DishDto) captured0;
                // Only contains is called on the selection here; changes to it go through the
                // ModifierToggle built for each row.
                V.q_2 selected = (V.q_2) captured1;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                L.d_2.O(w0.j_2.f, composer, columnPolicy);
                L.d_2.O(w0.j_2.e, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, columnModifier);
                composer.startReplaceGroup(1415507696);
                // The modifiers list is cast without a check. A null list throws
                // NullPointerException, and an empty list leaves an empty column.
                for (ModifierDto option : (List<ModifierDto>) dish.modifiers) {
                    // Options without an id are keyed by their name.
                    String id = option.id;
                    // Two options without an id and with the same name share one key. They then
                    // show the same checked state and the same toggle.
                    if (id == null) {
                        // Example: an option with id null and name "Сыр" is keyed "Сыр", so its
                        // box is checked exactly when the selection contains "Сыр".
                        id = option.name;
                    }
                    String name = option.name;
                    boolean checked = selected.contains(id);
                    composer.startReplaceGroup(-1181844062);
                    // Each iteration sits inside its own group. The toggle is rebuilt
                    // when selected or this option's id reports a change.
                    boolean invalid = composer.changed(selected) | composer.changed(id);
                    Object remembered = composer.rememberedValue();
                    // If neither the selection nor the id has changed, the toggle stored on the
                    // last pass is reused. A new id or selection builds a fresh ModifierToggle, so
                    // the callback never points at a stale key.
                    if (invalid || remembered == empty) {
                        remembered = new ModifierToggle(selected, id);
                        composer.updateRememberedValue(remembered);
                    }
                    F2.c_2 onCheckedChange = (F2.c_2) remembered;
                    composer.endReplaceGroup();
                    // The row's trailing text joins "+", the formatted option price and " ₽" into
                    // one label.
                    CashierUiUtils.checkboxRow(name, checked, onCheckedChange, null,
                            b0_2.d("+", ShiftScreenKt.formatMoney(option.price), " ₽"), false, composer, 0);
                }
                // This endReplaceGroup matches the group before the loop, and the following
                // endNode the column opened above.
                composer.endReplaceGroup();
                composer.endNode();
            }
            return unit;
        }
        }
    }
}
