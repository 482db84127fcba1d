/*
 * Combines cart, menu and tables state with an optional payment context into one
 * CustomerDisplayState. l receives the three states, copies them into a new instance that also
 * carries the controller, table id and payment, and runs o on that copy. o turns each cart line
 * into a DisplayLine with amounts in hundredths, sums the line discounts, applies the payment's
 * percentage discount to the cart total, looks up the table's name, and picks the PAYING stage
 * when a payment is present or ORDER otherwise. An empty cart with no payment yields IDLE.
 */
package app.display;

import app.cart.CartLine;
import app.cart.CartUiState;
import app.menu.MenuUiState;
import app.tables.TablesUiState;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

public final class BuildDisplayState extends B2.i_2 implements I2.g_2<Object, Object, Object, Object, Object> {
    public final DisplayController controller;

    /**
     * Matched against TableDto.id to find the table name; if no table matches, the name stays
     * null.
     */
    public final String tableId;
    /**
     * Null means no payment is under way; it then decides both the stage and whether a percentage
     * discount applies.
     */
    public final PaymentContext payment;

    /**
     * These three inputs are filled in by l before o reads them.
     */
    public CartUiState cartState;

    public MenuUiState menuState;
    public TablesUiState tablesState;

    public BuildDisplayState(DisplayController calculator, String tableId, PaymentContext payment, kotlin.coroutines.Continuation unit4) {
        super(4, unit4);
        this.controller = calculator;
        this.tableId = tableId;
        this.payment = payment;
    }

    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps one combination's inputs from overwriting another's
        // fields.
        BuildDisplayState buildDisplayState = new BuildDisplayState(this.controller, this.tableId, this.payment, (kotlin.coroutines.Continuation) obj4);
        buildDisplayState.cartState = (CartUiState) obj;
        buildDisplayState.menuState = (MenuUiState) obj2;
        buildDisplayState.tablesState = (TablesUiState) obj3;
        return buildDisplayState.o(v2.z_2.a);
    }

    public final Object o(Object obj) {
        v2.a.e(obj);
        CartUiState cartUiState = this.cartState;
        MenuUiState menuUiState = this.menuState;
        TablesUiState tablesUiState = this.tablesState;
        // Nothing to show: no cart lines and no payment.
        if (cartUiState.lines.isEmpty() && this.payment == null) {
            return CustomerDisplayState.IDLE;
        }
        PaymentContext pcn = this.payment;
        Iterable<CartLine> loop1 = cartUiState.lines;
        Collection arrayList = new ArrayList(w2.n_2.q0(loop1, 10));
        for (CartLine line : loop1) {
            DishDto dto = (DishDto) menuUiState.dishesById.get(line.dishId);
            BigDecimal bigDecimalA = dto != null ? dto.basePrice : null;
            BigDecimal bigDecimalSubtract;
            // A dish missing from the menu, or one without a base price, gets a per-unit discount
            // of zero.
            if (dto == null || bigDecimalA == null) {
                bigDecimalSubtract = BigDecimal.ZERO;
            } else {
                // Per-unit discount is base price minus current price. For example, base 120.00
                // and price 100.00 give 20.00.
                bigDecimalSubtract = bigDecimalA.subtract(dto.price);
                J2.l_2.d(bigDecimalSubtract, "subtract(...)");
            }
            BigDecimal bigDecimalValueOf = BigDecimal.valueOf(line.quantity);
            J2.l_2.d(bigDecimalValueOf, "valueOf(...)");

            String str = line.name;
            double qty = line.quantity;

            // Unit price and line total come from the cart line, not the dish, so they reflect
            // what the cart charges.
            long unitPriceKopeç = MoneyConverter.toMinorUnits(line.price);
            long lineTotalKopeç = MoneyConverter.toMinorUnits(line.total());

            // With 20.00 off per unit and a quantity of 1.5, the line discount is 30.000, which
            // converts to 3000 hundredths.
            BigDecimal lineDiscountTotal = bigDecimalSubtract.multiply(bigDecimalValueOf);
            J2.l_2.d(lineDiscountTotal, "multiply(...)");

            long discountKopeç = MoneyConverter.toMinorUnits(lineDiscountTotal);

            // A negative line discount is shown as zero.
            long floor = 0;
            long discountKopeçFiltered = discountKopeç >= floor ? discountKopeç : floor;

            // Only modifier names are kept; names for which R2.k_2.s0 is true are then dropped
            // below.
            Collection collection2 = new ArrayList(w2.n_2.q0(line.modifiers, 10));
            for (ModifierDto m : (Iterable<ModifierDto>) line.modifiers) {
                collection2.add(m.name);
            }

            Iterable array = (List) collection2;
            ArrayList arrayList1 = new ArrayList();
            Iterator it = array.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!R2.k_2.s0((String) next)) {
                    arrayList1.add(next);
                }
            }
            DisplayLine displayLine = new DisplayLine(str, qty, unitPriceKopeç, lineTotalKopeç, discountKopeçFiltered, arrayList1);
            arrayList.add(displayLine);
        }
        Iterator iterator = ((Iterable) arrayList).iterator();
        // Sums the already clamped line discounts, so a negative line discount never reduces the
        // total.
        long discountSum = 0;
        while (iterator.hasNext()) {
            discountSum += ((DisplayLine) iterator.next()).discount;
        }

        long cartTotal = MoneyConverter.toMinorUnits(cartUiState.total());
        long paymentDiscount = 0;
        if (pcn != null) {
            // Only a percentage above zero is applied; zero or a negative value gives no payment
            // discount.
            Integer numValueOf = pcn.discountPercent > 0 ? pcn.discountPercent : null;
            if (numValueOf != null && numValueOf.intValue() > 0) {
                BigDecimal bigDecimalMultiply = cartUiState.total().multiply(new BigDecimal(numValueOf.intValue()));
                J2.l_2.d(bigDecimalMultiply, "multiply(...)");
                // Rounds to two places half up before converting. For example, 999.95 at 10% gives
                // 9999.50 / 100 = 99.995, which rounds to 100.00, or 10000 hundredths.
                BigDecimal bigDecimalDivide = bigDecimalMultiply.divide(BigDecimal.valueOf(100L), 2, RoundingMode.HALF_UP);
                J2.l_2.d(bigDecimalDivide, "divide(...)");
                paymentDiscount = MoneyConverter.toMinorUnits(bigDecimalDivide);
            }
        }

        Iterable tablesIterator = tablesUiState.tables;
        Object tableFound = null;
        Iterator itTables = tablesIterator.iterator();
        // Takes the first table whose id equals tableId.
        while (itTables.hasNext()) {
            Object tNext = itTables.next();
            if (J2.l_2.a(((TableDto) tNext).id, this.tableId)) {
                tableFound = tNext;
                break;
            }
        }
        TableDto tableDto = (TableDto) tableFound;
        String strA = null;
        if (tableDto != null) {
            String str2 = tableDto.name;
            if (str2 != null) {
                // The fixed label is added only when the name passes the s0 test; otherwise
                // tableName stays null.
                String strConcat2 = R2.k_2.s0(str2) ? null : str2;
                strA = strConcat2 != null ? "Стол ".concat(strConcat2) : null;
            }
        }
        String str3 = strA;

        // cartTotal 10000, line discounts 3000 and payment discount 1000 give subtotal 13000,
        // discount 4000 and total 9000.
        long subtotal = cartTotal + discountSum;
        long discountTotal = discountSum + paymentDiscount;
        long total = cartTotal - paymentDiscount;

        // Total is clamped to zero. The method and QR payload come from the payment when present,
        // and the message is always null here.
        return new CustomerDisplayState(pcn != null ? DisplayStage.PAYING : DisplayStage.ORDER, (List) arrayList, subtotal, discountTotal, total >= 0 ? total : 0, str3, pcn != null ? pcn.method : null, pcn != null ? pcn.qrPayload : null, null);
    }
}
