package X3;

import androidx.compose.runtime.Composer;

import app.ui.ScreenPartsKt;

/** A composable singleton (O numbering): a is the clear icon of the store search field's clear button. */
public final class l_2 implements I2.e_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public Object g(Object composer, Object changed) {
        ScreenPartsKt.ClearIcon((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
