/*
 * Chooses which printer profiles print for an order event and builds the labels and titles used on
 * tickets. The profile filters keep input order and combine the same flags: isActive,
 * kitchenFormat, manual-only, and the add and payment flags through shouldPrintOn.
 * paymentMethodLabel, itemSection and ticketTitle turn order data into text, and toOrder carries a
 * ticket's waiter name into a copy of its order. drainSocket empties a TCP printer's reply, and
 * the last four methods forward to the others.
 */
package app.print;

import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.logging.AppLogger;
import app.logging.LogCategory;
import app.payment.PaymentMethod;
import app.payment.PaymentMethodFinder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.OrderItemDto;
import ru.bravevio.cashier.core.network.dto.OrderPaymentDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

public abstract class PrinterRouter {

    /** ESC p 0 25 25: ESC/POS pulse on the cash drawer connector. */
    public static final byte[] DRAWER_KICK = {27, 112, 0, 25, 25};

    /**
     * Manual-only profiles drop out through shouldPrintOn, even when printOnAdd is set.
     */
    public static final ArrayList<PrinterProfile> onAddPrinters(List<PrinterProfile> profiles) {
        ArrayList<PrinterProfile> result = new ArrayList<>();
        for (PrinterProfile profile : profiles) {
            if (profile.isActive && shouldPrintOn(profile, PrintTrigger.ON_ADD)) {
                result.add(profile);
            }
        }
        return result;
    }

    /**
     * Keeps active, non-kitchen profiles in input order; triggers and the manual-only setting are
     * not checked here.
     */
    public static final ArrayList<PrinterProfile> precheckPrinters(ArrayList<PrinterProfile> profiles) {
        ArrayList<PrinterProfile> result = new ArrayList<>();
        for (int i = 0; i < profiles.size(); i++) {
            PrinterProfile profile = profiles.get(i);
            if (!profile.kitchenFormat && profile.isActive) {
                result.add(profile);
            }
        }
        return result;
    }

    /** Reads and discards whatever the printer sends back, for at most 1.2 s. */
    public static void drainSocket(Socket socket) {
        try {
            // Shutting down the output side first sends end of stream while reading stays
            // possible. A failure here is ignored, so the drain still runs.
            socket.shutdownOutput();
        } catch (Throwable ignored) {
        }
        try {
            socket.setSoTimeout(300);
            InputStream input = socket.getInputStream();
            byte[] buffer = new byte[256];
            long deadline = System.currentTimeMillis() + 1200L;
            // The deadline is checked before each read, and each read waits at most 300 ms. The
            // loop also ends when read returns -1 at end of stream.
            while (System.currentTimeMillis() < deadline && input.read(buffer) >= 0) {
            }
        } catch (Throwable e) {
            // A read timeout is the usual way the drain ends, so only other errors are logged.
            if (!(e instanceof SocketTimeoutException)) {
                AppLogger.warn("TCP drain: " + e.getMessage(), LogCategory.PRINTER);
            }
        }
    }

    /**
     * Same filter as onAddPrinters, but for the payment trigger.
     */
    public static final ArrayList<PrinterProfile> onPaymentPrinters(List<PrinterProfile> profiles) {
        ArrayList<PrinterProfile> result = new ArrayList<>();
        for (PrinterProfile profile : profiles) {
            if (profile.isActive && shouldPrintOn(profile, PrintTrigger.ON_PAYMENT)) {
                result.add(profile);
            }
        }
        return result;
    }

