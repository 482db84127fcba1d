/*
 * Function object that forwards one argument to a SettingsViewModel method chosen by caseIndex and
 * returns z_2.a after the call. The superclass a receives the arity, flags, owner class, receiver,
 * method name and JVM signature. invoke casts the inherited field d to SettingsViewModel. The
 * one-argument constructor fixes the case to printSelfTest, while the general constructor lets
 * callers pick any case.
 */
package app.capture;

import J2.a;
import J2.l_2;

import I2.c_2;

import app.display.DisplayMode;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

import v2.z_2;

public final class SettingsViewModelReference extends a implements c_2 {
    public final int caseIndex;

    public SettingsViewModelReference(SettingsViewModel settingsViewModel) {
        super(
                1,
                8,
                SettingsViewModel.class,
                settingsViewModel,
                "printSelfTest",
                "printSelfTest(Lru/bravevio/cashier/features/settings/PrinterProfile;)Lkotlinx/coroutines/Job;");
        // This value matches the printSelfTest name and signature passed to super, so invoke
        // routes to printSelfTest.
        this.caseIndex = 2;
    }

    public SettingsViewModelReference(
            int arity,
            Object receiver,
            Class<?> owner,
            String name,
            String signature,
            int flags,
            int caseIndex) {
        // The argument order differs from this constructor's parameter order: flags goes second
        // and receiver goes fourth.
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p0) {
        // Values outside 0 to 6, including negative ones, fall through to default and call
        // setVerbose.
        switch (this.caseIndex) {
            // Case 0 was Compose UI's scroll capture (see SettingsViewModelReferenceLibraryKinds.java): the
            // library runs its own copy, so nothing here builds it.
            case 0:
                throw new IllegalArgumentException("SettingsViewModelReference case 0");
            case 1: {
                PrinterProfile p = (PrinterProfile) p0;
                l_2.e(p, "p0");
                ((SettingsViewModel) this.d).testPrintProfile(p);
                return z_2.a;
            }
            case 2: {
                PrinterProfile p = (PrinterProfile) p0;
                l_2.e(p, "p0");
                ((SettingsViewModel) this.d).printSelfTest(p);
                return z_2.a;
            }
            case 3: {
                PrinterProfile p = (PrinterProfile) p0;
                l_2.e(p, "p0");
                ((SettingsViewModel) this.d).testPrintProfile(p);
                return z_2.a;
            }
            case 4: {
                // A non-String argument fails this cast with ClassCastException before any
                // view-model call is made.
                String s = (String) p0;
                l_2.e(s, "p0");
                ((SettingsViewModel) this.d).setCashierName(s);
                return z_2.a;
            }
            case 5: {
                DisplayMode mode = (DisplayMode) p0;
                l_2.e(mode, "p0");
                ((SettingsViewModel) this.d).setCustomerDisplayMode(mode);
                return z_2.a;
            }
            case 6: {
                // Unboxing throws NullPointerException on a null argument, and a non-Boolean
                // argument fails the cast with ClassCastException.
                boolean b = (Boolean) p0;
                ((SettingsViewModel) this.d).setSound(b);
                return z_2.a;
            }
            default: {
                boolean b = (Boolean) p0;
                ((SettingsViewModel) this.d).setVerbose(b);
                return z_2.a;
            }
        }
    }
}
