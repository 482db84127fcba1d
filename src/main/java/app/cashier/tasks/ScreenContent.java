/*
 * Renders one of nine cashier UI fragments, chosen by a kind fixed at construction, from two
 * captured values that each branch casts to the types it needs. The branches cover a delete
 * button, a paid-order confirmation, a profile save button, cashier and venue rows with a logout
 * button, a message banner with an OK button, a purchase-order confirmation, a checklist of a
 * dish's modifiers, a padded box around caller content, and a text row with a placeholder. Click
 * handlers are stored through the composer and rebuilt only under the conditions each branch
 * checks. The layout branches repeat one node setup sequence, and each finishes it with
 * composer.p(true).
 */
package app.cashier.tasks;

import H.m0_2;
import H.n0_2;

import L.N0_2;
import L.O0_2;
import L.U_2;
import L.a0_2;
import L.l0_2;

import java.util.List;

import app.kassa.coroutines.b0_2;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;

import t.Z_2;
import t.d0_2;
import t.e0_2;
import t.f0_2;

import button.ButtonSize;
import button.ButtonStyle;
import app.ui.screens2.ScreenHelpers;
import app.printer.discovery.SettingsUiState;
import app.orders.ui.OrdersScreenLambdas;
import app.cashier.ui.PaymentResult;
import app.printer.ui.DefaultValueSetter;
import app.printer.ui.ProfileSaveAction;
import shift.ShiftScreenKt;
import app.cashier.stock.SuppliesScreenKt;
import theme.Colors;
import theme.Dimens;
import theme.IconSizes;
import theme.Radius;
import app.cashier.ui2.CashierUiUtils;

/**
 * Composable bodies selected by {@code kind}; the two captured values are cast
 * to what each body needs.
 */
public final class ScreenContent implements F2.e_2 {

    /**
     * Cases 0 to 7 each have their own branch; any other value, negative included, renders the
     * placeholder row in the default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: a HallViewModel for 0, a PaymentResult for 1, a String for
     * 4 and the default branch. A mismatch throws ClassCastException only when c runs, not at
     * construction.
     */
    public final Object captured0;
    /**
     * Also typed by kind: a callback for 0, an F2.a_2 for 1, 4 and 5, a V.q_2 selection for 6,
     * content for 7.
     */
    public final Object captured1;

