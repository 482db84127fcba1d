/*
 * Adapts six composable calls to a Function2 taking a composer and an int. Their arguments are
 * stored in shared generic fields and cast back in invoke according to kind. Kind 0 shows an order
 * summary, 1 a top bar, 2 a sorted list, 3 a labeled block, 4 an item map, and any other kind an
 * icon-label row. Each constructor fixes which argument lands in which field, so a kind only works
 * with a constructor whose layout its branch expects.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.math.BigDecimal;
import java.util.List;

import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.trigger.CashierUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDispatchFunction implements Function2 {
    /**
     * codeA and codeB change role by kind. In kind 0 codeA is a plain argument and codeB supplies
     * the flags. In the other kinds codeA supplies the flags and codeB is passed through unchanged
     * as the last argument.
     */
    public final int codeB;
    public final int codeA;
    public final int kind;
    /**
     * extra, items, tag and callback are typed only as Object. Each branch casts them to its own
     * types, so a mismatched layout throws ClassCastException in invoke.
     */
    public final Object extra;
    public final Object items;
    public final Object tag;
    public final Object callback;
    public final Modifier scope;

    /**
     * Always sets kind 2; the sort key goes into tag and the callback function into callback.
     */
    public OrderDispatchFunction(List list, Object obj, I2.c_2 suspendFunction1, Modifier modifier, t.b0_2 sortKey, int codeA, int codeB) {
        this.kind = 2;
        this.items = list;
        this.extra = obj;
        this.callback = suspendFunction1;
        this.scope = modifier;
        this.tag = sortKey;
        this.codeA = codeA;
        this.codeB = codeB;
    }

    /**
     * Puts the third argument in items and the function in callback, which suits the branches that
     * cast items to a String or an ImageVector.
     */
    public OrderDispatchFunction(String str, Modifier modifier2, Object obj, String str2, Function2 suspendFunction, int codeA, int codeB, int kind) {
        this.kind = kind;
        this.tag = str;
        this.scope = modifier2;
        this.items = obj;
        this.extra = str2;
        this.callback = suspendFunction;
        this.codeA = codeA;
        this.codeB = codeB;
    }

    /**
     * Puts the action in items and the trailing object in callback, the reverse of the constructor
     * above. This matches kinds 1 and 3, which cast items to I2.a or I2.c_2.
     */
    public OrderDispatchFunction(String str, kotlin.Function action, Modifier modifier2, String str2, Object obj, int codeA, int codeB, int kind) {
        this.kind = kind;
        this.tag = str;
        this.items = action;
        this.scope = modifier2;
        this.extra = str2;
        this.callback = obj;
        this.codeA = codeA;
        this.codeB = codeB;
    }

    /**
     * Always sets kind 0; the two amounts go into extra and callback, and the string goes into
     * tag.
     */
    public OrderDispatchFunction(List list, BigDecimal bigDecimal, int codeA, BigDecimal bigDecimal2, String str, Modifier modifier2, int codeB) {
        this.kind = 0;
        this.items = list;
        this.extra = bigDecimal;
        this.codeA = codeA;
        this.callback = bigDecimal2;
        this.tag = str;
        this.scope = modifier2;
        this.codeB = codeB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                List list = (List) this.items;
                BigDecimal bigDecimal = (BigDecimal) this.extra;
                BigDecimal bigDecimal2 = (BigDecimal) this.callback;
                String str = (String) this.tag;
                Modifier modifier2 = this.scope;
                int codeA = this.codeA;
                int codeB = this.codeB;
                // Example: a codeB of 6 gives 6 | 1 = 7, while an odd codeB passes through
                // unchanged, because the low bit is only forced on.
                PaymentScreenKt.showOrderSummary(list, bigDecimal, codeA, bigDecimal2, str, modifier2, composer, O.d_2.T(codeB | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                String str2 = (String) this.tag;
                I2.a actionCallback = (I2.a) this.items;
                Modifier modifier22 = this.scope;
                String str3 = (String) this.extra;
                I2.f composableAction = (I2.f) this.callback;
                int codeA2 = this.codeA;
                int codeB2 = this.codeB;
                // Here codeA, not codeB, is ORed with 1; codeB follows as a separate raw argument.
                CashierUtils.ScreenTopBar(str2, actionCallback, modifier22, str3, composableAction, composer2, O.d_2.T(codeA2 | 1), codeB2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                List list2 = (List) this.items;
                Object obj2 = this.extra;
                I2.c_2 suspendFunction1 = (I2.c_2) this.callback;
                Modifier modifier23 = this.scope;
                t.b0_2 sortKey = (t.b0_2) this.tag;
                int codeA3 = this.codeA;
                int codeB3 = this.codeB;
                // The sort key is read back from tag, where the kind 2 constructor stored it.
                ComparisonUtils.SortedList(list2, obj2, suspendFunction1, modifier23, sortKey, composer3, O.d_2.T(codeA3 | 1), codeB3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                String str4 = (String) this.tag;
                I2.c_2 suspendFunction12 = (I2.c_2) this.items;
                Modifier modifier24 = this.scope;
                String str5 = (String) this.extra;
                U0.e_2 actionLabel = (U0.e_2) this.callback;
                int codeA4 = this.codeA;
                int codeB4 = this.codeB;
                ComparisonUtils.LabeledBlock(str4, suspendFunction12, modifier24, str5, actionLabel, composer4, O.d_2.T(codeA4 | 1), codeB4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                String str6 = (String) this.tag;
                Modifier modifier25 = this.scope;
                String str7 = (String) this.items;
                String str8 = (String) this.extra;
                W.a composableLambda = (W.a) this.callback;
                int codeA5 = this.codeA;
                int codeB5 = this.codeB;
                ComparisonUtils.ItemMap(str6, modifier25, str7, str8, composableLambda, composer5, O.d_2.T(codeA5 | 1), codeB5);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                String str9 = (String) this.tag;
                ImageVector imageVector = (ImageVector) this.items;
                Modifier modifier26 = this.scope;
                String str10 = (String) this.extra;
                Function2 suspendFunction = (Function2) this.callback;
                int codeA6 = this.codeA;
                int codeB6 = this.codeB;
                // The call order differs from the field order: the modifier from scope comes
                // before the icon read from items.
                CashierComposables.IconLabelRow(str9, modifier26, imageVector, str10, suspendFunction, composer6, O.d_2.T(codeA6 | 1), codeB6);
                return Unit.INSTANCE;
        }
    }
}
