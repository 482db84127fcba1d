/*
 * Content lambdas for three kinds of order rows, taking an item or scope in a, a composer in b and
 * an int flag set in c. Kind 0 draws a loading indicator in a lazy-list item. Kind 1 turns an
 * OrderPaymentDto into an amount row with method name, formatted amount, status text and status
 * colour. Kind 2 draws an OrderFact as a key-value row.
 */
package app.orders.ui;

import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;
import app.format.MoneyAndDateFormatter;
import app.format.TextTone;
import app.payment.PaymentMethod;
import app.payment.PaymentMethodFinder;
import app.theme.AppTheme;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import ru.bravevio.cashier.core.network.dto.OrderPaymentDto;

public final class OrderRowContent implements I2.f {
    public final int kind;
    /**
     * Shared instances, one per kind, used by OrderComposables.
     */
    public static final OrderRowContent itemContent = new OrderRowContent(0);
    public static final OrderRowContent paymentContent = new OrderRowContent(1);
    public static final OrderRowContent factContent = new OrderRowContent(2);

    public OrderRowContent(int kind) { this.kind = kind; }

    @Override
    public Object f(Object a, Object b, Object c) {
        int d = ((Number)c).intValue();
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)a;
                O.p_2 composer = O.p_2.of(b);
                J2.l_2.e(itemScope, "$this$item");
                // When the bits under mask 17 equal 16 and composer.x() holds, only composer.K()
                // runs and nothing is drawn.
                if ((d & 17) == 16 && composer.x()) composer.K();
                else CashierComposables.LoadingIndicator(GuestScreenLayoutsKt.readableColumn(a0.l_2.a), (float)0, composer, 0, 2);
                return v2.z_2.a;
            }
            case 1: {
                OrderPaymentDto payment = (OrderPaymentDto)a;
                O.p_2 composer = O.p_2.of(b);
                J2.l_2.e(payment, "payment");
                String s = payment.status;
                int x = d;
                // compose change flags: instance comparison when bit 8 is set
                if ((d & 6) == 0) {
                    // This runs only when neither the 2 nor the 4 bit is set yet. A true answer
                    // from the composer adds 4, and a false one adds 2.
                    int changed = ((d & 8) == 0 ? composer.f(payment) : composer.h(payment)) ? 4 : 2;
                    x |= changed;
                }
                if ((x & 19) == 18 && composer.x())
                    composer.K();
                else {
                    float gap = OrderScreens.ITEM_GAP;
                    String k1;
                    // A method code that R2.r.W matches against ONLINE gets the fixed label Онлайн
                    // (online). Other codes use the display name from PaymentMethodFinder, or the
                    // raw code when none is found.
                    if (R2.r.W(payment.method, "ONLINE")) k1 = "Онлайн";
                    else {
                        PaymentMethod.Companion.getClass();
                        PaymentMethod method = PaymentMethodFinder.findByCode(payment.method);
                        k1 = method == null ? payment.method : method.displayName;
                    }
                    DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
                    String k3 = MoneyAndDateFormatter.formatPrice(payment.amount);
                    // Locale.ROOT keeps upper-casing independent of the device locale, so status
                    // matching does not shift with language settings. status must be non-null or
                    // toUpperCase throws.
                    Locale locale = Locale.ROOT;
                    String key = s.toUpperCase(locale);
                    J2.l_2.d(key, "toUpperCase(...)");
                    String k4;
                    switch (key) {
                        case "PAID":
                            k4 = "Оплачено";
                            break;
                        case "PENDING":
                            k4 = "Ожидает";
                            break;
                        case "REFUNDED":
                            k4 = "Возврат";
                            break;
                        case "FAILED":
                            k4 = "Ошибка";
                            break;
                        default:
                            // Unknown statuses are shown as received, in their original case.
                            k4 = s;
                            break;
                    }
                    String colorKey = s.toUpperCase(locale);
                    J2.l_2.d(colorKey, "toUpperCase(...)");
                    long k5;
                    switch (colorKey) {
                        case "PAID":
                            k5 = AppTheme.colors().success;
                            break;
                        case "PENDING":
                            k5 = AppTheme.colors().warning;
                            break;
                        case "FAILED":
                            k5 = AppTheme.colors().error;
                            break;
                        default:
                            // REFUNDED has a label case above but no colour case, so a refunded
                            // payment shows in the neutral colour.
                            k5 = AppTheme.colors().neutral;
                            break;
                    }
                    // Example: status refunded gives key REFUNDED, label Возврат (refund), neutral
                    // colour and the Muted tone, since only PAID in any case gets Plain.
                    TextTone customerTone = s.equalsIgnoreCase("PAID") ? TextTone.Plain : TextTone.Muted;
                    CashierComposables.AmountRow(k1, k3, null, k4, new h0.t_2(k5), customerTone, composer, 0, 164);
                }
                return v2.z_2.a;
            }
            default: {
                OrderFact fact = (OrderFact)a;
                O.p_2 composer = O.p_2.of(b);
                J2.l_2.e(fact, "fact");
                // Same flag rule as for payments, but always through composer.f: a true result
                // adds 4 and a false one adds 2.
                if ((d & 6) == 0) d |= !composer.f(fact) ? 2 : 4;
                if ((d & 19) == 18 && composer.x()) composer.K();
                else CashierComposables.KeyValueRow(fact.label, fact.value, null, 0L, composer, 0, 12);
                return v2.z_2.a;
            }
        }
    }
}
