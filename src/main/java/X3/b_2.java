package X3;

import androidx.compose.runtime.Composer;

import app.ui.ScreenPartsKt;

/** A composable singleton (O numbering): a is the currency sign after the payment amount field's digits. */
public final class b_2 implements I2.e_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public Object g(Object composer, Object changed) {
        ScreenPartsKt.CurrencySuffix((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
