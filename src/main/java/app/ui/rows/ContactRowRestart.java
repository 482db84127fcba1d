/*
 * Keeps one OrderScreens.contactRow call's arguments, the client's name, phone and address, the
 * takeaway flag and the click handler, so g can draw the row again with the composer it is given.
 */
package app.ui.rows;

import app.cart.OrderScreens;

/** Restart of OrderScreens.contactRow (client name, phone, address, takeaway, onClick). */
public final class ContactRowRestart implements I2.e_2 {
    public final String name;
    public final String phone;
    public final String address;
    public final boolean toGo;
    public final I2.a onClick;
    /**
     * Passed on with the lowest bit set, so 0 becomes 1.
     */
    public final int changed;

    public ContactRowRestart(String name, String phone, String address, boolean toGo, I2.a onClick, int changed) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.toGo = toGo;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        OrderScreens.contactRow(this.name, this.phone, this.address, this.toGo, this.onClick, O.p_2.of(composer), O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
