/*
 * Builds the body of the printer-profile settings panel as two sections, «Разделы меню» and
 * «Дополнительно». Each run reads sectionNames from the PrinterProfile in printerProfileState and
 * derives two lists. The first is a case-insensitively distinct list of non-empty options drawn
 * from profileSections plus those names. The second, computed when menuSections is present, holds
 * the profile names that match no menu section. Both lists, the scope, the save callback and three
 * MutableState fields go to SectionListContent, and callback, extraState and the profile state go
 * to CheckoutComposableLambda variant 4.
 */
package app.cashier.ui2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import A.k0_2;

import app.cashier.ui.CheckoutComposableLambda;
import app.format.CashierComposables;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import ru.bravevio.cashier.core.network.dto.MenuSectionDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

/**
 * Колонки настроек принтера: «Разделы меню» и «Дополнительно».
 */
public final class MenuSectionsPage implements I2.f {
    public final List profileSections;
    public final List menuSections;
    public final MutableState printerProfileState;
    public final CoroutineScope onSectionSelect;
    public final I2.e_2 onSectionSave;
    public final MutableState sectionNameState;
    public final MutableState sectionTitleState;
    public final MutableState selectedSectionState;
    public final I2.c_2 sectionCallback;
    public final MutableState extraState;

    /**
     * Field names do not match their later roles. SectionListContent receives sectionNameState as
     * its in-progress flag, sectionTitleState as its message text and selectedSectionState as the
     * new-section name, so keep the argument order in step with that constructor.
     */
    public MenuSectionsPage(List list, List list2, MutableState state, CoroutineScope scope, I2.e_2 suspend, MutableState state2,
            MutableState state3, MutableState state4, I2.c_2 callback, MutableState state5) {
        this.profileSections = list;
        this.menuSections = list2;
        this.printerProfileState = state;
        this.onSectionSelect = scope;
        this.onSectionSave = suspend;
        this.sectionNameState = state2;
        this.sectionTitleState = state3;
        this.selectedSectionState = state4;
        this.sectionCallback = callback;
        this.extraState = state5;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object flags) {
        O.p_2 composer2 = O.p_2.of(composer);
        int changed = ((Number) flags).intValue();
        // Only K() runs when bits 0x11 of flags equal 16 and x() returns true. For example, flags
        // 16 gives 16 & 17 = 16 and can skip, while flags 17 gives 17 and always runs the body.
        if ((changed & 0x11) == 16 && composer2.x()) {
            composer2.K();
        } else {
            MutableState profileState = printerProfileState;
            Iterable selected = ((PrinterProfile) profileState.getValue()).sectionNames;
            int capacity = w2.n_2.q0(selected, 10);
            ArrayList trimmed = new ArrayList<>(capacity);
            for (String name : (Iterable<String>) selected) {
                trimmed.add(R2.k_2.N0(name).toString());
            }
            // The list L0 returns for profileSections and the converted names fixes the order of
            // the options, since both filters below only drop items.
            ArrayList allSections = w2.l_2.L0(this.profileSections, trimmed);
            ArrayList nonEmpty = new ArrayList<>();
            int size = allSections.size();
            // missingIndex is declared here but serves only as the loop index of the unknown-name
            // dedup pass further down.
            int missingIndex = 0;
            int index = 0;
            while (index < size) {
                Object item = allSections.get(index);
                index++;
                if (((String) item).length() > 0) {
                    nonEmpty.add(item);
                }
            }
            // Повторы отбрасываются без учёта регистра, остаётся первое вхождение
            HashSet seen = new HashSet<>();
            ArrayList options = new ArrayList<>();
            int nonEmptySize = nonEmpty.size();
            int index2 = 0;
            while (index2 < nonEmptySize) {
                Object item = nonEmpty.get(index2);
                index2++;
                // Keys use Locale.ROOT so lower-casing does not depend on the device locale. Given
                // «Бар» then «бар», only «Бар» becomes an option.
                String key = ((String) item).toLowerCase(Locale.ROOT);
                if (seen.add(key)) {
                    options.add(item);
                }
            }
            Iterable profileNames = ((PrinterProfile) profileState.getValue()).sectionNames;
            Iterable menu = menuSections;
            List missing;
            // Without menuSections there is nothing to compare against, so missing takes w2.t_2.d
            // instead of a computed list.
            if (menu == null) {
                missing = w2.t_2.d;
            } else {
                // Разделы профиля, которых нет среди разделов меню (кроме «Без раздела»)
                HashSet known = new HashSet<>();
                for (MenuSectionDto dto : (Iterable<MenuSectionDto>) menu) {
                    // Menu names go through the same N0 conversion and Locale.ROOT lower-casing as
                    // profile names, so both sides of the contains check below use keys built the
                    // same way.
                    String key = R2.k_2.N0(dto.name).toString().toLowerCase(Locale.ROOT);
                    known.add(key);
                }
                int capacity2 = w2.n_2.q0(profileNames, 10);
                ArrayList trimmedNames = new ArrayList<>(capacity2);
                for (String name : (Iterable<String>) profileNames) {
                    trimmedNames.add(R2.k_2.N0(name).toString());
                }
                ArrayList unknown = new ArrayList<>();
                int trimmedSize = trimmedNames.size();
                int index3 = 0;
                while (index3 < trimmedSize) {
                    Object item = trimmedNames.get(index3);
                    index3++;
                    String name = (String) item;
                    if (name.length() > 0) {
                        String key = name.toLowerCase(Locale.ROOT);
                        // Take names that N0 leaves unchanged: profile «Бар», «Кухня», «без
                        // раздела» against menu «бар» yields only «Кухня». «Без раздела» is
                        // excluded in any letter case even though the menu does not list it.
                        if (!known.contains(key) && !name.equalsIgnoreCase("Без раздела")) {
                            unknown.add(item);
                        }
                    }
                }
                // A second case-insensitive pass keeps only the first spelling of each unknown
                // name, so «Кухня» and «КУХНЯ» give one entry.
                HashSet seen2 = new HashSet<>();
                ArrayList distinctUnknown = new ArrayList<>();
                int unknownSize = unknown.size();
                while (missingIndex < unknownSize) {
                    Object item = unknown.get(missingIndex);
                    missingIndex++;
                    String key = ((String) item).toLowerCase(Locale.ROOT);
                    if (seen2.add(key)) {
                        distinctUnknown.add(item);
                    }
                }
                missing = distinctUnknown;
            }
            // The count uses the raw sectionNames size, so empty and repeated names are counted
            // too.
            int count = ((PrinterProfile) profileState.getValue()).sectionNames.size();
            Number number = count;
            String noLabel = null;
            // A count of zero turns into a null label, so the header shows no count. With 3 names,
            // k0_2.g receives 3 and the prefix «выбрано ».
            if (count <= 0) {
                number = null;
            }
            String labelAllocated = number != null ? k0_2.g(number.intValue(), "выбрано ") : noLabel;
            MutableState titleState = this.sectionTitleState;
            MutableState selectedState = this.selectedSectionState;
            CoroutineScope scope = this.onSectionSelect;
            I2.e_2 onSave = this.onSectionSave;
            MutableState nameState = this.sectionNameState;
            CashierComposables.section("Разделы меню", null, labelAllocated, 0L, null,
                    W.b_2.b(-30165143, new SectionListContent(missing, scope, onSave, options, profileState, nameState,
                            titleState, selectedState), composer2),
                    composer2, 196614, 26);
            MutableState extra = this.extraState;
            I2.c_2 callback = this.sectionCallback;
            CashierComposables.section("Дополнительно", null, null, 0L, null,
                    W.b_2.b(2136905874, new CheckoutComposableLambda(callback, extra, profileState, 4), composer2),
                    composer2, 196614, 30);
        }
        return v2.z_2.a;
    }
}
