/*
 * Immutable snapshot of a cart screen: the cart rows, the linked server order, loading and sync
 * flags, customer fields, pending item changes and notices. From these it derives the total
 * quantity, the money total, the order id, and whether the cart differs from a saved draft base.
 * Every change goes through copy$default, which builds a new instance, so derived values are
 * recomputed each time. Many values are also exposed under second names, including clientName,
 * lines and the one-letter fields, which the constructor copies from the same arguments.
 */
package app.cart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.MessageFormatter;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.ItemChangeReq;
import ru.bravevio.cashier.core.network.dto.OrderDto;

public final class CartUiState {
    // The table-detail screen's names for some of the values (OrderScreens reads them under these names).
    public final String clientName;
    public final String clientPhone;
    public final String clientAddress;
    public final boolean busy;
    public final String serverOrderId;
    public final String error;
    public final String syncError;
    // The customer display's name for the lines (app.display.BuildDisplayState).
    public final List<CartLine> lines;
    // The names the screen holders (app.ui.ComposeUtils) read, in the order of the fields below.
    public final List<CartLine> a;
    public final OrderDto b;
    public final boolean f;
    public final String g;
    public final String h;
    public final String i;
    public final String j;

    /**
     * Cart rows in display order. getTotal, getTotalQuantity and isDraftChanged all read this
     * list.
     */
    public final List<CartLine> items;
    public final OrderDto serverOrder;
    /**
     * Callers set this flag. hasPendingItems and hasUnsavedChanges return it as is, without
     * consulting isDraftChanged.
     */
    public final boolean dirty;
    public final boolean isLoading;
    /**
     * Copies that leave bit 16 clear set this to true, and so does the default-filling constructor
     * unless bit 16 is set.
     */
    public final boolean isLoaded;
    public final boolean isSyncing;
    public final String comment;
    public final String customerPhone;
    public final String deliveryAddress;

    public final String errorMessage;
    public final List<ItemChangeReq> itemChanges;
    public final String clientRequestId;
    /** Снимок корзины, с которым сравнивается текущее состояние в [isDraftChanged]. */
    public final CartBase draftBase;

    public final boolean serverUnknown;

    /**
     * getOrderId falls back to this when serverOrder or its id is null.
     */
    public final String restoredOrderId;

    public final String notice;

    public final boolean leftover;

    public final boolean pushed;


