package app.cashier.ui2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import ru.bravevio.cashier.features.settings.PrinterProfile;

/**
 * One-argument callbacks of the settings screen that write into a state, chosen by kind. Kinds 7-19 edit the printer
 * profile of the printer dialog (SettingsSheetContent mode 0): 7 its name, 8 its address, 9 its port (typed text),
 * 10 the kitchen sheet, 11 manual printing only (neither on adding nor on payment), 12 printing on adding, 13 on
 * payment, 14 the paper width (characters per line), 15 the whole profile (the code page picker), 16 large font,
 * 17 the cash drawer, 18 printing as an image, 19 active. Kind 21 keeps the stuck outbox operation the cashier asked
 * to remove (SettingsTwoColumnContent), which the settings screen confirms.
 */
public class LookupTableContinuation implements I2.c_2, functions.SuspendFunction1, app.functions.SuspendFunction1 {
    // PrinterProfile.copy's mask with every field taken from the profile; a kind clears the bit of its field.
    private static final int ALL = 261102;

    public final MutableState state;
    public final int kind;

    public LookupTableContinuation(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 15 || kind == 21) {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }
        PrinterProfile p = (PrinterProfile) state.getValue();
        boolean on = value instanceof Boolean && (Boolean) value;
        PrinterProfile edited;
        switch (kind) {
            case 7:
                edited = PrinterProfile.copy(p, (String) value, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, ALL - 2);
                break;
            case 8:
                edited = PrinterProfile.copy(p, null, (String) value, 0, null, false, false, false, 0, null, null, false, false, false, false, false, ALL - 4);
                break;
            case 9:
                Integer port = kotlin.text.StringsKt.toIntOrNull((String) value);
                if (port == null) {
                    return kotlin.Unit.INSTANCE;
                }
                edited = PrinterProfile.copy(p, null, null, port, null, false, false, false, 0, null, null, false, false, false, false, false, ALL - 8);
                break;
            case 10:
                edited = PrinterProfile.copy(p, null, null, 0, null, false, false, on, 0, null, null, false, false, false, false, false, ALL - 256);
                break;
            case 11:
                // Manual printing only: the printer prints neither on adding nor on payment; off again, it prints on payment.
                edited = PrinterProfile.copy(p, null, null, 0, null, false, !on, false, 0, null, null, false, false, false, false, false, ALL - 64 - 128);
                break;
            case 12:
                edited = PrinterProfile.copy(p, null, null, 0, null, on, false, false, 0, null, null, false, false, false, false, false, ALL - 64);
                break;
            case 13:
                edited = PrinterProfile.copy(p, null, null, 0, null, false, on, false, 0, null, null, false, false, false, false, false, ALL - 128);
                break;
            case 14:
                edited = PrinterProfile.copy(p, null, null, 0, null, false, false, false, ((Number) value).intValue(), null, null, false, false, false, false, false, ALL - 512);
                break;
            case 16:
                edited = PrinterProfile.copy(p, null, null, 0, null, false, false, false, 0, null, null, false, false, on, false, false, ALL - 32768);
                break;
            case 17:
                edited = PrinterProfile.copy(p, null, null, 0, null, false, false, false, 0, null, null, false, false, false, on, false, ALL - 65536);
                break;
            case 18:
                edited = PrinterProfile.copy(p, null, null, 0, null, false, false, false, 0, null, null, false, on, false, false, false, ALL - 16384);
                break;
            default:
                edited = PrinterProfile.copy(p, null, null, 0, null, false, false, false, 0, null, null, false, false, false, false, on, ALL - 131072);
                break;
        }
        state.setValue(edited);
        return kotlin.Unit.INSTANCE;
    }
}