    /**
     * The argument order (captured0, kind, captured1) differs from the field order, so callers
     * must pass kind second.
     */
    public ScreenContent(final Object captured0, final int kind, final Object captured1) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    /**
     * Both arguments arrive as Object and are cast in each branch: the first to L.p_2, the second
     * to Number. Every branch returns the same unit value.
     */
    @Override
    public final Object c(final Object composer$, final Object changed$) {
        int kind = this.kind;
        // Stored values are compared to this sentinel by identity to tell whether a handler has
        // been built yet.
        U_2 empty = L.l_2.a;
        X.l_2 modifier = X.l_2.a;
        s2.z_2 unit = s2.z_2.a;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        // Each branch casts only the captured values it uses, so an unused one may hold anything.
        switch (kind) {
        case 0: {
            L.p_2 composer = (L.p_2) composer$;
            int changed = ((Number) changed$).intValue();
            SettingsCallback callback = (SettingsCallback) captured1;
            HallViewModel model = (HallViewModel) captured0;
            // Only the low two bits of changed matter here. For example, 6 has low bits 2 and lets
            // composer.L() run alone when composer.x() is true, while 7 has low bits 3 and always
            // draws the body.
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                composer.Q(406156498);
                // The non-short-circuit | makes both composer.h and composer.f run on every pass;
                // with || the second call would be skipped whenever the first returned true.
                boolean invalid = composer.h(model) | composer.f(callback);
                Object remembered = composer.G();
                // The stored handler is replaced and saved through a0 when either check reports
                // true or nothing but the sentinel is stored yet. Otherwise the same ShiftState
                // object is reused.
                if (invalid || remembered == empty) {
                    remembered = new ShiftState(model, 0, callback);
                    composer.a0(remembered);
                }
                F2.a_2 onClick = (F2.a_2) remembered;
                composer.p(false);
                // The button is Danger-styled and Small, and clicking it runs the ShiftState built
                // from the model and callback.
                CashierUiUtils.actionButton("Удалить", onClick, null, null, ButtonStyle.Danger, ButtonSize.Small,
                        false, false, composer, 221190, 204);
            }
            return unit;
        }
        case 1: {
            L.p_2 composer = (L.p_2) composer$;
            if ((((Number) changed$).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                X.e_2 centerHorizontally = X.b_2.q;
                // This branch expects a PaymentResult in captured0 and the done handler in
                // captured1.
                PaymentResult paymentResult = (PaymentResult) captured0;
                F2.a_2 onDone = (F2.a_2) captured1;
                t.w_2 columnPolicy = t.u_2.a(t.i_2.c, centerHorizontally, composer, 48);
                int keyHash = composer.P;
                l0_2 locals = composer.m();
                X.o_2 columnModifier = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                // The constructor is passed to composer.l when composer.O is true, otherwise
                // composer.d0() runs. Then the measure policy, locals, key hash and modifier
                // setters follow in this order, the same sequence every layout branch uses.
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, columnPolicy);
                w0.h_2 setLocals = w0.j_2.e;
                L.d_2.O(setLocals, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                // The key-hash setter runs only when composer.O is true or the stored value
                // differs from keyHash, so an unchanged hash is not written again.
                if (composer.O || !G2.l_2.a(composer.G(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, columnModifier);
                // A 56-unit square with the successContainer color and Radius.large corners frames
                // the check icon.
                X.o_2 circleModifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.a_2.p(modifier, 56),
                        Colors.successContainer, y.e_2.a(Radius.large));
                // This second node setup nests inside the first and reuses its constructor and
                // setters.
                u0.G_2 boxPolicy = t.o_2.e(X.b_2.h, false);
                int boxKeyHash = composer.P;
                l0_2 boxLocals = composer.m();
                X.o_2 boxModifier = X.a_2.c(composer, circleModifier);
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, boxPolicy);
                L.d_2.O(setLocals, composer, boxLocals);
                if (composer.O || !G2.l_2.a(composer.G(), boxKeyHash)) {
                    C.e_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.O(setModifier, composer, boxModifier);
                k0.f checkIcon = M1.v_2.P();
                long successColor = Colors.success;
                H.I_2.b(checkIcon, null, androidx.compose.foundation.layout.a_2.p(modifier, 28), successColor,
                        composer, 3504);
                // Everything from here to the second p(true) call follows the icon box in the
                // column.
                composer.p(true);
                float gap = Dimens.spaceLg;
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, gap));
                O0_2 themeLocal = n0_2.a;
                F0.I_2 titleStyle = ((m0_2) composer.k(themeLocal)).f;
                long primaryColor = Colors.textPrimary;
                H.l0_2.b("Заказ оплачен", null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 390, 0, 65530);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceXs));
                // With receipt number 42 and order title "Table 5" this yields "Чек № 42 · Table
                // 5". A null order throws NullPointerException.
                String receipt = "Чек № " + paymentResult.receiptNumber + " · " + paymentResult.order.title;
                F0.I_2 receiptStyle = ((m0_2) composer.k(themeLocal)).k;
                H.l0_2.b(receipt, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        receiptStyle, composer, 384, 0, 65530);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, gap));
                // The formatted total gets " ₽" appended; formatting is left entirely to
                // ShiftScreenKt.formatMoney.
                H.l0_2.b(ShiftScreenKt.formatMoney(paymentResult.total).concat(" ₽"), null, primaryColor, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer.k(themeLocal)).c, composer, 384, 0,
                        65530);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceXxl));
                // The Large "Готово" button calls onDone directly, with no stored wrapper.
                CashierUiUtils.actionButton("Готово", onDone, null, null, null, ButtonSize.Large, false, true,
                        composer, 12779526, 92);
                // This second p(true) call ends the column opened by the first node setup.
                composer.p(true);
            }
            return unit;
        }
        case 2: {
            L.p_2 composer = (L.p_2) composer$;
            int changed = ((Number) changed$).intValue();
            a0_2 profileState = (a0_2) captured1;
            F2.c_2 onSave = (F2.c_2) captured0;
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                composer.Q(1320376581);
                // Only onSave is checked, so a new profileState alone does not rebuild the
                // ProfileSaveAction.
                boolean invalid = composer.f(onSave);
                Object remembered = composer.G();
                if (invalid || remembered == empty) {
                    remembered = new ProfileSaveAction(onSave, profileState, 0);
                    composer.a0(remembered);
                }
                F2.a_2 onClick = (F2.a_2) remembered;
                composer.p(false);
                // The enabled flag is the negation of O2.j_2.l0 on the current profile name, read
                // through profileState on each pass.
                CashierUiUtils.actionButton("Сохранить", onClick, null, null, null, null,
                        !O2.j_2.l0(((PrinterProfile) profileState.getValue()).name), false, composer, 6, 188);
            }
            return unit;
        }
        case 3: {
            L.p_2 composer = (L.p_2) composer$;
            int changed = ((Number) changed$).intValue();
            // The value is cast as a0_2 but kept as N0_2, since only getValue is used.
            N0_2 uiState = (a0_2) captured0;
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                String cashierName = ((SettingsUiState) uiState.getValue()).cashierName;
                // A null cashier name shows "—" instead. The venue row below applies the same
                // fallback.
                ScreenHelpers.infoRow("Кассир", cashierName == null ? "—" : cashierName, 0L, false, composer, 6, 12);
                ScreenHelpers.divider(0, composer);
                String venueName = ((SettingsUiState) uiState.getValue()).venueName;
                ScreenHelpers.infoRow("Заведение", venueName == null ? "—" : venueName, 0L, false, composer, 6,
                        12);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceLg));
                composer.Q(1747235174);
                a0_2 logoutState = (a0_2) captured1;
                Object remembered = composer.G();
                // No input check is combined here. A new DefaultValueSetter over logoutState is
                // built only while the sentinel is stored, so a later captured1 does not replace
                // it.
                if (remembered == empty) {
                    remembered = new DefaultValueSetter(logoutState, 8);
                    composer.a0(remembered);
                }
                F2.a_2 onLogout = (F2.a_2) remembered;
                composer.p(false);
                // The logout icon is built once and cached.
                k0.f logoutIcon = a.a_2.a;
                // a.a_2.a is static, so one icon built by any instance serves every later call.
                if (logoutIcon == null) {
                    // The vector is declared at 24 by 24 units for both its size and viewport.
                    k0.e_2 iconBuilder = new k0.e_2("AutoMirrored.Outlined.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, true, 96);
                    int fillType = k0.G_2.a;
                    e0.O_2 fill = new e0.O_2(e0.u_2.b);
                    L.m0_2 path = new L.m0_2(3);
                    path.i(17.0F, 8.0F);
                    path.h(-1.41F, 1.41F);
                    path.g(17.17F, 11.0F);
                    path.e(9.0F);
                    path.n(2.0F);
                    path.f(8.17F);
                    path.h(-1.58F, 1.58F);
                    path.g(17.0F, 16.0F);
                    path.h(4.0F, -4.0F);
                    path.g(17.0F, 8.0F);
                    path.b();
                    path.i(5.0F, 5.0F);
                    path.f(7.0F);
                    path.m(3.0F);
                    path.e(5.0F);
                    path.c(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.n(14.0F);
                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.f(7.0F);
                    path.n(-2.0F);
                    path.e(5.0F);
                    path.m(5.0F);
                    path.b();
                    // The finished path is added to the builder with the fill built above, before
                    // the icon is produced.
                    k0.e_2.a(iconBuilder, path.d, fill);
                    logoutIcon = iconBuilder.b();
                    a.a_2.a = logoutIcon;
                }
                // This button differs from the delete button only in carrying the logout icon.
                CashierUiUtils.actionButton("Выйти из устройства", onLogout, null, logoutIcon, ButtonStyle.Danger,
                        ButtonSize.Small, false, false, composer, 221238, 196);
            }
            return unit;
        }
        case 4: {
            L.p_2 composer = (L.p_2) composer$;
            if ((((Number) changed$).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                float start = Dimens.spaceLg;
                float padding = Dimens.spaceMd;
                // Only the start edge uses spaceLg; the other three edges use spaceMd.
                X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, start, padding, padding,
                        padding);
                X.f centerVertically = X.b_2.n;
                String message = (String) captured0;
                F2.a_2 onDismiss = (F2.a_2) captured1;
                e0_2 rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
                int keyHash = composer.P;
                l0_2 locals = composer.m();
                X.o_2 materializedModifier = X.a_2.c(composer, rowModifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                L.d_2.O(w0.j_2.f, composer, rowPolicy);
                L.d_2.O(w0.j_2.e, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, materializedModifier);
                F0.I_2 bodyStyle = ((m0_2) composer.k(n0_2.a)).k;
                long textColor = Colors.bannerText;
                // The message text gets f0_2.a(1.0F) as its second argument, and the spacer and OK
                // button follow it in the row.
                H.l0_2.b(message, f0_2.a(1.0F), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 384, 0, 65528);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.p(modifier, padding));
                // The Ghost, Small OK button calls onDismiss directly.
                CashierUiUtils.actionButton("OK", onDismiss, null, null, ButtonStyle.Ghost, ButtonSize.Small, false,
                        false, composer, 221190, 204);
                composer.p(true);
            }
            return unit;
        }
        case 5: {
            L.p_2 composer = (L.p_2) composer$;
            if ((((Number) changed$).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                X.e_2 centerHorizontally = X.b_2.q;
                // captured0 must be a PurchaseOrderDto. A null supplier or date source throws
                // NullPointerException when the summary is built.
                PurchaseOrderDto order = (PurchaseOrderDto) captured0;
                F2.a_2 onDone = (F2.a_2) captured1;
                t.w_2 columnPolicy = t.u_2.a(t.i_2.c, centerHorizontally, composer, 48);
                int keyHash = composer.P;
                l0_2 locals = composer.m();
                X.o_2 columnModifier = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                L.d_2.O(w0.j_2.f, composer, columnPolicy);
                L.d_2.O(w0.j_2.e, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, columnModifier);
                k0.f checkIcon = M1.v_2.P();
                long successColor = Colors.success;
                H.I_2.b(checkIcon, null, androidx.compose.foundation.layout.a_2.p(modifier, IconSizes.large),
                        successColor, composer, 3504);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceLg));
                O0_2 themeLocal = n0_2.a;
                F0.I_2 titleStyle = ((m0_2) composer.k(themeLocal)).f;
                H.l0_2.b("Заказ оформлен", null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 390, 0, 65530);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceSm));
                // The summary joins the supplier name and the date as formatted by
                // SuppliesScreenKt.formatDate, with " · " between them.
                String summary = order.supplier.name + " · " + SuppliesScreenKt.formatDate(order.date);
                F0.I_2 summaryStyle = ((m0_2) composer.k(themeLocal)).h;
                H.l0_2.b(summary, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        summaryStyle, composer, 384, 0, 65530);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceMd));
                F0.I_2 hintStyle = ((m0_2) composer.k(themeLocal)).k;
                // The hint is drawn in textMuted and is the only text here passed a Q0.g_2 value.
                H.l0_2.b("Отслеживайте статус в разделе «Мои заказы». Когда поставщик отгрузит — примите товар на склад.",
                        null, Colors.textMuted, 0L, null, 0L, null, new Q0.g_2(3), 0L, 0, false, 0, 0, hintStyle,
                        composer, 390, 0, 65018);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(modifier, Dimens.spaceXl));
                // Unlike the paid-order branch, this button gets no ButtonSize, so actionButton
                // decides its size.
                CashierUiUtils.actionButton("Готово", onDone, null, null, null, null, false, true, composer,
                        12582918, 124);
                composer.p(true);
            }
            return unit;
        }
        case 6: {
            L.p_2 composer = (L.p_2) composer$;
            if ((((Number) changed$).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                DishDto dish = (DishDto) captured0;
                V.q_2 selected = (V.q_2) captured1;
                t.w_2 columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
                int keyHash = composer.P;
                l0_2 locals = composer.m();
                X.o_2 columnModifier = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                L.d_2.O(w0.j_2.f, composer, columnPolicy);
                L.d_2.O(w0.j_2.e, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, columnModifier);
                composer.Q(1415507696);
                // One checkbox row is drawn per modifier, in list order. A null modifiers list
                // throws NullPointerException.
                for (ModifierDto option : (List<ModifierDto>) dish.modifiers) {
                    // Options without an id are keyed by their name.
                    String id = option.id;
                    if (id == null) {
                        id = option.name;
                    }
                    String name = option.name;
                    // Two options with the same key share one checked state, because membership is
                    // tested by key alone. An option with no id and no name uses a null key.
                    boolean checked = selected.contains(id);
                    composer.Q(-1181844062);
                    // Both selected and id are checked, so an option whose key changes gets a new
                    // handler.
                    boolean invalid = composer.f(selected) | composer.f(id);
                    Object remembered = composer.G();
                    if (invalid || remembered == empty) {
                        // The handler is built from selected, 6 and the option key, so rows are
                        // told apart by key, not by position.
                        remembered = new OrdersScreenLambdas(selected, 6, id);
                        composer.a0(remembered);
                    }
                    F2.c_2 onCheckedChange = (F2.c_2) remembered;
                    composer.p(false);
                    // The trailing text comes from b0_2.d applied to "+", the formatted price and
                    // " ₽".
                    CashierUiUtils.checkboxRow(name, checked, onCheckedChange, null,
                            b0_2.d("+", ShiftScreenKt.formatMoney(option.price), " ₽"), false, composer, 0);
                }
                // The first p(false) call matches the composer.Q call before the loop. The
                // following p(true) call ends the column.
                composer.p(false);
                composer.p(true);
            }
            return unit;
        }
        case 7: {
            L.p_2 composer = (L.p_2) composer$;
            if ((((Number) changed$).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                // The padding values come from captured0, which must be a t.Z_2.
                X.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, (Z_2) captured0);
                T.a_2 content = (T.a_2) captured1;
                u0.G_2 boxPolicy = t.o_2.e(X.b_2.d, false);
                int keyHash = composer.P;
                l0_2 locals = composer.m();
                X.o_2 boxModifier = X.a_2.c(composer, paddedModifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                L.d_2.O(w0.j_2.f, composer, boxPolicy);
                L.d_2.O(w0.j_2.e, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, boxModifier);
                // The caller's content is invoked with 0 as its second argument, inside the padded
                // box.
                content.c(composer, 0);
                composer.p(true);
            }
            return unit;
        }
        default: {
            L.p_2 composer = (L.p_2) composer$;
            if ((((Number) changed$).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                float horizontal = Dimens.spaceLg;
                float vertical = Dimens.spaceMd;
                // Horizontal spacing is spaceLg and vertical spacing is spaceMd. The vertical
                // value is reused for the spacer before the icon.
                X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontal, vertical);
                X.f centerVertically = X.b_2.n;
                String value = (String) captured0;
                String placeholder = (String) captured1;
                e0_2 rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
                int keyHash = composer.P;
                l0_2 locals = composer.m();
                X.o_2 materializedModifier = X.a_2.c(composer, rowModifier);
                w0.k_2.c.getClass();
                w0.i_2 constructor = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                L.d_2.O(w0.j_2.f, composer, rowPolicy);
                L.d_2.O(w0.j_2.e, composer, locals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), keyHash)) {
                    C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, materializedModifier);
                // A blank value shows the placeholder in the muted color.
                String shown = O2.j_2.l0(value) ? placeholder == null ? "" : placeholder : value;
                F0.I_2 style = ((m0_2) composer.k(n0_2.a)).j;
                // The same l0 test decides the color. For example, when it is true the placeholder
                // is drawn in textMuted; when false, value is drawn in textPrimary.
                long textColor = O2.j_2.l0(value) ? Colors.textMuted : Colors.textPrimary;
                // The shown text takes f0_2.a(1.0F) before the icon; the constants 2 and 1 are
                // passed to H.l0_2.b as they stand.
                H.l0_2.b(shown, f0_2.a(1.0F), textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, style,
                        composer, 0, 3120, 55288);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(modifier, vertical));
                // The trailing icon always uses the small icon size and the muted color, whatever
                // the value.
                k0.f trailingIcon = CashierUiUtils.trailingIcon();
                long mutedColor = Colors.textMuted;
                H.I_2.b(trailingIcon, null, androidx.compose.foundation.layout.a_2.p(modifier, IconSizes.small),
                        mutedColor, composer, 3504);
                composer.p(true);
            }
            return unit;
        }
        }
    }
}
