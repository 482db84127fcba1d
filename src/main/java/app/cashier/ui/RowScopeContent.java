package app.cashier.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.format.HttpSupport;
import app.ui.screens.CashierScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The row-scope content lambdas of CashierScreenLambda2 that the build constructs (kinds 2 and 8,
 * same numbers and data): 2 the payment panel's bottom bar (the remembered content, weighted),
 * 8 the supplier screen's top-bar link to the orders. CashierScreenLambda2 itself is another
 * version's lambda group and stays out of the build.
 */
public final class RowScopeContent implements I2.f {

    public final int kind;
    public final Object data;

    public RowScopeContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        switch (kind) {
            case 2:
                return invoke2((RowScope) first, (Composer) second, ((Number) third).intValue());
            default:
                return invoke8((RowScope) first, (Composer) second, ((Number) third).intValue());
        }
    }

    private kotlin.Unit invoke2(RowScope scope, Composer composer, int changed) {
        J2.l_2.e(scope, "$this$BottomActionBar");
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((Function3) this.data).invoke(scope.weight(a0.l_2.a, 1f, true), composer, 48);
        }
        return v2.z_2.a;
    }

    private kotlin.Unit invoke8(RowScope scope, Composer composer, int changed) {
        J2.l_2.e(scope, "$this$ScreenTopBar");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HttpSupport.renderLinkText(6, 28, 0L, (Function0) this.data, composer, null, "\u041c\u043e\u0438 \u0437\u0430\u043a\u0430\u0437\u044b", CashierScreens.getAutoMirroredReceiptLongIcon(), false);
        }
        return v2.z_2.a;
    }
}
