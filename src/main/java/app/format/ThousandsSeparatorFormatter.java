/*
 * Turns the text of a numeric field into a display form and supplies an offset mapping between the
 * two. When every character before the decimal point is a digit, the integer part is grouped in
 * threes with no-break spaces and the point becomes a comma. Otherwise the text is returned
 * unchanged, with O0.s_2.a as the mapping. Two arrays, forward and backward, are built in that
 * order, because backward is derived from forward; both are then handed to SyncShiftContinuation
 * together with the texts. The shared INSTANCE holds no state.
 */
package app.format;

import app.cashier.ui3.SyncShiftContinuation;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ThousandsSeparatorFormatter implements O0.H {
    public static final ThousandsSeparatorFormatter INSTANCE = new ThousandsSeparatorFormatter();

    @Override
    public TransformedText a(final AnnotatedString text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String value = text.getText();

        // The result is treated as the index of the decimal point; a negative result makes the
        // whole text the integer part.
        int separator = R2.k_2.p0(value, '.', 0, 6);
        int intLen = separator < 0 ? value.length() : separator;

        Iterable intPart = P1.v_2.S(0, intLen);
        boolean allDigits = true;

        // The text is left as it is unless the integer part consists of digits only
        if (!(intPart instanceof Collection) || !((Collection) intPart).isEmpty()) {
            Iterator iter = intPart.iterator();
            while (true) {
                kotlin.ranges.IntProgressionIterator rangeIter = (kotlin.ranges.IntProgressionIterator) iter;
                if (!rangeIter.hasNext()) {
                    break;
                }
                int idx = rangeIter.nextInt();
                // Character.isDigit also accepts non-ASCII digits. Characters after the point are
                // not checked, so 1.2a still gets formatted.
                if (!Character.isDigit(value.charAt(idx))) {
                    allDigits = false;
                    break;
                }
            }
        }

        if (!allDigits) {
            OffsetMapping identity = O0.s_2.a;
            return new TransformedText(text, identity);
        }

        // Group the integer part by three digits with no-break spaces and use a comma as decimal separator;
        // forward maps original offsets to formatted ones
        int totalLen = value.length() + intLen / 3 + 1;
        StringBuilder sb = new StringBuilder(totalLen);
        int[] forward = new int[value.length() + 1];

        int i = 0;
        while (i < intLen) {
            // A space goes before index i when the number of digits from i to the end is a
            // multiple of three. For 1234567 that happens at i = 1 and i = 4, giving 1 234 567,
            // with forward[1] = 2 and forward[4] = 6.
            if (i > 0 && (intLen - i) % 3 == 0) {
                sb.append('\u00a0');
            }
            forward[i] = sb.length();
            sb.append(value.charAt(i));
            i++;
        }

        i = intLen;
        int limit = value.length();
        while (i < limit) {
            forward[i] = sb.length();
            // Only the index found earlier becomes a comma; any later point is copied as it is.
            char ch = (i == separator) ? ',' : value.charAt(i);
            sb.append(ch);
            i++;
        }
        forward[value.length()] = sb.length();

        // backward maps formatted offsets to original ones
        int[] backward = new int[sb.length() + 1];
        int j = 0;
        int posInOriginal = 0;
        int formattedLen = sb.length();

        if (formattedLen >= 0) {
            while (true) {
                // backward[j] is the first original offset whose forward value reaches j, or the
                // text length if none does. A space therefore maps to the digit after it, so
                // backward[1] = 1 in the example.
                if (posInOriginal >= value.length() || forward[posInOriginal] >= j) {
                    backward[j] = posInOriginal;
                    if (j == formattedLen) {
                        break;
                    }
                } else {
                    posInOriginal++;
                    continue;
                }
                j++;
            }
        }

        String formatted = sb.toString();
        Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
        AnnotatedString outValue = new AnnotatedString(formatted, Collections.emptyList(), Collections.emptyList());
        SyncShiftContinuation mapping = new SyncShiftContinuation(forward, value, backward, sb);

        return new TransformedText(outValue, mapping);
    }
}
