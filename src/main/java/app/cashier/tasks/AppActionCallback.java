/*
 * Runs one of several small UI actions, picked by the integer kind given at construction, against
 * the target and argument objects it was built with. Each call to invoke casts both objects to the
 * types that its case expects, so a kind paired with objects of other types fails with a
 * ClassCastException when invoked. Most cases return the Kotlin Unit value. Kind 14 builds and
 * returns an enum serial descriptor instead. Any kind above 14 returns the alternative-name map
 * from buildAlternativeNames. The three fields are final and set once, so repeated invokes repeat
 * the same action on the same objects.
 */
package app.cashier.tasks;


import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.fiscal.shift.DiscoveredPrinter;

import app.print.TextEncoding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import options.SelectableOption;

import app.payment.PaymentMethod;

import app.printer.ui.PrinterDraft;
import app.tables.ConfirmDelete;

import ru.bravevio.cashier.core.network.dto.BillingNoticeDto;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

public class AppActionCallback implements F2.a_2 {
    /**
     * Selects the case in invoke; values 0 to 14 have their own case and every other value falls
     * to the default.
     */
    public final int kind;
    /**
     * Second operand of the action, such as a value to pass on, a state to write to or a context.
     */
    public final Object argument;
    /**
     * Object the action is run on or through, such as a view model or a callback.
     */
    public final Object target;

    /**
     * Parameters come in the order target, kind, argument, which differs from the field order, so
     * callers must pass the target first.
     */
    public AppActionCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Shared return value for every case except 14 and the default.
        kotlin.Unit unit = s2.z_2.a;
        switch (this.kind) {
            case 0:
                ((ru.bravevio.cashier.features.hall.HallViewModel) this.target).confirmDelete(((ConfirmDelete) this.argument).table);
                return unit;
            case 1: {
                androidx.compose.ui.hapticfeedback.HapticFeedback feedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) this.target;
                F2.a_2 action = (F2.a_2) this.argument;
                // The feedback object goes to m0.b_2.a with 0 before the wrapped action runs, so
                // that call always comes first.
                m0.b_2.a(feedback, 0);
                action.invoke();
                return unit;
            }
            case 2: {
                PaymentViewModel viewModel = (PaymentViewModel) this.target;
                F2.a_2 action = (F2.a_2) this.argument;
                // The payment result is dismissed before the wrapped action runs.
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
                ((MutableState) this.argument).setValue(profile);
                return unit;
            }
            case 9: {
                SettingsViewModel viewModel = (SettingsViewModel) this.target;
                Context shareContext = (Context) this.argument;
                // Logs are exported right away on the calling thread, before the share intent is
                // built.
                String logs = viewModel.exportLogs();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Kassio Касса — логи");
                intent.putExtra("android.intent.extra.TEXT", logs);
                // A chooser is started in place of the bare SEND intent, so the user picks the app
                // that receives the text.
                shareContext.startActivity(Intent.createChooser(intent, "Поделиться логами"));
                return unit;
            }
            case 10: {
                SuppliesViewModel viewModel = (SuppliesViewModel) this.target;
                ((MutableState) this.argument).setValue(Boolean.FALSE);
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
                    if (phone == null) {
                        // A null phone is replaced by a fixed fallback number, so a link is always
                        // built.
                        phone = "+70000000000";
                    }
                    StringBuilder builder = new StringBuilder();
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
                Enum[] values = ((e3.u_2) this.target).a;
                // The argument is the serial name, and the element count equals the number of enum
                // constants.
                kotlinx.serialization.internal.EnumDescriptor descriptor = new kotlinx.serialization.internal.EnumDescriptor((String) this.argument, values.length);
                for (Enum value : values) {
                    // Each constant is added under its name() in declaration order as a
                    // non-optional element, so the indexes match the ordinals.
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            default:
                // Any kind not listed above lands here, with the descriptor as target and the Json
                // instance as argument.
                return buildAlternativeNames((SerialDescriptor) this.target, (kotlinx.serialization.json.Json) this.argument);
        }
    }

    // Maps every alternative JSON name of the descriptor's elements to the element index
    public static final Map buildAlternativeNames(SerialDescriptor serialDescriptor, kotlinx.serialization.json.Json json) {
        LinkedHashMap names = new LinkedHashMap();
        kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
        // g3.k_2.m is called with the Json instance and the descriptor before any element is
        // scanned.
        g3.k_2.m(json, serialDescriptor);
        int count = serialDescriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            Iterable annotations = serialDescriptor.getElementAnnotations(i);
            ArrayList matches = new ArrayList();
            for (Object annotation : annotations) {
                if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                    matches.add(annotation);
                }
            }
            // Only an element with exactly one JsonNames annotation contributes names; an element
            // with none, or with more than one, is skipped.
            kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) (matches.size() == 1 ? matches.get(0) : null);
            if (jsonNames != null) {
                String[] values = jsonNames.names();
                if (values != null) {
                    for (String str : values) {
                        // The label is "enum value" when the descriptor kind equals c3.i_2.d and
                        // "property" otherwise; it is used only in the error message.
                        String kindName = G2.l_2.a(serialDescriptor.getKind(), c3.i_2.d) ? "enum value" : "property";
                        // A name clash throws whether the name came from an earlier element or is
                        // repeated in the same element's list. For example, element 0 with names
                        // ["a"] and element 2 with names ["a"] throw a message that names both
                        // elements.
                        if (names.containsKey(str)) {
                            String message = "The suggested name '" + str + "' for " + kindName + " " + serialDescriptor.getElementName(i) + " is already one of the names for " + kindName + " " + serialDescriptor.getElementName(((Number) t2.z_2.q(str, names)).intValue()) + " in " + serialDescriptor;
                            G2.l_2.e(message, "message");
                            throw new a3.f(message);
                        }
                        // Each name maps to the index of the element that declared it.
                        names.put(str, Integer.valueOf(i));
                    }
                }
            }
        }
        // With no names collected, t2.w_2.d is returned in place of the new empty map.
        return names.isEmpty() ? t2.w_2.d : names;
    }
}
