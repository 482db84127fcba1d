/*
 * Immutable value bundling a cart's request id, items, comment, customer phone, delivery address,
 * order type and item changes. It has no logic beyond equality, hashing and printing over all
 * seven fields.
 */
package app.cart;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CartOutboxSnapshot {
    public final String clientRequestId;
    /**
     * items is an ArrayList compared with List equality, so element order matters.
     */
    public final ArrayList items;
    public final String comment;
    public final String customerPhone;
    public final String deliveryAddress;
    public final String orderType;
    public final List itemChanges;

    /**
     * Only itemChanges is null-checked here, and comment, customerPhone and deliveryAddress may be
     * null. equals and hashCode call clientRequestId, items and orderType directly, so those three
     * must be non-null.
     */
    public CartOutboxSnapshot(String str, ArrayList arrayList, String str2, String str3, String str4, String str5, List list) {
        Intrinsics.checkNotNullParameter(list, "itemChanges");
        this.clientRequestId = str;
        this.items = arrayList;
        this.comment = str2;
        this.customerPhone = str3;
        this.deliveryAddress = str4;
        this.orderType = str5;
        this.itemChanges = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two snapshots are equal when all seven fields match; two null comments, phones or
        // addresses count as equal.
        if (this != obj) {
            if (obj instanceof CartOutboxSnapshot) {
                CartOutboxSnapshot cartOutboxSnapshot = (CartOutboxSnapshot) obj;
                if (this.clientRequestId.equals(cartOutboxSnapshot.clientRequestId) && this.items.equals(cartOutboxSnapshot.items) && Intrinsics.areEqual(this.comment, cartOutboxSnapshot.comment) && Intrinsics.areEqual(this.customerPhone, cartOutboxSnapshot.customerPhone) && Intrinsics.areEqual(this.deliveryAddress, cartOutboxSnapshot.deliveryAddress) && this.orderType.equals(cartOutboxSnapshot.orderType) && Intrinsics.areEqual(this.itemChanges, cartOutboxSnapshot.itemChanges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int d8 = this.clientRequestId.hashCode() * 31;
        int hashCode = (this.items.hashCode() + d8) * 31;
        String str = this.comment;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.customerPhone;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deliveryAddress;
        // All seven fields are mixed with factor 31. A null comment, phone or address adds 0, in
        // step with equals.
        return this.itemChanges.hashCode() + LogFormatter.addStringHash(this.orderType, (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartOutboxSnapshot(clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", customerPhone=");
        sb.append(this.customerPhone);
        sb.append(", deliveryAddress=");
        sb.append(this.deliveryAddress);
        sb.append(", orderType=");
        sb.append(this.orderType);
        sb.append(", itemChanges=");
        return sb.append(this.itemChanges).append(")").toString();
    }
}
