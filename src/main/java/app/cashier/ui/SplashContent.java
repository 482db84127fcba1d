package app.cashier.ui;

import androidx.compose.runtime.Composer;

/**
 * The idle screen's centre as Crossfade's content (its state: whether the logo is shown): the owner's logo with
 * the title under it (ReceiptWidgets.IdleSplash).
 */
public final class SplashContent implements I2.f {
    public final String logoUrl;
    public final String title;

    public SplashContent(String logoUrl, int kind, String title) {
        this.logoUrl = logoUrl;
        this.title = title;
    }

    @Override
    public final Object f(Object visible, Object composer, Object changed) {
        ReceiptWidgets.IdleSplash((Boolean) visible, logoUrl, title, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
