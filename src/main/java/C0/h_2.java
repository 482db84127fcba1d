/*
 * Runs one of five one-argument function references, picked by a kind fixed at construction: the
 * constructor hands the reference's metadata to FunctionReferenceImpl and keeps the kind, and
 * invoke casts the bound receiver and the argument to the types that kind expects.
 */
package C0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * R8 group (L numbering) of one-argument function references (receiver::method), chosen by kind:
 * 1 SettingsViewModel::testPrintProfile, 2 ::printSelfTest, 3 ::setCashierName, 4 ::setSound
 * (ScreenHelpers' printer dialog, app.printer.ui.SettingsRowContent); 0 a collection's add (the candidate
 * consumer of ComposeUtils.traverseSemantics).
 */
public final class h_2 extends FunctionReferenceImpl implements F2.c_2 {
    /**
     * Set once and read by invoke on every call; any value outside 0 to 4 makes each call throw.
     */
    private final int kind;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0:
                // Returns the boxed result of add, so a set that already holds the argument gives
                // false.
                return ((java.util.Collection) receiver).add(argument);
            case 1:
                return ((SettingsViewModel) receiver).testPrintProfile((PrinterProfile) argument);
            case 2:
                return ((SettingsViewModel) receiver).printSelfTest((PrinterProfile) argument);
            case 3:
                return ((SettingsViewModel) receiver).setCashierName((String) argument);
            case 4:
                return ((SettingsViewModel) receiver).setSound((Boolean) argument);
            default:
                // A wrong kind fails only when the reference is invoked, not when it is built.
                throw new IllegalStateException("No function reference of kind " + kind);
        }
    }
}
