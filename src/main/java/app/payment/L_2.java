package app.payment;

import java.math.BigDecimal;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * The payment screen's answers that carry the amount due (view model, cart total, kind).
 * 0: the terminal question "was the card charged?" answered yes (confirmTerminalCharged).
 * The fiscal problem sheet: 1 retry the receipt, 2 close the registrar shift and continue, 3 go on without a receipt.
 */
public final class L_2 implements I2.a {
    public final PaymentViewModel model;
    public final BigDecimal total;
    public final int kind;

    public L_2(PaymentViewModel model, BigDecimal total, int kind) {
        this.model = model;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                model.confirmTerminalCharged(total);
                break;
            case 1:
                model.fiscalRetry(total);
                break;
            case 2:
                model.fiscalRestartShift(total);
                break;
            default:
                model.fiscalSkip(total);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
