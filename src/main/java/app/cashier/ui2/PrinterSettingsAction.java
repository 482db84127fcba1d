/*
 * Runs one of two no-argument actions chosen by variant, and keeps its inputs in untyped fields
 * whose real types depend on that variant. Variant 0 writes back a printer profile held in Compose
 * state, with one section added to or removed from its section list. Any other variant hands a
 * receipt to a suspend callback unless exclude is set.
 */
package app.cashier.ui2;

import java.util.ArrayList;

import app.functions.ActionCallback;
import app.functions.SuspendFunction1;

import androidx.compose.runtime.MutableState;

import app.strings.StringUtils;
import app.strings.TextTrimmer;

import app.collections.ListUtils;

import kotlin.Unit;

import app.fiscal.Receipt;

import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class PrinterSettingsAction implements ActionCallback {
    public final Object event;
    public final boolean exclude;
    public final Object profile;
    // Selects which action this instance performs.
    public final int variant;

    /**
     * profile and event must match the variant. For 0 they are a section name String and a
     * MutableState holding a PrinterProfile. Otherwise they are a SuspendFunction1 and a Receipt.
     * A mismatch only shows up as a ClassCastException when invoke runs.
     */
    public PrinterSettingsAction(int variant, Object profile, Object event, boolean exclude) {
        this.variant = variant;
        this.exclude = exclude;
        this.profile = profile;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    String section = (String) this.profile;
                    MutableState mutableState = (MutableState) this.event;
                    PrinterProfile value = (PrinterProfile) mutableState.getValue();
                    ArrayList list;
                    // Removes the section (trimmed, case-insensitive match) or appends it.
                    if (exclude) {
                        // Only the stored item is trimmed before comparing; section is compared as
                        // given. Example: names [" Кухня", "Бар"] with section "Кухня" gives
                        // ["Бар"]. Every matching entry is dropped, duplicates included.
                        Iterable sectionNames = ((PrinterProfile) mutableState.getValue()).sectionNames;
                        list = new ArrayList<>();
                        for (Object item : sectionNames) {
                            Object current;
                            Object kept = current = item;
                            if (!StringUtils.sameText(TextTrimmer.trim((String) current).toString(), section)) {
                                list.add(kept);
                            }
                        }
                    } else {
                        // Appending does not check for an equal entry, so adding a section that is
                        // already present gives a duplicate.
                        list = (ArrayList) ListUtils.plus(((PrinterProfile) mutableState.getValue()).sectionNames, section);
                    }
                    // The whole profile is replaced with a copy that carries the new list, and
                    // setting the state lets composables that read it recompose.
                    mutableState.setValue(PrinterProfile.copy(value, null, null, 0, list, false, false, false, 0, null, null, false,
                            false, false, false, false, false, 524255));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SuspendFunction1 callback = (SuspendFunction1) this.profile;
                    Receipt receipt = (Receipt) this.event;
                    // In this variant exclude suppresses the call, and Unit is returned either
                    // way.
                    if (!exclude) {
                        callback.invoke(receipt);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