    /**
     * items and itemChanges must be non-null. The second-name fields copy the arguments directly,
     * so comment matches clientName, isSyncing matches busy and f, and notice matches syncError.
     */
    public CartUiState(List list, OrderDto orderDto, boolean z, boolean z8, boolean z9, boolean z10, String str, String str2, String str3, String str4, List list2, String str5, CartBase cartBase, boolean z11, String str6, String str7, boolean z12, boolean z13) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(list2, "itemChanges");
        this.items = list;
        this.serverOrder = orderDto;
        this.dirty = z;
        this.isLoading = z8;
        this.isLoaded = z9;
        this.isSyncing = z10;
        this.comment = str;
        this.customerPhone = str2;
        this.deliveryAddress = str3;
        this.errorMessage = str4;
        this.itemChanges = list2;
        this.clientRequestId = str5;
        this.draftBase = cartBase;
        this.serverUnknown = z11;
        this.restoredOrderId = str6;
        this.notice = str7;
        this.leftover = z12;
        this.pushed = z13;
        this.clientName = str;
        this.clientPhone = str2;
        this.clientAddress = str3;
        this.busy = z10;
        // getOrderId reads serverOrder and restoredOrderId, so this line must come after both are
        // assigned. Placed earlier, it would see them still null and store null.
        this.serverOrderId = getOrderId();
        this.error = str4;
        this.syncError = str7;
        this.lines = list;
        this.a = list;
        this.b = orderDto;
        this.f = z10;
        this.g = str;
        this.h = str2;
        this.i = str3;
        this.j = str4;
    }

    /**
     * Each set bit in i8 replaces its argument with a default: an empty list, null or false.
     * isLoading, isSyncing, errorMessage, restoredOrderId and pushed are always false or null
     * here. isLoaded is true unless bit 16 is set, so i8 = 16 gives a state that is not yet
     * loaded.
     */
    public /* synthetic */ CartUiState(List list, OrderDto orderDto, boolean z, String str, String str2, String str3, ArrayList arrayList, String str5, CartBase cartBase, boolean z11, String str7, boolean z12, int i8) {
        this((i8 & 1) != 0 ? EmptyList.INSTANCE : list, (i8 & 2) != 0 ? null : orderDto, (i8 & 4) != 0 ? false : z, false, (i8 & 16) == 0, false, (i8 & 64) != 0 ? null : str, (i8 & 128) != 0 ? null : str2, (i8 & 256) != 0 ? null : str3, null, (i8 & 1024) != 0 ? EmptyList.INSTANCE : arrayList, (i8 & 2048) != 0 ? null : str5, (i8 & 4096) != 0 ? null : cartBase, (i8 & 8192) != 0 ? false : z11, null, (32768 & i8) != 0 ? null : str7, (65536 & i8) != 0 ? false : z12, false);
    }

    /** Копия состояния; без бита 16 в маске isLoaded становится true. */
    public static /* synthetic */ CartUiState copy$default(CartUiState cartUiState, List list, OrderDto orderDto, boolean z, boolean z8, boolean z10, String str, String str2, String str3, String str4, List list2, String str5, CartBase cartBase, boolean z11, String str6, String str7, boolean z12, boolean z13, int i8) {
        // Bit values double in field order, from 1 for items to 131072 for pushed. A set bit keeps
        // this state's value, and a clear one takes the argument. Example: a mask with every bit
        // set except 4 and 16 changes only dirty and marks the state loaded.
        List items = (i8 & 1) != 0 ? cartUiState.items : list;
        OrderDto serverOrder = (i8 & 2) != 0 ? cartUiState.serverOrder : orderDto;
        boolean dirty = (i8 & 4) != 0 ? cartUiState.dirty : z;
        boolean isLoading = (i8 & 8) != 0 ? cartUiState.isLoading : z8;
        boolean isLoaded = (i8 & 16) != 0 ? cartUiState.isLoaded : true;
        boolean isSyncing = (i8 & 32) != 0 ? cartUiState.isSyncing : z10;
        String comment = (i8 & 64) != 0 ? cartUiState.comment : str;
        String customerPhone = (i8 & 128) != 0 ? cartUiState.customerPhone : str2;
        String deliveryAddress = (i8 & 256) != 0 ? cartUiState.deliveryAddress : str3;
        String errorMessage = (i8 & 512) != 0 ? cartUiState.errorMessage : str4;
        List itemChanges = (i8 & 1024) != 0 ? cartUiState.itemChanges : list2;
        String clientRequestId = (i8 & 2048) != 0 ? cartUiState.clientRequestId : str5;
        CartBase draftBase = (i8 & 4096) != 0 ? cartUiState.draftBase : cartBase;
        boolean serverUnknown = (i8 & 8192) != 0 ? cartUiState.serverUnknown : z11;
        String restoredOrderId = (i8 & 16384) != 0 ? cartUiState.restoredOrderId : str6;
        String notice = (32768 & i8) != 0 ? cartUiState.notice : str7;
        boolean leftover = (65536 & i8) != 0 ? cartUiState.leftover : z12;
        boolean pushed = (131072 & i8) != 0 ? cartUiState.pushed : z13;
        // The new instance recomputes serverOrderId, so a copy that replaces serverOrder or
        // restoredOrderId also changes orderId().
        return new CartUiState(items, serverOrder, dirty, isLoading, isLoaded, isSyncing, comment, customerPhone, deliveryAddress, errorMessage, itemChanges, clientRequestId, draftBase, serverUnknown, restoredOrderId, notice, leftover, pushed);
    }

    public final boolean isLeftover() {
        return this.leftover;
    }

    public final OrderDto getServerOrder() {
        return this.serverOrder;
    }

    /** True, если корзина отличается от снимка [draftBase]. */
    public final boolean isDraftChanged() {
        // Without a draft base there is nothing to compare against, so the answer is false.
        CartBase cartBase = this.draftBase;
        if (cartBase == null) {
            return false;
        }
        // A difference in items, comment, customerPhone or deliveryAddress counts; notice,
        // itemChanges and serverOrder are ignored. When the base items are CartLine rows,
        // CartLine.equals decides, so a row that only gained server ids or a server total also
        // counts as changed.
        return (Intrinsics.areEqual(cartBase.items, this.items) && Intrinsics.areEqual(cartBase.comment, this.comment) && Intrinsics.areEqual(cartBase.customerPhone, this.customerPhone) && Intrinsics.areEqual(cartBase.deliveryAddress, this.deliveryAddress)) ? false : true;
    }

    /** Сумма количеств по всем строкам. */
    public final int getTotalQuantity() {
        // Adds the quantity of every row in int arithmetic with no overflow check. Rows of 2 and 3
        // give 5, and an empty cart gives 0.
        Iterator it = this.items.iterator();
        int i8 = 0;
        while (it.hasNext()) {
            i8 += ((CartLine) it.next()).quantity;
        }
        return i8;
    }


    /**
     * id заказа с сервера, а если его нет, то [restoredOrderId].
     */
    public final String getOrderId() {
        // Example: a serverOrder with id "o7" gives "o7". A null serverOrder, or one with a null
        // id, falls back to restoredOrderId, which may itself be null.
        String str;
        OrderDto orderDto = this.serverOrder;
        if (orderDto != null) {
            str = orderDto.id;
        } else {
            str = null;
        }
        return str == null ? this.restoredOrderId : str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartUiState)) {
            return false;
        }
        CartUiState cartUiState = (CartUiState) obj;
        if (!Intrinsics.areEqual(this.items, cartUiState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverOrder, cartUiState.serverOrder)) {
            return false;
        }
        if (this.dirty != cartUiState.dirty) {
            return false;
        }
        if (this.isLoading != cartUiState.isLoading) {
            return false;
        }
        if (this.isLoaded != cartUiState.isLoaded) {
            return false;
        }
        if (this.isSyncing != cartUiState.isSyncing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, cartUiState.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerPhone, cartUiState.customerPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryAddress, cartUiState.deliveryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, cartUiState.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemChanges, cartUiState.itemChanges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRequestId, cartUiState.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftBase, cartUiState.draftBase)) {
            return false;
        }
        if (this.serverUnknown != cartUiState.serverUnknown) {
            return false;
        }

        if (!Intrinsics.areEqual(this.restoredOrderId, cartUiState.restoredOrderId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.notice, cartUiState.notice)) {
            return false;
        }

        if (this.leftover != cartUiState.leftover) {
            return false;
        }

        if (this.pushed != cartUiState.pushed) {
            return false;
        }

        return true;
    }

    /** Сумма всех строк корзины. */
    public final BigDecimal getTotal() {
        // Starts from BigDecimal.ZERO and adds each row's getLineTotal, so a row uses its
        // serverTotal when it has one. Rows of 300 and 361.50 give 661.50, and an empty cart gives
        // 0.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (CartLine cartLine : (List<CartLine>) this.items) {
            Intrinsics.checkNotNull(bigDecimal);
            bigDecimal = bigDecimal.add(cartLine.getLineTotal());
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "add(...)");
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "fold(...)");
        return bigDecimal;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Covers the same 18 fields as equals; each nullable one adds 0 when null.
        int hashCode = this.items.hashCode() * 31;
        OrderDto orderDto = this.serverOrder;
        int d8 = MessageFormatter.addBooleanHash(this.isSyncing, MessageFormatter.addBooleanHash(this.isLoaded, MessageFormatter.addBooleanHash(this.isLoading, MessageFormatter.addBooleanHash(this.dirty, (hashCode + (orderDto == null ? 0 : orderDto.hashCode())) * 31, 31), 31), 31), 31);
        String str = this.comment;
        int hashCode2 = (d8 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.customerPhone;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deliveryAddress;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.errorMessage;
        int c8 = MessageFormatter.addListHash((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.itemChanges);
        String str5 = this.clientRequestId;
        int hashCode5 = (c8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        CartBase cartBase = this.draftBase;
        int d9 = MessageFormatter.addBooleanHash(this.serverUnknown, (hashCode5 + (cartBase == null ? 0 : cartBase.hashCode())) * 31, 31);
        String str6 = this.restoredOrderId;
        int hashCode6 = (d9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.notice;
        return Boolean.hashCode(this.pushed) + MessageFormatter.addBooleanHash(this.leftover, (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CartUiState(items=");
        sb.append(this.items);
        sb.append(", serverOrder=");
        sb.append(this.serverOrder);
        sb.append(", dirty=");
        sb.append(this.dirty);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isLoaded=");
        sb.append(this.isLoaded);
        sb.append(", isSyncing=");
        sb.append(this.isSyncing);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", customerPhone=");
        sb.append(this.customerPhone);
        sb.append(", deliveryAddress=");
        sb.append(this.deliveryAddress);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", itemChanges=");
        sb.append(this.itemChanges);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(", draftBase=");
        sb.append(this.draftBase);
        sb.append(", serverUnknown=");
        sb.append(this.serverUnknown);
        sb.append(", restoredOrderId=");
        sb.append(this.restoredOrderId);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", leftover=");
        sb.append(this.leftover);
        sb.append(", pushed=");
        return sb.append(this.pushed).append(")").toString();
    }

    /** The number of portions in the cart (the screen's name for getTotalQuantity). */
    public final int itemCount() {
        return getTotalQuantity();
    }

    /** The cart's total (the screen's name for getTotal). */
    public final BigDecimal total() {
        return getTotal();
    }

    /** Whether the cart holds changes not sent to the table yet. */
    public final boolean hasPendingItems() {
        return this.dirty;
    }

    /** The server's order id of the cart (serverOrderId); null while the cart has no order yet. */
    public final String orderId() {
        return serverOrderId;
    }

    /** getTotalQuantity under the holders' name. */
    public final int b() {
        return getTotalQuantity();
    }

    /** getTotal under the holders' name. */
    public final BigDecimal c() {
        return getTotal();
    }

    /** Whether leaving the table loses changes not sent yet (the table screen's exit asks first, MultiAction kind 1). */
    public final boolean hasUnsavedChanges() {
        // This reads dirty rather than isDraftChanged, so while dirty is false it reports no
        // unsaved changes even if the cart differs from draftBase.
        return this.dirty;
    }
}
