/*
 * One class serves as several single-argument lambdas that each close over one boolean, chosen by
 * selector. Selectors 0 and 1 and the default set semantics on a SemanticsPropertyReceiver.
 * Selectors 2 to 6 apply the boolean to a fiscal device profile or a menu board draft through
 * view-model functions and return what those return.
 */
package app.orders.ui;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.fiscal.shift.MenuBoardDraft;
import kotlin.reflect.KProperty;
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;
import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

public final class SemanticsLambda implements I2.c_2 {
    public final int selector;
    public final boolean flag;

    public SemanticsLambda(int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object any) {
        switch (selector) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)any;
                J2.l_2.e(receiver, "$this$semantics");
                // With flag false nothing is set, so the G0.r.A property is left out rather than
                // set to false.
                if (flag) {
                    KProperty[] properties = G0.t_2.a;
                    SemanticsPropertyKey key = G0.r.A;
                    KProperty property = G0.t_2.a[19];
                    receiver.set(key, Boolean.TRUE);
                }
                return v2.z_2.a;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)any;
                J2.l_2.e(receiver, "$this$semantics");
                // The state text is раскрыт (expanded) or свёрнут (collapsed).
                String state = flag ? "раскрыт" : "свёрнут";
                KProperty[] properties = G0.t_2.a;
                SemanticsPropertyKey key = G0.r.b;
                KProperty property = G0.t_2.a[0];
                receiver.set(key, state);
                return v2.z_2.a;
            }
            // These cases return the function's result instead of v2.z_2.a.
            case 2: return FiscalViewModel.withPrintsReceipts(flag, (FiscalDeviceProfile)any);
            case 3: return FiscalViewModel.withDrawerOnFr(flag, (FiscalDeviceProfile)any);
            case 4: return MenuBoardViewModel.applyShowPhotos(flag, (MenuBoardDraft)any);
            case 5: return MenuBoardViewModel.applyShowPrices(flag, (MenuBoardDraft)any);
            case 6: return MenuBoardViewModel.applyEnabled(flag, (MenuBoardDraft)any);
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)any;
                J2.l_2.e(receiver, "$this$semantics");
                G0.t_2.e(receiver,
                        flag ? "Связь с сервером есть" : "Нет связи с сервером");
                return v2.z_2.a;
            }
        }
    }
}
