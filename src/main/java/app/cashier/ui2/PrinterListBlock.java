/*
 * Renders the printer list block of the settings screen from seven captured values. These are the
 * profile list, the add-printer action, the selected profile id and four per-row handlers. An
 * empty list yields an explanatory label and a filled add button. Otherwise the block does three
 * things in order. It first computes the ids of clashing printers and caches them in the composer
 * while the list is unchanged. It then lays out one PrinterRow per profile, separated by dividers.
 * Last it adds an add-printer link and, when there is more than one profile, a hint about manual
 * printing. Only variant 0 renders anything.
 */
package app.cashier.ui2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;


import app.cashier.ui3.CashierDialogs;
import app.format.CashierComposables;
import app.format.HttpSupport;
import app.printers.PrinterRowKt;
import app.theme.Dimens;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.store.StoreViewModel;

/**
 * Variant 0 renders the list of printer profiles; otherwise the accept button of the stock sheet.
 */
public final class PrinterListBlock implements I2.f {
    public final int variant;
    /**
     * first holds the List of PrinterProfile values, second the I2.a add-printer action, and third
     * the selected profile id as a String.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * fourth to seventh are I2.c_2 handlers; each row binds them to its profile as
     * PrinterProfileCallback variants 0 to 3, in that order.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public PrinterListBlock(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        kotlin.Unit unit = v2.z_2.a;
        // empty is compared against composer.G() to tell that nothing has been stored in that slot
        // yet.
        Object empty = O.l_2.a;
        switch (variant) {
            case 0:
                {
                    O.p_2 composer = O.p_2.of(o1);
                    int changed = ((Number) o2).intValue();
                    List list = (List) first;
                    // Drawing is skipped via composer.K() only when bit 0x10 is set, bit 0x01 is
                    // clear and composer.x() is true. For example, changed 16 reaches the x()
                    // check, while 17 always draws.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else if (list.isEmpty()) {
                        // Each composer.Q call with a fixed key in this method is closed later by
                        // a matching composer.p(false).
                        composer.Q(-1962746964);
                        CashierDialogs.ShiftLabel("Принтеров нет. Подключите — и укажите, что он печатает: чеки на кассе, заказы на кухню или в бар.",
                                composer, 6);
                        HttpSupport.renderFilledButton("Подключить принтер",
                                (I2.a) second, null, false, CashierDialogs.getAddIcon(), false, 0.0F, composer, 6, 108);
                        composer.p(false);
                    } else {
                        composer.Q(-1962365354);
                        composer.Q(213792464);
                        boolean listChanged = composer.f(list);
                        Object remembered = composer.G();
                        // The conflict set is rebuilt only when composer.f(list) returns true or
                        // no value has been stored yet; otherwise the set cached by an earlier
                        // pass is reused.
                        if (listChanged || remembered == empty) {
                            ArrayList active = new ArrayList<>();
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                PrinterProfile profile = (PrinterProfile) item;
                                // Inactive printers and those marked manual-print-only are left
                                // out here, so they are never flagged as conflicting.
                                if (profile.isActive && !profile.isManualPrintOnly()) {
                                    active.add(item);
                                }
                            }
                            // Ids of active printers sharing a connection that print on the same trigger.
                            LinkedHashSet conflicts = new LinkedHashSet<>();
                            // remembered points at the set before it is filled, so the object
                            // stored by composer.a0 below is the completed set.
                            remembered = conflicts;
                            int size = active.size();
                            int next;
                            // Each unordered pair is compared once, because other starts after
                            // index. Take active A, B and C, where J2.l_2.a is true for A's and
                            // B's connectionKey() values, both print on add, and C's key differs:
                            // the result is {A.id, B.id}. If A printed only on add and B only on
                            // payment, that pair would not clash.
                            for (int index = 0; index < size; index = next) {
                                next = index + 1;
                                int count = active.size();
                                for (int other = next; other < count; other++) {
                                    PrinterProfile profile = (PrinterProfile) active.get(index);
                                    PrinterProfile otherProfile = (PrinterProfile) active.get(other);
                                    if (J2.l_2.a(profile.connectionKey(), otherProfile.connectionKey())
                                            && (profile.printOnAdd && otherProfile.printOnAdd || profile.printOnPayment && otherProfile.printOnPayment)) {
                                        // Because the set is linked, an id is kept once even if
                                        // its printer clashes with several others, and ids stay in
                                        // first-found order.
                                        conflicts.add(profile.id);
                                        conflicts.add(otherProfile.id);
                                    }
                                }
                            }
                            composer.a0(remembered);
                        }
                        Set set = (Set) remembered;
                        composer.p(false);
                        Modifier fill = androidx.compose.foundation.layout.d_2.a;
                        String selectedId = (String) third;
                        I2.c_2 firstHandler = (I2.c_2) fourth;
                        I2.c_2 secondHandler = (I2.c_2) fifth;
                        I2.c_2 thirdHandler = (I2.c_2) sixth;
                        I2.c_2 fourthHandler = (I2.c_2) seventh;
                        // The node's measure policy comes from t.s_2.a, with fill as its modifier.
                        MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.m();
                        Modifier materialized = a0.a.c(composer, fill);
                        z0.i_2 factory = z0.j_2.b;
                        composer.U();
                        if (composer.getInserting()) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.P(z0.j_2.f, composer, measurePolicy);
                        O.d_2.P(z0.j_2.e, composer, locals);
                        z0.h_2 setCompositeKey = z0.j_2.g;
                        // The compound key is written only while inserting, or when J2.l_2.a is
                        // false for the stored value and compositeKey.
                        if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKey)) {
                            k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        O.d_2.P(z0.j_2.d, composer, materialized);
                        composer.Q(-175200550);
                        // Rows are drawn for every profile in list, inactive ones included; only
                        // the conflict check uses the filtered copy.
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                w2.m_2.p0();
                                throw null;
                            }
                            PrinterProfile profile = (PrinterProfile) item;
                            // A row is selected when its id matches third, and marked as
                            // conflicting when its id is in the cached set.
                            boolean isSelected = J2.l_2.a(profile.id, selectedId);
                            boolean hasConflict = set.contains(profile.id);
                            composer.Q(314301598);
                            // Each of the four callbacks is rebuilt only when composer.f(handler)
                            // or composer.h(profile) returns true, or when nothing is stored.
                            // Otherwise the stored PrinterProfileCallback for this row is reused.
                            boolean firstChanged = composer.f(firstHandler) | composer.h(profile);
                            Object firstCached = composer.G();
                            if (firstChanged || firstCached == empty) {
                                firstCached = new PrinterProfileCallback(firstHandler, profile, 0);
                                composer.a0(firstCached);
                            }
                            I2.a firstAction = (I2.a) firstCached;
                            composer.p(false);
                            composer.Q(314303134);
                            boolean secondChanged = composer.f(secondHandler) | composer.h(profile);
                            Object secondCached = composer.G();
                            if (secondChanged || secondCached == empty) {
                                secondCached = new PrinterProfileCallback(secondHandler, profile, 1);
                                composer.a0(secondCached);
                            }
                            I2.a secondAction = (I2.a) secondCached;
                            composer.p(false);
                            composer.Q(314305066);
                            boolean thirdChanged = composer.f(thirdHandler) | composer.h(profile);
                            Object thirdCached = composer.G();
                            if (thirdChanged || thirdCached == empty) {
                                thirdCached = new PrinterProfileCallback(thirdHandler, profile, 2);
                                composer.a0(thirdCached);
                            }
                            I2.a thirdAction = (I2.a) thirdCached;
                            composer.p(false);
                            composer.Q(314307040);
                            boolean fourthChanged = composer.f(fourthHandler) | composer.h(profile);
                            Object fourthCached = composer.G();
                            if (fourthChanged || fourthCached == empty) {
                                fourthCached = new PrinterProfileCallback(fourthHandler, profile, 3);
                                composer.a0(fourthCached);
                            }
                            I2.a fourthAction = (I2.a) fourthCached;
                            composer.p(false);
                            PrinterProfile.Companion companion = PrinterProfile.Companion;
                            PrinterRowKt.PrinterRow(profile, isSelected, hasConflict, firstAction, secondAction, thirdAction, fourthAction, composer, 8);
                            composer.Q(-175185316);
                            // A divider follows a row only while its index is below
                            // w2.m_2.k0(list).
                            if (index < w2.m_2.k0(list)) {
                                CashierComposables.Divider(null, 0L, composer, 0, 3);
                            }
                            composer.p(false);
                            index = nextIndex;
                        }
                        composer.p(false);
                        composer.p(true);
                        ImageVector icon = CashierDialogs.getAddIcon();
                        // The add link is shifted by the negative section padding.
                        Modifier offset = androidx.compose.foundation.layout.c_2.f(-Dimens.sectionPadding);
                        HttpSupport.renderLinkText(6, 24, 0L, (I2.a) second, composer, offset,
                                "Подключить принтер",
                                icon, false);
                        // The manual-print hint counts every profile, active or not, so two
                        // inactive printers still show it.
                        if (list.size() > 1) {
                            CashierDialogs.ShiftLabel("Кнопка «Печать» в заказе печатает на принтере с отметкой «ручная печать».",
                                    composer, 6);
                        }
                        composer.p(false);
                    }
                    return unit;
                }
            // The default kind is the O store's accept button (see PrinterListBlockOtherKinds.java).
            default:
                throw new IllegalArgumentException("PrinterListBlock variant " + variant);
        }
    }
}
