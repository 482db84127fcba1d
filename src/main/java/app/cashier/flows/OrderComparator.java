/*
 * One Comparator class whose kind, fixed at construction, picks the ordering. Semantics items are
 * ordered by a float property, pairs by the gap between their two values, keyed values by value,
 * and byte arrays by length and then content. Printer configurations are ordered by layout scale
 * and then by name.
 */
package app.cashier.flows;

import java.util.Comparator;

import app.compose.runtime.KeyedValue;
import app.core.PairValue;
import app.lang.Checks;
import app.layout.PrinterConfig;
import app.semantics.SemanticsItem;
import app.semantics.SemanticsKeys;

public final class OrderComparator implements Comparator {
    /**
     * Kinds 0 to 3 each have their own case, and any other value falls through to the
     * printer-configuration ordering.
     */
    public final int kind;

    public OrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SemanticsItem semanticsNode = (SemanticsItem) obj;
                SemanticsItem semanticsNode2 = (SemanticsItem) obj2;
                Object obj3 = semanticsNode.config.props.get(SemanticsKeys.key);
                // A missing property counts as 0, so items without it sort among those whose value
                // is 0.
                if (obj3 == null) {
                    obj3 = Float.valueOf(0.0f);
                }
                float floatValue = ((Number) obj3).floatValue();
                Object obj4 = semanticsNode2.config.props.get(SemanticsKeys.key);
                if (obj4 == null) {
                    obj4 = Float.valueOf(0.0f);
                }
                return Float.compare(floatValue, ((Number) obj4).floatValue());
            case 1:
                PairValue pairValue = (PairValue) obj;
                PairValue pairValue2 = (PairValue) obj2;
                // Orders by second minus first: (2, 5) has a gap of 3 and (1, 10) a gap of 9,
                // giving 3 - 9 = -6, so the first pair sorts earlier.
                return ((((Number) pairValue.second).intValue() - ((Number) pairValue.first).intValue()) - (((Number) pairValue2.second).intValue() - ((Number) pairValue2.first).intValue()));
            case 2:
                return Checks.compare(((KeyedValue) obj).value, ((KeyedValue) obj2).value);
            case 3:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // A shorter array always comes first, whatever its content.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        // Bytes are compared as signed values: 0x7F against 0x80 gives 127 -
                        // (-128) = 255, so 0x80 sorts before 0x7F.
                        return b - b2;
                    }
                }
                return 0;
            default:
                PrinterConfig printerConfig = (PrinterConfig) obj;
                PrinterConfig printerConfig2 = (PrinterConfig) obj2;
                float f = printerConfig.settings.layout.scale;
                float f2 = printerConfig2.settings.layout.scale;
                // Equal scales fall back to name order. == treats 0.0 and -0.0 as equal and NaN as
                // unequal to itself, so NaN scales go to Float.compare, which places NaN after
                // every other value.
                return f == f2 ? Checks.compare(printerConfig.name(), printerConfig2.name()) : Float.compare(f, f2);
        }
    }
}
