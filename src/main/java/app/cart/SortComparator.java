/*
 * Compares tables or cart lines depending on the kind fixed at construction. Kind 0 casts both
 * arguments to TableDto and compares the Integer that R2.r.f0 gives for each number; any other
 * kind casts to CartLine and compares getKey results, both through ComparisonUtils.compare.
 */
package app.cart;

import java.util.Comparator;

import app.format.ComparisonUtils;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // tables whose number is not numeric sort last
                Integer numValueOf = Integer.MAX_VALUE;
                Integer numParseIntOrNull = R2.r.f0(((TableDto) obj).number);
                // A null becomes Integer.MAX_VALUE; for example, null against 12 compares
                // MAX_VALUE with 12.
                Integer firstKey = numParseIntOrNull == null ? numValueOf : numParseIntOrNull;
                Integer numParseIntOrNull2 = R2.r.f0(((TableDto) obj2).number);
                return ComparisonUtils.compare(firstKey, numParseIntOrNull2 != null ? numParseIntOrNull2 : numValueOf);
            }
            default:
                return ComparisonUtils.compare(((CartLine) obj).getKey(), ((CartLine) obj2).getKey());
        }
    }
}
