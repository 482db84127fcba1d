/*
 * Composes the content of a sheet shown while the receipt is printed. It emits a row holding a
 * title that takes the remaining width and an accent-colored K.z0_2.a element of size 22. Below
 * the row come a caption with the formatted payment.amount and a label with the elapsed value.
 * Because receiptState is read during composition, each change to its value recomposes this
 * content and refreshes the label.
 */
package app.payment;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import K.F1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.format.CashierComposables;
import app.format.MoneyAndDateFormatter;
import app.kassa.SemanticsMapper;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Spacing;

import java.time.format.DateTimeFormatter;

public final class ReceiptSheetContent implements I2.f {
    public final FiscalWaitState payment;
    public final long total;
    public final MutableLongState receiptState;

    public ReceiptSheetContent(FiscalWaitState payment, long total, MutableLongState receiptState) {
        this.payment = payment;
        this.total = total;
        this.receiptState = receiptState;
    }

    @Override
    public final Object f(Object obj1, Object obj2, Object obj3) {
        int changedFlags;
        ColumnScope SheetDialog = (ColumnScope) obj1;
        Composer composer = (Composer) obj2;
        changedFlags = ((Number) obj3).intValue();
        J2.l_2.e(SheetDialog, "$this$SheetDialog");
        // Skipped only when bit 0 of changedFlags is clear, bit 4 is set and the composer is
        // skipping; masking with 17 keeps those two bits, and 16 leaves just bit 4.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return v2.z_2.a;
        } else {
            Alignment.Vertical alignment = a0.b_2.n;
            Arrangement.Horizontal boxMeasure = t.k_2.a;
            MeasurePolicy rowMeasurePolicy = t.f0_2.b(t.k_2.g(Spacing.medium), alignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = a0.l_2.a;
            Modifier modifier = a0.a.c(composer, modifierCompanion);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            // Opens the row's layout node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused, and it stays open until endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, rowMeasurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The key hash is written only on first insertion or when the remembered value differs
            // from compositeKeyHash, so it is not rewritten on every recomposition.
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, modifier);
            TextStyle titleStyle = AppTypography.title;
            long j = AppTheme.colors().textPrimary;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // A weight of 1 with fill set to true lets the title take all the width left beside
            // the size-22 element.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            composer.startReplaceGroup(-607099857);
            Object remembered = composer.rememberedValue();
            // Remembered with no keys, so the A3.a(23) instance is created once for this slot and
            // reused on every recomposition.
            if (remembered == O.l_2.a) {
                remembered = new A3.a(23);
                composer.updateRememberedValue(remembered);
            }
            I2.c_2 semantics = (I2.c_2) remembered;
            composer.endReplaceGroup();
            F1_2.b("Пробиваем чек на ФР…", G0.l_2.b(layoutWeightElement, false, semantics), j, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65528);
            long j2 = AppTheme.colors().accent;
            K.z0_2.a(androidx.compose.foundation.layout.d_2.h(modifierCompanion, 22), j2, 2, 0L, 0, composer, 390);
            // Closing the node here puts the spacers, the caption and the label after the row in
            // the sheet's column, not inside the row.
            composer.endNode();
            float spacing = Spacing.small;
            t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(modifierCompanion, spacing));
            DateTimeFormatter dateTimeFormatter = MoneyAndDateFormatter.TIME_FORMAT;
            String status = "Фискальный регистратор печатает чек · " + MoneyAndDateFormatter.formatPrice(payment.amount);
            F1_2.b(status, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.caption, composer, 0, 0, 65530);
            t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(modifierCompanion, spacing));
            // The elapsed value is receiptState minus total; for 5000 and 2000, formatDuration
            // gets 3000.
            CashierComposables.LabelText("Ждём ответа · ".concat(PaymentScreenKt.formatDuration(receiptState.getLongValue() - total)), null, AppTheme.colors().textMuted, 0L, composer, 0, 10);
            return v2.z_2.a;
        }
    }
}
