package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CancelKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Made-up holder of icons: cancelIcon (the amount field's clear button). */
public final class FiscalComposables {
    private FiscalComposables() {
    }

    public static ImageVector cancelIcon() {
        return CancelKt.getCancel(Icons.Outlined.INSTANCE);
    }
}
