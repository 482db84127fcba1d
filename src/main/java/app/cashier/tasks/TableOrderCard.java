/*
 * Draws the body of one hall table card as a function of composer and change mask. An outer column
 * holds a header row and an info column, and the info column holds a subtitle row and an optional
 * comment row. Every displayed value comes from a field fixed at construction; invoke only reads
 * them. Each layout node is emitted with the same sequence of composer calls, reusing the setter
 * objects read once from w0.j_2.
 */
package app.cashier.tasks;

import H.m0_2;
import H.n0_2;

import L.O0_2;
import L.l0_2;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.cart.LocalCart;
import app.cashier.ui2.CashierUiUtils;
import app.ui.screens.CashierScreens;

import common.Outlines;
import shift.ShiftScreenKt;
import theme.Colors;
import theme.Dimens;

import ru.bravevio.cashier.core.network.dto.CurrentOrderSummaryDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

import t.d0_2;
import t.e0_2;
import t.f0_2;

// Content of a hall table card: number with a delete button, amount and subtitle line,
// and the comment of the current order.
public final class TableOrderCard implements Function2 {
    /**
     * Supplies the header number, the capacity fallback and the current order comment.
     */
    public final TableDto table;
    /**
     * Passed to the delete chip in the header row.
     */
    public final F2.a_2 onDelete;
    /**
     * When null, no amount line is drawn and the capacity suffix becomes possible.
     */
    public final BigDecimal amount;
    public final String subtitle;
    /**
     * Fills the third argument of the subtitle text call, the slot that the other text calls here
     * fill with a color.
     */
    public final long startTime;
    /**
     * Supplies itemsCount for the positions suffix. A null cart counts as 0.
     */
    public final LocalCart orderSummary;

