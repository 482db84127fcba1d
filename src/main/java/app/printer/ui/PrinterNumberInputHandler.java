/*
 * Handles text changes in the code-page number field. It keeps only the digit characters of the
 * input and stores the result of j_2.F0(3, ...) in numberState. It updates the profile only when
 * q_2.Z returns a number from 0 to 255. The text on screen and the profile's value can therefore
 * differ: text that is not numeric or is out of range stays on screen while the profile keeps its
 * previous code page.
 */
package app.printer.ui;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import G2.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import O2.j_2;
import O2.q_2;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import kotlin.Unit;

public final class PrinterNumberInputHandler implements Function1 {
    public final Function1 onProfileChanged;
    public final PrinterProfile profile;
    public final boolean useExtended;
    public final MutableState numberState;

    public PrinterNumberInputHandler(Function1 onProfileChanged, PrinterProfile profile, boolean useExtended, MutableState numberState) {
        this.onProfileChanged = onProfileChanged;
        this.profile = profile;
        this.useExtended = useExtended;
        this.numberState = numberState;
    }

    @Override // F2.Function1
    public final Object invoke(Object obj) {
        boolean isDigit;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "v");
        StringBuilder sb = new StringBuilder();
        // Character.isDigit accepts Unicode digits too; for example "1a2b" is reduced to "12".
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            isDigit = Character.isDigit(ch);
            if (isDigit) {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String digits = j_2.F0(3, string);
        // The field text is set before the range check, so it changes even when no profile update
        // follows.
        numberState.setValue(digits);
        Integer number = q_2.Z(digits);
        if (number != null) {
            int value = number.intValue();
            IntProgression range = new IntRange(0, 255);
            // Both bounds are inclusive: 255 is accepted, while 300 leaves the profile as it was.
            if (value >= 0) {
                if (value <= range.getLast()) {
                    onProfileChanged.invoke(profile.withCodePage(Integer.valueOf(value), useExtended));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
