package app.cashier.tasks;

import L.a0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.printer.discovery.DiscoveredPrinter;

import app.printer.TextEncoding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import options.SelectableOption;

import app.cashier.ui.PaymentMethod;

import app.printer.ui.PrinterDraft;

import ru.bravevio.cashier.core.network.dto.BillingNoticeDto;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public final class AppActionCallback implements F2.a_2 {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The first argument becomes target and the second becomes argument, which is the reverse of
     * the field declaration order.
     */
    public AppActionCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        s2.z_2 unit = s2.z_2.a;
        switch (this.kind) {
            case 0:
                ((ru.bravevio.cashier.features.hall.HallViewModel) this.target).confirmDelete(((ConfirmDelete) this.argument).table);
                return unit;
            case 1: {
                m0.a_2 feedback = (m0.a_2) this.target;
                F2.a_2 action = (F2.a_2) this.argument;
                ((m0.b_2) feedback).a(0);
                action.invoke();
                return unit;
            }
            case 2: {
                PaymentViewModel viewModel = (PaymentViewModel) this.target;
                F2.a_2 action = (F2.a_2) this.argument;
                // The payment result is dismissed before the follow-up action runs.
                viewModel.dismissResult();
                action.invoke();
                return unit;
            }
            case 3:
                ((F2.c_2) this.target).invoke((BigDecimal) this.argument);
                return unit;
            case 4:
                ((PaymentViewModel) this.target).confirm((BigDecimal) this.argument);
                return unit;
            case 5:
                ((PaymentViewModel) this.target).selectMethod((PaymentMethod) this.argument);
                return unit;
            case 6: {
                DiscoveredPrinter printer = (DiscoveredPrinter) this.argument;
                // A blank printer name falls back to its host
                String title = O2.j_2.l0(printer.name) ? printer.host : printer.name;
                ((F2.c_2) this.target).invoke(new PrinterDraft(printer.host, printer.port, title, printer.connectionType, TextEncoding.DEFAULT.codePage, false, 32));
                return unit;
            }
            case 7:
                ((F2.c_2) this.target).invoke(this.argument);
                return unit;
            case 8: {
                PrinterProfile profile = (PrinterProfile) this.target;
                ((a0_2) this.argument).setValue(profile);
                return unit;
            }
            case 9: {
                SettingsViewModel viewModel = (SettingsViewModel) this.target;
                Context shareContext = (Context) this.argument;
                String logs = viewModel.exportLogs();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Kassio Касса — логи");
                intent.putExtra("android.intent.extra.TEXT", logs);
                // Unlike case 12, no exception handling surrounds this call, so a failure to start
                // the chooser propagates to the caller.
                shareContext.startActivity(Intent.createChooser(intent, "Поделиться логами"));
                return unit;
            }
            case 10: {
                SuppliesViewModel viewModel = (SuppliesViewModel) this.target;
                ((a0_2) this.argument).setValue(Boolean.FALSE);
                viewModel.refresh();
                return unit;
            }
            case 11:
                ((F2.c_2) this.target).invoke((ArrayList) this.argument);
                return unit;
            case 12: {
                final Context context = (Context) this.target;
                BillingNoticeDto billingNoticeDto = (BillingNoticeDto) this.argument;
                try {
                    String phone = billingNoticeDto.whatsappPhone;
                    // A missing phone falls back to a fixed placeholder number, so a link is
                    // always built.
                    if (phone == null) {
                        phone = "+70000000000";
                    }
                    StringBuilder builder = new StringBuilder();
                    // Only digits are kept, for example "+7 (900) 123-45-67" becomes
                    // "79001234567". If the phone has no digits, the link ends right after
                    // "wa.me/".
                    for (int i = 0; i < phone.length(); i++) {
                        char ch = phone.charAt(i);
                        if (Character.isDigit(ch)) {
                            builder.append(ch);
                        }
                    }
                    String digits = builder.toString();
                    G2.l_2.d(digits, "toString(...)");
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/".concat(digits))));
                } catch (Throwable th) {
                    s2.a_2.b(th);
                }
                return unit;
            }
            case 13:
                ((F2.c_2) this.target).invoke(((SelectableOption) this.argument).value);
                return unit;
            case 14: {
                // This case returns a descriptor instead of unit, adding one non-optional element
                // per enum constant name in array order.
                Enum[] values = ((e3.u_2) this.target).a;
                e3.t_2 descriptor = new e3.t_2((String) this.argument, values.length);
                for (Enum value : values) {
                    descriptor.l(value.name(), false);
                }
                return descriptor;
            }
            default:
                // This case returns the name-to-index map.
                return buildAlternativeNames((SerialDescriptor) this.target, (f3.c_2) this.argument);
        }
    }

    // Maps every alternative JSON name of the descriptor's elements to the element index
    public static final Map buildAlternativeNames(SerialDescriptor serialDescriptor, f3.c_2 json) {
        LinkedHashMap names = new LinkedHashMap();
        f3.i_2 configuration = json.a;
        g3.k_2.m(json, serialDescriptor);
        int count = serialDescriptor.d();
        for (int i = 0; i < count; i++) {
            Iterable annotations = serialDescriptor.i(i);
            ArrayList matches = new ArrayList();
            for (Object annotation : annotations) {
                if (annotation instanceof f3.s_2) {
                    matches.add(annotation);
                }
            }
            // An element's names are used only when exactly one f3.s_2 annotation is present. With
            // none, or with several, the element contributes nothing.
            f3.s_2 jsonNames = (f3.s_2) (matches.size() == 1 ? matches.get(0) : null);
            if (jsonNames != null) {
                String[] values = jsonNames.names();
                if (values != null) {
                    for (String str : values) {
                        // The kind name only affects the wording of the error message.
                        String kindName = G2.l_2.a(serialDescriptor.c(), c3.i_2.d) ? "enum value" : "property";
                        // A name reused across elements, or repeated within one, throws a3.f
                        // naming both elements instead of silently overwriting the index.
                        if (names.containsKey(str)) {
                            String message = "The suggested name '" + str + "' for " + kindName + " " + serialDescriptor.e(i) + " is already one of the names for " + kindName + " " + serialDescriptor.e(((Number) t2.z_2.q(str, names)).intValue()) + " in " + serialDescriptor;
                            G2.l_2.e(message, "message");
                            throw new a3.f(message);
                        }
                        names.put(str, Integer.valueOf(i));
                    }
                }
            }
        }
        // When no alternative names exist, t2.w_2.d is returned rather than the new map.
        return names.isEmpty() ? t2.w_2.d : names;
    }
}
