/*
 * Draws a printer setup panel on the composer passed to g: the discovery panel or the connect
 * form, chosen by kind. Both branches hand the CashierUtils composable the same discovered list,
 * scan flag and three callbacks, each with its own fixed change-flag value.
 */
package app.cashier.ui2;

import java.util.List;

import app.trigger.CashierUtils;

public final class LayoutContent implements I2.e_2 {
    // 0 draws the discovery panel, any other value the connect form
    public final int kind;
    /**
     * The list of discovered devices, passed unchanged to whichever panel is drawn.
     */
    public final List $discovered;
    public final boolean $allowScan;
    public final I2.a $onConnectPaired;
    public final I2.a $onConnect;
    public final I2.c_2 $onManual;

    /**
     * The mask argument is not stored, so only the other six arguments affect drawing.
     */
    public LayoutContent(List list, boolean z, I2.a actionCallback, I2.a actionCallback2, I2.c_2 onManual, int mask, int kind) {
        this.kind = kind;
        this.$discovered = list;
        this.$allowScan = z;
        this.$onConnectPaired = actionCallback;
        this.$onConnect = actionCallback2;
        this.$onManual = onManual;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // obj is cast straight to the composer, and obj2 is not read in either branch.
                O.p_2 composer = (O.p_2) obj;
                int changedFlags = O.d_2.T(1);
                CashierUtils.PrinterDiscoveryPanel(this.$discovered, this.$allowScan, this.$onConnectPaired, this.$onConnect, this.$onManual, composer, changedFlags);
                break;
            }
            default: {
                O.p_2 composer2 = (O.p_2) obj;
                int changedFlags = O.d_2.T(24577);
                CashierUtils.PrinterConnectForm(this.$discovered, this.$allowScan, this.$onConnectPaired, this.$onConnect, this.$onManual, composer2, changedFlags);
                break;
            }
        }
        return v2.z_2.a;
    }
}
