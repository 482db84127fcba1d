package app.tables;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.format.ComparisonUtils;
import app.format.MoneyAndDateFormatter;
import app.pairing.SettingsActions;
import app.payment.BigDecimalComparator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TreeSet;

/**
 * The cash payment's quick amounts (PaymentScreenKt's FlowRow): the exact total («Без сдачи»), the total rounded up to
 * 100/500/1000 and the banknotes that cover it, at most six, as chips. ComposeBlock's kind 1, split off that lambda
 * group of the other version (kept out); its body as written. first: the total, second: the selected amount, third:
 * onSelect, fourth: the expanded state.
 */
public final class CashAmountChips implements I2.f {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CashAmountChips(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object f(final Object p0, final Object p1, final Object p2) {
        Object empty = Composer.Companion.getEmpty();
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final FlowRowScope scope = (FlowRowScope)p0;
        final Composer composer = (Composer)p1;
        final int changed = ((Number)p2).intValue();
        final BigDecimal bigDecimal = (BigDecimal)this.first;
        J2.l_2.e(scope, "$this$FlowRow");
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterable amounts;
            // A zero or negative amount skips the suggestion set entirely, so no chips are
            // drawn.
            if (bigDecimal.signum() <= 0) {
                amounts = w2.t_2.d;
            } else {
                final BigDecimalComparator comparator = new BigDecimalComparator();
                final BigDecimal[] initial = new BigDecimal[0];
                // The set holds each amount once, as judged by the comparator. Rounding
                // and banknotes often produce the same value; for example, 730 gives 1000
                // both from rounding to 500 and 1000 and as a banknote.
                final TreeSet<BigDecimal> set = new TreeSet<BigDecimal>(comparator);
                w2.k_2.P(initial, set);
                // The exact amount, at two decimals, is always offered. The loop below
                // gives it the no-change label.
                set.add(bigDecimal.setScale(2, RoundingMode.HALF_UP));
                final double doubleValue = bigDecimal.doubleValue();
                // round the amount up to the next 100, 500 and 1000
                final Double[] array2 = { 100.0, 500.0, 1000.0 };
                for (final Number step : (List<Number>)w2.m_2.l0(array2)) {
                    final double doubleValue2 = step.doubleValue();
                    // This uses double arithmetic. For example, 730 gives 800, 1000 and
                    // 1000. A total that is already a multiple, such as 700, yields 700.00
                    // and merges with the exact entry.
                    set.add(BigDecimal.valueOf(Math.ceil(doubleValue / doubleValue2) * doubleValue2).setScale(2, RoundingMode.HALF_UP));
                }
                // banknotes that cover the amount
                final Double[] array3 = { 500.0, 1000.0, 2000.0, 5000.0 };
                for (final Number note : (List<Number>)w2.m_2.l0(array3)) {
                    final BigDecimal setScale = BigDecimal.valueOf(note.doubleValue()).setScale(2, RoundingMode.HALF_UP);
                    // Only notes of at least the amount are added. For 730 that is 1000,
                    // 2000 and 5000, so the set becomes 730, 800, 1000, 2000, 5000.
                    if (setScale.compareTo(bigDecimal) >= 0) {
                        set.add(setScale);
                    }
                }
                amounts = w2.l_2.R0(w2.l_2.U0(set), 6);
            }
            final BigDecimal selected = (BigDecimal)this.second;
            final I2.c_2 onSelect = (I2.c_2)this.third;
            final MutableState mutableState = (MutableState)this.fourth;
            for (final BigDecimal bigDecimal2 : (Iterable<BigDecimal>)amounts) {
                String label;
                // compareTo ignores scale, so the scaled copy of the exact amount still
                // matches the unscaled input and gets the no-change label.
                if (bigDecimal2.compareTo(bigDecimal) == 0) {
                    label = "Без сдачи";
                } else {
                    final DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
                    label = MoneyAndDateFormatter.formatPrice(bigDecimal2);
                }
                // compareTo is used for the same reason: a selection of 800.0 still
                // highlights the 800.00 chip, which `equals` would not.
                final boolean isSelected = selected.compareTo(bigDecimal2) == 0;
                composer.startReplaceGroup(-1115554727);
                // The click handler is rebuilt when the callback or this amount changes.
                // `mutableState` is not part of the check.
                final boolean invalid = composer.changed(onSelect) | composer.changedInstance(bigDecimal2);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new SettingsActions(onSelect, bigDecimal2, mutableState, 1);
                    composer.updateRememberedValue(remembered);
                }
                final I2.a onClick = (I2.a)remembered;
                composer.endReplaceGroup();
                ComparisonUtils.SelectableChip(label, isSelected, onClick, null, null, false, composer, 0, 56);
            }
        }
        return unit;
    }
}
