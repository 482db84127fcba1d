/*
 * Immutable cart snapshot with value semantics: seven fields set once in the constructor, a copy
 * method that builds a new cart from an existing one with chosen fields replaced, and equals,
 * hashCode and toString that each cover all seven fields in declaration order. The three strings
 * may be null, and hashCode maps a null string to 0.
 */
package app.cart;

import java.util.ArrayList;
import java.util.List;

import app.util.MessageFormatter;

public final class CartBase {
    public final List items;
    public final String comment;
    public final String customerPhone;
    public final String deliveryAddress;
    public final List itemChanges;
    public final boolean dirty;
    public final boolean loaded;

    /**
     * items and itemChanges are passed with their names to J2.l_2.e before any field is assigned.
     */
    public CartBase(List items, String comment, String customerPhone, String deliveryAddress, List itemChanges, boolean dirty, boolean loaded) {
        J2.l_2.e(items, "items");
        J2.l_2.e(itemChanges, "itemChanges");
        this.items = items;
        this.comment = comment;
        this.customerPhone = customerPhone;
        this.deliveryAddress = deliveryAddress;
        this.itemChanges = itemChanges;
        this.dirty = dirty;
        this.loaded = loaded;
    }

    // the mask picks which arguments replace the old values; the copy is always marked loaded
    public static CartBase copy(CartBase cartBase, List list, String str, String str2, String str3, ArrayList arrayList, int i3) {
        // A set bit keeps the old field and a clear bit takes the argument: bit 1 items, 2
        // comment, 4 customerPhone, 8 deliveryAddress, 16 itemChanges. For example, mask 17 keeps
        // items and itemChanges and takes all three strings from the arguments, so a null argument
        // whose bit is clear sets that string to null.
        if ((i3 & 1) != 0) {
            list = cartBase.items;
        }
        String str4 = str;
        if ((i3 & 2) != 0) {
            str4 = cartBase.comment;
        }
        String str5 = str2;
        if ((i3 & 4) != 0) {
            str5 = cartBase.customerPhone;
        }
        String str6 = str3;
        if ((i3 & 8) != 0) {
            str6 = cartBase.deliveryAddress;
        }
        List changes = arrayList;
        if ((i3 & 16) != 0) {
            changes = cartBase.itemChanges;
        }
        // dirty is always taken from the source and loaded is forced to true, so copying a cart
        // whose loaded is false gives a cart that equals reports as different.
        boolean dirty = cartBase.dirty;
        cartBase.getClass();
        J2.l_2.e(list, "items");
        J2.l_2.e(changes, "itemChanges");
        return new CartBase(list, str4, str5, str6, changes, dirty, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartBase)) {
            return false;
        }
        CartBase cartBase = (CartBase) other;
        if (!J2.l_2.a(this.items, cartBase.items)) {
            return false;
        }
        if (!J2.l_2.a(this.comment, cartBase.comment)) {
            return false;
        }
        if (!J2.l_2.a(this.customerPhone, cartBase.customerPhone)) {
            return false;
        }
        if (!J2.l_2.a(this.deliveryAddress, cartBase.deliveryAddress)) {
            return false;
        }
        if (!J2.l_2.a(this.itemChanges, cartBase.itemChanges)) {
            return false;
        }
        if (this.dirty != cartBase.dirty) {
            return false;
        }
        return this.loaded == cartBase.loaded;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in which each field's hash is added and the sum is multiplied
        // by 31 before the next field; itemChanges and dirty are folded in through
        // MessageFormatter helpers, and the hash of loaded is added last with no further
        // multiplication.
        int iHashCode = this.items.hashCode() * 31;
        String str = this.comment;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.customerPhone;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deliveryAddress;
        int listHash = MessageFormatter.hashCombineList((iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.itemChanges);
        int dirtyHash = MessageFormatter.hashCombineBoolean(this.dirty, listHash, 31);
        return Boolean.hashCode(this.loaded) + dirtyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartBase(items=");
        sb.append(this.items);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", customerPhone=");
        MessageFormatter.appendStrings(sb, this.customerPhone, ", deliveryAddress=", this.deliveryAddress, ", itemChanges=");
        return sb.append(this.itemChanges).append(", dirty=").append(this.dirty).append(", loaded=").append(this.loaded).append(")").toString();
    }
}
