/*
 * Turns one incoming value into a write to a single MutableState, with id choosing the rule. Many
 * ids store the value as is after a cast to the expected type. Ids 7–14 and 16–19 instead build a
 * new PrinterProfile from the current one with one argument replaced. Ids 9, 28 and the default
 * also process the input first: port digits, a 200-char cap and a nine-digit integer part. The
 * state must hold the type each id expects, because the PrinterProfile branches cast getValue()
 * and throw ClassCastException otherwise.
 */
package app.cashier.ui2;

import app.fiscal.shift.StuckOpRow;

import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class PrinterProfileUpdater implements I2.c_2 {
    /**
     * Selects a case in invoke; any id outside 0–28 takes the numeric-text default.
     */
    public final int id;
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke(Object obj) {
        String integerPart;
        String fractionPart;
        PrinterProfile updated;
        switch (this.id) {
            case 0:
                // A Coil image load error sets the state to true; the error object itself is not
                // kept.
                J2.l_2.e((coil.compose.AsyncImagePainter.State.Error) obj, "it");
                this.state.setValue(Boolean.TRUE);
                return v2.z_2.a;
            case 1:
                J2.l_2.e((PrinterConfig) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 2:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 3:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 4:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 5:
                ((Integer) obj).intValue();
                this.state.setValue(obj);
                return v2.z_2.a;
            case 6:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return v2.z_2.a;
            case 7: {
                String name = (String) obj;
                J2.l_2.e(name, "it");
                // This is the same copy as PrinterProfileAction id 1, but the name is stored
                // exactly as received.
                this.state.setValue(PrinterProfile.copy((PrinterProfile) this.state.getValue(), name, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, false, 524285));
                return v2.z_2.a;
            }
            case 8: {
                String address = (String) obj;
                J2.l_2.e(address, "it");
                // The address passes through R2.k_2.N0 and toString before the copy, unlike the
                // name in case 7.
                this.state.setValue(PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, R2.k_2.N0(address).toString(), 0, null, false, false, false, 0, null, null, false, false, false, false, false, false, 524283));
                return v2.z_2.a;
            }
            case 9: {
                String value = (String) obj;
                J2.l_2.e(value, "v");
                // Keep digits only, at most five of them
                StringBuilder sb = new StringBuilder();
                int length = value.length();
                for (int i = 0; i < length; i++) {
                    char ch = value.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                // For example, input "80a8x0" collects "8080", while input with no digits leaves
                // an empty string.
                String digits = sb.toString();
                J2.l_2.d(digits, "toString(...)");
                Number port = R2.r.f0(R2.k_2.M0(5, digits));
                // A null from R2.r.f0 leaves the stored profile untouched, so the previous port
                // stays.
                if (port != null) {
                    int portValue = port.intValue();
                    this.state.setValue(PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, portValue, null, false, false, false, 0, null, null, false, false, false, false, false, false, 524279));
                }
                return v2.z_2.a;
            }
            case 10: {
                boolean flag = (Boolean) obj;
                // Cases 10–19, except 15, each put the single incoming value into a different
                // argument slot of copy, each paired with its own mask.
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, false, flag, 0, null, null, false, false, false, false, false, false, 524031);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 11: {
                boolean flag = (Boolean) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, flag, 262143);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 12: {
                boolean flag = (Boolean) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, flag, false, false, 0, null, null, false, false, false, false, false, false, 524223);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 13: {
                boolean flag = (Boolean) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, flag, false, 0, null, null, false, false, false, false, false, false, 524159);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 14: {
                // Unboxing to int throws NullPointerException for a null obj.
                int number = (Integer) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, false, false, number, null, null, false, false, false, false, false, false, 523775);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 15:
                J2.l_2.e((PrinterProfile) obj, "it");
                // Replaces the whole profile, instead of one field as the neighbouring cases do.
                this.state.setValue(obj);
                return v2.z_2.a;
            case 16: {
                boolean flag = (Boolean) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, false, flag, false, false, false, 491519);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 17: {
                boolean flag = (Boolean) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, false, false, flag, false, false, 458751);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 18: {
                boolean flag = (Boolean) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, flag, false, false, false, false, 507903);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 19: {
                boolean flag = (Boolean) obj;
                updated = PrinterProfile.copy((PrinterProfile) this.state.getValue(), null, null, 0, null, false, false, false, 0, null, null, false, false, false, false, flag, false, 393215);
                this.state.setValue(updated);
                return v2.z_2.a;
            }
            case 20:
                J2.l_2.e((PrinterProfile) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 21:
                // Cases 21–27 store the value unchanged after a cast, so a wrong type throws
                // ClassCastException.
                J2.l_2.e((StuckOpRow) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 22:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 23:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 24:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 25:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 26:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 27:
                J2.l_2.e((String) obj, "it");
                this.state.setValue(obj);
                return v2.z_2.a;
            case 28: {
                String text = (String) obj;
                J2.l_2.e(text, "it");
                // Cap at 200 chars without leaving half of a surrogate pair
                if (text.length() > 200) {
                    text = R2.k_2.M0(200, text);
                    if (Character.isHighSurrogate(R2.k_2.t0(text))) {
                        text = R2.k_2.k0(text);
                    }
                }
                this.state.setValue(text);
                return v2.z_2.a;
            }
            default: {
                String input = (String) obj;
                J2.l_2.e(input, "it");
                // X1.f.w0 runs before any length check, so the limit applies to its output, not to
                // the raw input.
                String normalized = X1.f.w0(input);
                // Limit the integer part to nine digits, keeping the fraction
                int dotIndex = R2.k_2.p0(normalized, '.', 0, 6);
                if (dotIndex < 0) {
                    integerPart = normalized;
                } else {
                    integerPart = normalized.substring(0, dotIndex);
                    J2.l_2.d(integerPart, "substring(...)");
                }
                // For example, "1234567890.75" has a ten-char integer part and becomes "123456789"
                // plus ".75"; "123.4567" is stored unchanged, since the fraction has no limit.
                if (integerPart.length() > 9) {
                    String truncated = R2.k_2.M0(9, integerPart);
                    if (dotIndex < 0) {
                        fractionPart = "";
                    } else {
                        // Slicing from dotIndex keeps the dot itself with the fraction digits.
                        fractionPart = normalized.substring(dotIndex);
                        J2.l_2.d(fractionPart, "substring(...)");
                    }
                    normalized = truncated.concat(fractionPart);
                }
                this.state.setValue(normalized);
                return v2.z_2.a;
            }
        }
    }

    /**
     * The id picks the rule in invoke, and state is the only value written; the caller pairs them
     * so the state holds the type that id expects.
     */
    public PrinterProfileUpdater(androidx.compose.runtime.MutableState state, int i) {
        this.id = i;
        this.state = state;
    }
}