    /** Label of the payment method of the paid payments; a fixed label when several methods were used. */
    public static final String paymentMethodLabel(OrderDto order) {
        ArrayList<Object> paid = new ArrayList<>();
        for (Object payment : order.payments) {
            // Keeps the payments for which R2.r.W(status, "paid") returns true.
            if (R2.r.W(((OrderPaymentDto) payment).status, "paid")) {
                paid.add(payment);
            }
        }
        ArrayList<String> methods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paid, 10));
        for (int i = 0; i < paid.size(); i++) {
            methods.add(((OrderPaymentDto) paid.get(i)).method.toLowerCase(Locale.ROOT));
        }
        // Methods are lower-cased with Locale.ROOT before duplicates are removed, so "CARD" and
        // "card" count as one method.
        List<String> distinctMethods = CollectionsKt.distinct(methods);
        int count = distinctMethods.size();
        // With no paid payment, or with one method that findByCode doesn't know, the result is
        // null. Two or more distinct methods give the fixed label.
        if (count != 0) {
            if (count != 1) {
                return "\u0421\u043c\u0435\u0448\u0430\u043d\u043d\u0430\u044f";
            }
            PaymentMethod method = PaymentMethodFinder.findByCode(CollectionsKt.single(distinctMethods));
            if (method != null) {
                return method.displayName;
            }
        }
        return null;
    }

    /**
     * Receipt printers among the enabled, not excluded profiles: the manual-only ones, else those without
     * sections, else a single fallback printer (then the flag is true).
     */
    public static final ReceiptPrinterSelection receiptPrinters(List<PrinterProfile> profiles) {
        // Inactive profiles never take part. Kitchen-format profiles are reached only in the last
        // fallback steps.
        ArrayList<PrinterProfile> enabled = new ArrayList<>();
        for (PrinterProfile profile : profiles) {
            if (profile.isActive) {
                enabled.add(profile);
            }
        }
        ArrayList<PrinterProfile> candidates = new ArrayList<>();
        for (int i = 0; i < enabled.size(); i++) {
            if (!enabled.get(i).kitchenFormat) {
                candidates.add(enabled.get(i));
            }
        }
        ArrayList<PrinterProfile> manual = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            if (candidates.get(i).isManualPrintOnly()) {
                manual.add(candidates.get(i));
            }
        }
        // Manual-only printers take precedence over every other receipt printer, even those
        // without sections.
        if (!manual.isEmpty()) {
            return new ReceiptPrinterSelection(manual, false);
        }
        ArrayList<PrinterProfile> withoutSections = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            if (candidates.get(i).sectionNames.isEmpty()) {
                withoutSections.add(candidates.get(i));
            }
        }
        if (!withoutSections.isEmpty()) {
            return new ReceiptPrinterSelection(withoutSections, false);
        }
        // Fallback order: the first non-kitchen profile with printOnPayment, then the first
        // non-kitchen profile, then the first enabled profile with printOnPayment, then the first
        // enabled one. For example, two enabled kitchen profiles where only the second has
        // printOnPayment give that second one. No enabled profile gives an empty list, still with
        // the flag true.
        PrinterProfile profile = null;
        for (int i = 0; i < candidates.size(); i++) {
            if (candidates.get(i).printOnPayment) {
                profile = candidates.get(i);
                break;
            }
        }
        if (profile == null) {
            profile = CollectionsKt.firstOrNull(candidates);
            if (profile == null) {
                for (int i = 0; i < enabled.size(); i++) {
                    if (enabled.get(i).printOnPayment) {
                        profile = enabled.get(i);
                        break;
                    }
                }
                if (profile == null) {
                    profile = CollectionsKt.firstOrNull(enabled);
                }
            }
        }
        List<PrinterProfile> targets = profile != null ? CollectionsKt.listOf(profile) : CollectionsKt.emptyList();
        return new ReceiptPrinterSelection(targets, true);
    }

    /**
     * Each of ON_ADD and ON_PAYMENT needs its own flag, while ON_CANCEL prints when either flag is
     * set.
     */
    public static final boolean shouldPrintOn(final PrinterProfile profile, final PrintTrigger trigger) {
        if (profile.isManualPrintOnly()) {
            return false;
        }
        return switch (trigger.ordinal()) {
            case 0 -> profile.printOnAdd;
            case 1 -> profile.printOnPayment;
            case 2 -> profile.printOnAdd || profile.printOnPayment;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /** Section of an item: its own non-blank section name, else derived from the kitchen/bar station. */
    public static final String itemSection(OrderItemDto item) {
        // A blank sectionName counts as absent, and the section then comes from the station.
        String section = item.sectionName;
        if (section != null) {
            if (StringsKt.isBlank(section)) {
                section = null;
            }
            if (section != null) {
                return section;
            }
        }
        String station = item.section;
        // The station is matched case-insensitively; any other value, or none, gives null.
        String type = station != null ? station.toLowerCase(Locale.ROOT) : null;
        if (Intrinsics.areEqual(type, "kitchen")) {
            return "\u041a\u0443\u0445\u043d\u044f";
        }
        if (Intrinsics.areEqual(type, "bar")) {
            return "\u0411\u0430\u0440";
        }
        return null;
    }

    /**
     * Chooses the title in this order. First comes the one section that every item shares, then
     * the profile's single configured section. For a profile without sections, it gives the name
     * when no item has a section, the only item section, or the first item section unless a custom
     * name exists. Otherwise it gives the custom name, or for several profile sections the first
     * of them. Example: no profile sections, custom name "Hall", items in Bar and Kitchen gives
     * "Hall"; without a custom name it gives "Bar".
     */
    public static final String ticketTitle(PrinterProfile profile, ArrayList<OrderItemDto> items) {
        String name = profile.name;
        List sections = profile.sectionNames;
        ArrayList<String> itemSections = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String section = itemSection(items.get(i));
            if (section != null) {
                itemSections.add(section);
            }
        }
        // Distinct by trimmed, case-insensitive value
        HashSet<String> seen = new HashSet<>();
        ArrayList<String> distinctSections = new ArrayList<>();
        for (int i = 0; i < itemSections.size(); i++) {
            String section = itemSections.get(i);
            // Keys are trimmed and lower-cased, but the first spelling seen is kept, so "Bar" and
            // " bar" give one entry, "Bar".
            String key = StringsKt.trim((CharSequence) section).toString().toLowerCase(Locale.ROOT);
            if (seen.add(key)) {
                distinctSections.add(section);
            }
        }
        // All items share one section
        boolean singleSection = false;
        // One distinct section counts as shared only when every item has a section; a single
        // unsectioned item clears the flag.
        if (distinctSections.size() == 1) {
            singleSection = true;
            for (int i = 0; i < items.size(); i++) {
                if (itemSection(items.get(i)) == null) {
                    singleSection = false;
                    break;
                }
            }
        }
        String customName;
        // A name that is blank or equals the profile's address is not a custom name.
        if (!StringsKt.isBlank(name) && !name.equals(profile.address())) {
            customName = name;
        } else {
            customName = null;
        }
        if (singleSection) {
            return CollectionsKt.first(distinctSections);
        }
        if (sections.size() == 1) {
            return (String) CollectionsKt.first(sections);
        }
        if (sections.isEmpty()) {
            int count = distinctSections.size();
            if (count == 0) {
                // Returns the name even when it is blank or equal to the address.
                return name;
            }
            if (count == 1) {
                return CollectionsKt.first(distinctSections);
            }
            if (customName == null) {
                return CollectionsKt.first(distinctSections);
            }
        } else if (customName == null) {
            customName = (String) CollectionsKt.first(sections);
        }
        return customName;
    }

    /**
     * Builds a copy of the ticket's order, passing the waiter name trimmed, or null when nothing
     * is left after trimming.
     */
    public static final OrderDto toOrder(KitchenTicketDto ticket) {
        OrderDto order = ticket.order;
        String comment = ticket.waiterName;
        String trimmed = null;
        if (comment != null) {
            trimmed = StringsKt.trim((CharSequence) comment).toString();
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
        }
        return OrderDto.copy$default(order, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, trimmed, 6291455);
    }

    /** The helpers under the names their Kotlin callers use. */
    public static final String paymentTypeLabel(OrderDto order) {
        return paymentMethodLabel(order);
    }

    public static final ReceiptPrinterSelection pickTargetProfiles(List<PrinterProfile> profiles) {
        return receiptPrinters(profiles);
    }

    public static final ReceiptPrinterSelection profilesForAdd(List<PrinterProfile> profiles) {
        // The add path never reports a fallback, so the flag is always false.
        return new ReceiptPrinterSelection(onAddPrinters(profiles), false);
    }

    public static final String drawerKickCommand(PrinterProfile profile, List<OrderItemDto> items) {
        // Copies the items into the ArrayList that ticketTitle takes and returns its title.
        return ticketTitle(profile, new ArrayList<>(items));
    }
}
