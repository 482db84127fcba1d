/*
 * Holds one cart row: a dish with its chosen modifiers, price, quantity, optional comment and
 * section, and the server data behind the row. It works out the row's money total and the key used
 * to group rows. CartLineCompanion builds rows from a server order and merges rows whose getKey
 * matches. Every field is final, so changes go through copy$default and withQuantity, which return
 * new rows. Rows compare by value over the ten data fields, so two rows for the same dish that
 * differ only in serverItemIds or serverTotal are not equal.
 */
package app.cart;

import java.math.BigDecimal;
import java.util.List;

import app.coroutines.LogFormatter;
import app.hash.HashSteps;
import app.text.MessageFormatter;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.ModifierDto;

public final class CartLine {
    public static final CartLineCompanion Companion = new CartLineCompanion();
    public final String dishId;
    public final String name;
    public final BigDecimal price;
    public final int quantity;
    public final String comment;

    public final String section;
    public final String sectionName;
    public final List<ModifierDto> modifiers;
    /**
     * Holds the ids of the server order items behind this row. A row merged by mergeOrderItems
     * carries the ids of every item it absorbed.
     */
    public final List<String> serverItemIds;

    /**
     * Сумма строки с сервера. Если null, сумма считается как price * quantity.
     */
    public final BigDecimal serverTotal;
    // The names the screen holders (app.ui.ComposeUtils) read: name, price, quantity, modifiers.
    public final String b;
    public final BigDecimal c;
    public final int d;
    public final List<ModifierDto> h;

    /**
     * dishId, name, price, modifiers and serverItemIds must be non-null; comment, section,
     * sectionName and serverTotal may be null. The b, c, d and h mirrors are copied from name,
     * price, quantity and modifiers here and are final, so they always match them.
     */
    public CartLine(String str, String str2, BigDecimal bigDecimal, int i8, String str3, String str4, String str5, List list, List list2, BigDecimal bigDecimal2) {
        Intrinsics.checkNotNullParameter(str, "dishId");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(bigDecimal, "price");
        Intrinsics.checkNotNullParameter(list, "modifiers");
        Intrinsics.checkNotNullParameter(list2, "serverItemIds");
        this.dishId = str;
        this.name = str2;
        this.price = bigDecimal;
        this.quantity = i8;
        this.comment = str3;
        this.section = str4;
        this.sectionName = str5;
        this.modifiers = list;
        this.serverItemIds = list2;
        this.serverTotal = bigDecimal2;
        this.b = str2;
        this.c = bigDecimal;
        this.d = i8;
        this.h = list;
    }

    /**
     * Bit 16 of i9 replaces comment with null, and bit 256 replaces serverItemIds with an empty
     * list. serverTotal always starts null, so the total is price × quantity until a merge sets
     * it. mergeOrderItems passes 512, which sets neither bit and so keeps both given values.
     */
    public /* synthetic */ CartLine(int i8, int i9, String str, String str2, String str3, String str4, String str5, BigDecimal bigDecimal, List list, List list2) {
        this(str, str2, bigDecimal, i8, (i9 & 16) != 0 ? null : str3, str4, str5, list, (i9 & 256) != 0 ? EmptyList.INSTANCE : list2, null);
    }

    /**
     * Rows with the same dishId and the same modifier ids (or names) share a key, whatever their
     * price, quantity or comment.
     */
    public final String getKey() {
        Companion.getClass();
        return CartLineCompanion.lineKey(this.dishId, this.modifiers);
    }

    /**
     * Example: with serverTotal null, price 120.50 and quantity 3 give 361.50. A non-null
     * serverTotal is returned as is, even when it differs from price × quantity. Quantity is not
     * checked, so 0 gives a zero total.
     */
    public final BigDecimal getLineTotal() {
        BigDecimal bigDecimal = this.serverTotal;
        if (bigDecimal != null) {
            return bigDecimal;
        }
        BigDecimal valueOf = BigDecimal.valueOf(this.quantity);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        BigDecimal multiply = this.price.multiply(valueOf);
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply(...)");
        return multiply;
    }

    /**
     * Each set bit in i9 keeps the current value: 8 keeps quantity, 16 comment, 256 serverItemIds
     * and 512 serverTotal. A clear bit takes the argument instead. dishId, name, price, section,
     * sectionName and modifiers always come from cartLine, so a copy never changes the row's key.
     */
    public static /* synthetic */ CartLine copy$default(CartLine cartLine, int i8, String str, List list, BigDecimal bigDecimal, int i9) {
        if ((i9 & 8) != 0) {
            i8 = cartLine.quantity;
        }
        int i10 = i8;
        if ((i9 & 16) != 0) {
            str = cartLine.comment;
        }
        String str2 = str;
        if ((i9 & 256) != 0) {
            list = cartLine.serverItemIds;
        }
        List list2 = list;
        if ((i9 & 512) != 0) {
            bigDecimal = cartLine.serverTotal;
        }
        return new CartLine(cartLine.dishId, cartLine.name, cartLine.price, i10, str2, cartLine.section, cartLine.sectionName, cartLine.modifiers, list2, bigDecimal);
    }

    public final CartLine withQuantity(int i8) {
        // Mask 503 sets bits 16 and 256 and clears 8 and 512, so the copy keeps comment and
        // serverItemIds but sets serverTotal to null. Example: a row at price 150 with serverTotal
        // 320 becomes, after withQuantity(3), a row whose total is 150 × 3 = 450.
        return copy$default(this, i8, null, null, null, 503);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartLine)) {
            return false;
        }
        CartLine line = (CartLine) obj;

        if (!Intrinsics.areEqual(this.dishId, line.dishId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, line.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, line.price)) {
            return false;
        }
        if (this.quantity != line.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, line.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, line.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionName, line.sectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiers, line.modifiers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverItemIds, line.serverItemIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTotal, line.serverTotal)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int e8 = HashSteps.addIntHash(this.quantity, LogFormatter.addObjectHash(this.price, LogFormatter.addStringHash(this.name, this.dishId.hashCode() * 31, 31), 31), 31);
        // A null comment, section, sectionName or serverTotal adds 0 to the hash, in step with
        // equals, which treats two nulls as equal.
        String str = this.comment;
        int hashCode = (e8 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.section;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.sectionName;
        int c8 = MessageFormatter.addListHash(MessageFormatter.addListHash((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.modifiers), 31, this.serverItemIds);
        BigDecimal bigDecimal = this.serverTotal;
        return c8 + (bigDecimal != null ? bigDecimal.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartLine(dishId=");
        sb.append(this.dishId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", sectionName=");
        sb.append(this.sectionName);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", serverItemIds=");
        sb.append(this.serverItemIds);
        sb.append(", serverTotal=");
        return sb.append(this.serverTotal).append(")").toString();
    }

    /** The key of the line a dish with these modifiers goes to (see CartLineCompanion.lineKey); the table screen's name. */
    public static String lineKey(String dishId, List modifiers) {
        return CartLineCompanion.lineKey(dishId, modifiers);
    }

    /** The line's total (the table-detail screen's name for getLineTotal). */
    public final BigDecimal total() {
        return getLineTotal();
    }

    /** The line key (getKey) under the name the cart's list keys call. */
    public final String key() {
        return getKey();
    }

    /** The line key (getKey) under the name the cart list's row actions call. */
    public final String itemKey() {
        return getKey();
    }
}
