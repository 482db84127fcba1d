/*
 * Composes the discount picker. Kind 0 runs inside a FlowRow and emits one chip per percent, taken
 * from a sorted set seeded with 0 and filled with maxPercent and the standard steps below it. A
 * chip is marked selected when its percent equals selectedPercent, and clicking it calls onSelect
 * with that percent. Other kinds run inside a column block and lay out a kind-0 copy of this
 * object, with Spacing.small between items.
 */
package app.payment;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import app.format.ComparisonUtils;
import app.theme.Spacing;

import java.util.Iterator;
import java.util.TreeSet;

//Строка выбора %: «Без скидки» + стандартные + макс. Value — процент.
public final class DiscountChipsRow implements I2.f {
    public final int kind;
    public final int maxPercent;
    public final int selectedPercent;
    public final I2.c_2 onSelect;

    public DiscountChipsRow(int maxPercent, int selectedPercent, I2.c_2 onSelect, int kind) {
        this.kind = kind;
        this.maxPercent = maxPercent;
        this.selectedPercent = selectedPercent;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj1, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                FlowRowScope FlowRow = (FlowRowScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                J2.l_2.e(FlowRow, "$this$FlowRow");
                // Masking with 17 keeps bits 0 and 4 of changed; a result of 16 means bit 0 is
                // clear and bit 4 is set, and only then, while the composer is skipping, is the
                // body skipped.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return v2.z_2.a;
                } else {
                    float f = PaymentScreenKt.qrSize;
                    Integer[] integerArr = {0};
                    TreeSet treeSet = new TreeSet();
                    w2.k_2.P(integerArr, treeSet);
                    // A maxPercent of zero or below adds nothing here, and no standard step passes
                    // the test below, so only the seed entry remains.
                    if (maxPercent > 0) {
                        treeSet.add(Integer.valueOf(maxPercent));
                    }
                    Iterator it = w2.m_2.l0(new Integer[]{5, 10, 15, 20, 25, 50}).iterator();
                    while (it.hasNext()) {
                        int standardPercent = ((Number) it.next()).intValue();
                        // The test is strict: with maxPercent 20, steps 5, 10 and 15 are added, 20
                        // comes from the branch above, and 25 and 50 are left out; the TreeSet
                        // keeps the values in order and drops duplicates.
                        if (standardPercent < maxPercent) {
                            treeSet.add(Integer.valueOf(standardPercent));
                        }
                    }
                    Iterator it3 = w2.l_2.U0(treeSet).iterator();
                    while (it3.hasNext()) {
                        int percent = ((Number) it3.next()).intValue();
                        // Zero gets the «Без скидки» label; any other value reads like 15 followed
                        // by a non-breaking space and %, so the number and the sign stay on one
                        // line.
                        String str = percent == 0 ? "Без скидки" : percent + "\u00a0%";
                        boolean selected = selectedPercent == percent;
                        // Each chip gets its own replace group, and the remembered action is
                        // rebuilt only when onSelect or percent has changed, or when the slot
                        // holds O.l_2.a.
                        composer.startReplaceGroup(1112636677);
                        boolean inputsChanged = composer.changed(onSelect) | composer.changed(percent);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == O.l_2.a) {
                            remembered = new DiscountChipAction(percent, 0, onSelect);
                            composer.updateRememberedValue(remembered);
                        }
                        I2.a actionCallback = (I2.a) remembered;
                        composer.endReplaceGroup();
                        ComparisonUtils.OptionChip(str, selected, actionCallback, null, null, false, composer, 0, 56);
                    }
                }
                return v2.z_2.a;
            }

            default: {
                ColumnScope Block = (ColumnScope) obj1;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                J2.l_2.e(Block, "$this$Block");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal boxMeasure = t.k_2.a;
                    t.H.a(null, t.k_2.g(Spacing.small), null, 0, 0, null,
                            W.b_2.b(1658265122, new DiscountChipsRow(maxPercent, selectedPercent, onSelect, 0), composer),
                            composer, 1572864, 61);
                }
                return v2.z_2.a;
            }
        }
    }
}
