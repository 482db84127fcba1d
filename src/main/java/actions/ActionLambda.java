package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.bravevio.cashier.core.network.dto.BillingNoticeDto;

/**
 * The click actions of app.cashier.CashierScreenLambda, by kind: 11 hands the chosen items to the add callback
 * (the modifier dialog's «Добавить · price»); 12 opens a WhatsApp chat with the billing notice's phone (the
 * banner's «WhatsApp» button; +79000000000 when the notice has none, as the banner's text says).
 */
public final class ActionLambda implements Function0<Unit> {
    private final Object target;
    private final int kind;
    private final Object value;

    public ActionLambda(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 11:
                ((Function1) target).invoke(value);
                break;
            case 12: {
                String phone = ((BillingNoticeDto) value).whatsappPhone;
                String digits = (phone == null ? "+79000000000" : phone).replaceAll("[^0-9]", "");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + digits));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) target).startActivity(intent);
                break;
            }
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
