/*
 * Uses the captured text in a way chosen by variant. Most variants write it as a semantics
 * description on the receiver, with different wording per variant: plain, a bound-code progress
 * count, an in-progress suffix or an annotated list. The others test a table's zone, apply a title
 * or category toggle to a menu-board draft, or extend a message.
 */
package app.tables;

import app.coroutines.LogFormatter;
import app.fiscal.shift.MenuBoardDraft;
import app.format.ConfirmDialog;

import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

public final class SemanticsLambda implements I2.c_2 {
    public final int variant;
    public final String text;

    public SemanticsLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        G0.j_2 semantics;
        int i = this.variant;
        v2.z_2 unit = v2.z_2.a;
        String str = this.text;
        switch (i) {
            case 0:
                semantics = (G0.j_2) obj;
                J2.l_2.e(semantics, "$this$semantics");
                G0.t_2.e(semantics, str);
                return unit;
            case 1:
                ((TableDto) obj).getClass();
                // A table with no zone counts as "hall", so the text "hall" matches both tables
                // zoned hall and tables with no zone.
                String str2 = ((TableDto) obj).zone;
                if (str2 == null) {
                    str2 = "hall";
                }
                return Boolean.valueOf(str2.equals(str));
            case 2:
                semantics = (G0.j_2) obj;
                J2.l_2.e(semantics, "$this$semantics");
                G0.t_2.e(semantics, str);
                return unit;
            case 3:
                semantics = (G0.j_2) obj;
                J2.l_2.e(semantics, "$this$semantics");
                // Announces how many of the 6 code characters have been entered; for example, the
                // text "123" gives "Код привязки, введено 3 из 6".
                int length = str.length();
                StringBuilder sb = new StringBuilder("Код привязки, введено ");
                sb.append(length);
                sb.append(" из 6");
                String sb2 = sb.toString();
                G0.t_2.e(semantics, sb2);
                return unit;
            case 4:
                return MenuBoardViewModel.applyTitle(str, (MenuBoardDraft) obj);
            case 5:
                return MenuBoardViewModel.applyToggleCategory(str, (MenuBoardDraft) obj);
            case 6:
                semantics = (G0.j_2) obj;
                J2.l_2.e(semantics, "$this$semantics");
                // For example, "Печать" becomes "Печать — выполняется".
                String str4 = str + " — выполняется";
                G0.t_2.e(semantics, str4);
                return unit;
            case 7:
                semantics = (G0.j_2) obj;
                J2.l_2.e(semantics, "$this$clearAndSetSemantics");
                G0.t_2.e(semantics, str);
                return unit;
            case 8:
                // When the argument is true, the message gains a note that new items stayed on the
                // table as a separate order. When it is false, the text is returned unchanged.
                return ((Boolean) obj).booleanValue() ? LogFormatter.concat(str, " Новые позиции остались на столе отдельным заказом — проверьте их.") : str;
            case 9:
                semantics = (G0.j_2) obj;
                J2.l_2.e(semantics, "$this$semantics");
                G0.t_2.e(semantics, str);
                return unit;
            case 10:
                semantics = (G0.j_2) obj;
                J2.l_2.e(semantics, "$this$semantics");
                // The text is wrapped as one annotated string and stored as a one-element list
                // under G0.r.u, instead of the plain description the other variants use.
                I0.f annotated = new I0.f(str, null, 6);
                P2.d_2[] properties = G0.t_2.a;
                semantics.e(G0.r.u, ConfirmDialog.listOf(annotated));
                return unit;
            default:
                // Every variant above 10 lands here. It sets the text, then calls G0.t_2.f with 5,
                // and unlike the other semantics branches it makes no receiver check first.
                semantics = (G0.j_2) obj;
                G0.t_2.e(semantics, str);
                G0.t_2.f(semantics, 5);
                return unit;
        }
    }
}