    public TableOrderCard(TableDto table, F2.a_2 onDelete, BigDecimal amount, String subtitle, long startTime, LocalCart orderSummary) {
        this.table = table;
        this.onDelete = onDelete;
        this.amount = amount;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.orderSummary = orderSummary;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        L.p_2 composer = (L.p_2) o;
        // Drawing is skipped only when the low two bits of the mask equal 2 and composer.x() is
        // true. Otherwise every node below is emitted.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            X.e_2 horizontalAlignment = X.b_2.p;
            t.w_2 columnPolicy = t.u_2.a(t.i_2.e, horizontalAlignment, composer, 6);
            int columnKeyHash = composer.P;
            l0_2 columnLocals = composer.m();
            X.o_2 columnModifier = X.a_2.c(composer, androidx.compose.foundation.layout.a_2.c);
            w0.i_2 nodeFactory = w0.j_2.b;
            // Each node follows one sequence: c.U; then l with the node factory when composer.O is
            // true, or d0 otherwise; then the measure policy, the locals, the key hash and the
            // modifier. Five nodes use it, and each U is matched later by a p(true).
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written only when composer.O is true or the value from G differs
            // from the current key hash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                Outlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnModifier);

            X.f centerVertically = X.b_2.n;
            t.P_2 startArrangement = t.i_2.a;
            e0_2 headerPolicy = d0_2.b(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            l0_2 headerLocals = composer.m();
            X.l_2 modifierRoot = X.l_2.a;
            X.o_2 headerModifier = X.a_2.c(composer, modifierRoot);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.O(setMeasurePolicy, composer, headerPolicy);
            L.d_2.O(setLocals, composer, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), headerKeyHash)) {
                Outlines.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer, headerModifier);
            // The header title is the table number after a "№ " prefix.
            String str5 = Outlines.concat("№ ", this.table.number);
            O0_2 typographyLocal = n0_2.a;
            F0.I_2 titleStyle = ((m0_2) composer.k(typographyLocal)).g;
            long primaryColor = Colors.textPrimary;
            H.l0_2.b(str5, null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
            t.b_2.b(composer, f0_2.a(1.0F));
            long secondaryColor = Colors.textSecondary;
            CashierUiUtils.StatusChip(CashierScreens.getDeleteIcon(), this.onDelete, "Удалить стол", null, secondaryColor, 24, 14, false, false, composer, 1794432, 392);
            // Matches the header row's U call and follows its children.
            composer.p(true);

            t.w_2 infoPolicy = t.u_2.a(t.i_2.c, horizontalAlignment, composer, 0);
            int infoKeyHash = composer.P;
            l0_2 infoLocals = composer.m();
            X.o_2 infoModifier = X.a_2.c(composer, modifierRoot);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.O(setMeasurePolicy, composer, infoPolicy);
            L.d_2.O(setLocals, composer, infoLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), infoKeyHash)) {
                Outlines.setCompositeKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer, infoModifier);
            // Each Q call with a constant key, here and below, is matched by a p(false), three
            // pairs in all, around content that may be absent.
            composer.Q(1737815322);
            BigDecimal bigDecimal = this.amount;
            if (bigDecimal != null) {
                // The amount is formatted by ShiftScreenKt.formatAmount and followed by a space
                // and the ruble sign.
                H.l0_2.b(ShiftScreenKt.formatAmount(bigDecimal).concat(" ₽"), null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, ((m0_2) composer.k(typographyLocal)).g, composer, 384, 3072, 57338);
            }
            composer.p(false);

            e0_2 subtitlePolicy = d0_2.b(startArrangement, centerVertically, composer, 48);
            int subtitleKeyHash = composer.P;
            l0_2 subtitleLocals = composer.m();
            X.o_2 subtitleModifier = X.a_2.c(composer, modifierRoot);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.O(setMeasurePolicy, composer, subtitlePolicy);
            L.d_2.O(setLocals, composer, subtitleLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), subtitleKeyHash)) {
                Outlines.setCompositeKeyHash(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer, subtitleModifier);
            F0.I_2 subtitleStyle = ((m0_2) composer.k(typographyLocal)).n;
            H.l0_2.b(this.subtitle, null, this.startTime, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 0, 3072, 57338);

            LocalCart localCart = this.orderSummary;
            // The suffix has three cases. A positive item count wins: 3 gives " · 3 " plus the
            // form pluralForm picks for 3. With a zero or negative count and no amount, the table
            // capacity is shown the same way with the second set of word forms. With no items but
            // an amount, no suffix is drawn.
            int n2 = localCart != null ? localCart.itemsCount : 0;
            String waiterComment = null;
            String str7;
            if (n2 > 0) {
                str7 = " · " + n2 + ' ' + CashierUiUtils.pluralForm(n2, "позиция", "позиции", "позиций");
            } else if (bigDecimal == null) {
                int i2 = this.table.capacity;
                str7 = " · " + i2 + ' ' + CashierUiUtils.pluralForm(i2, "место", "места", "мест");
            } else {
                str7 = null;
            }
            composer.Q(-1295887455);
            if (str7 != null) {
                H.l0_2.b(str7, null, secondaryColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((m0_2) composer.k(typographyLocal)).n, composer, 384, 3120, 55290);
            }
            composer.p(false);
            // Follows the subtitle row's children, so the comment row below sits in the info
            // column rather than in the subtitle row.
            composer.p(true);

            // Comment of the table's current order, shown only when it isn't blank.
            CurrentOrderSummaryDto currentOrderSummaryDto = this.table.currentOrder;
            // A null current order or a null comment leaves waiterComment null, and then the
            // comment row is not emitted.
            if (currentOrderSummaryDto != null) {
                String comment = currentOrderSummaryDto.comment;
                if (comment != null && !O2.j_2.l0(comment)) {
                    waiterComment = comment;
                }
            }
            composer.Q(1737865207);
            if (waiterComment != null) {
                // Only the comment row takes an extra modifier, built from Dimens.spacingSmall,
                // before the usual node sequence.
                X.o_2 commentRowModifier = androidx.compose.foundation.layout.a_2.n(modifierRoot, Dimens.spacingSmall, 0.0F, 0.0F, 13);
                e0_2 commentPolicy = d0_2.b(startArrangement, centerVertically, composer, 48);
                int commentKeyHash = composer.P;
                l0_2 commentLocals = composer.m();
                X.o_2 commentModifier = X.a_2.c(composer, commentRowModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, commentPolicy);
                L.d_2.O(setLocals, composer, commentLocals);
                if (composer.O || !Intrinsics.areEqual(composer.G(), commentKeyHash)) {
                    Outlines.setCompositeKeyHash(commentKeyHash, composer, commentKeyHash, setKeyHash);
                }
                L.d_2.O(setModifier, composer, commentModifier);
                // The icon, a spacer of width Dimens.spacingExtraSmall and the comment text in
                // Colors.accent follow in that order.
                H.I_2.b(CashierScreens.getChatBubbleOutlineIcon(), null, androidx.compose.foundation.layout.a_2.p(modifierRoot, 11), secondaryColor, composer, 3504);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(modifierRoot, Dimens.spacingExtraSmall));
                F0.I_2 commentStyle = ((m0_2) composer.k(typographyLocal)).o;
                H.l0_2.b(waiterComment, null, Colors.accent, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, commentStyle, composer, 384, 3120, 55290);
                composer.p(true);
            }
            composer.p(false);
            // These two p(true) calls match the U calls of the info column and the outer column.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
