package app.cashier.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The row-scope content of CheckoutComposableLambda that the build constructs (variant 0, same number and
 * slots): the display-mode screen's header actions. CheckoutComposableLambda itself is another version's
 * lambda group and stays out of the build.
 */
public final class DisplayModeHeaderActions implements I2.f {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DisplayModeHeaderActions(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        RowScope pageScroll = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        J2.l_2.e(pageScroll, "$this$PageScroll");
        // The body is skipped only when the masked bits are exactly 16 and the composer may skip.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            X3.i_2.b(6, 60, 0L, (I2.a) this.first, composer, null, "Выйти из режима", null, false);
            ImageVector refreshIcon = L2.a.z();
            // Refresh is enabled only while the sources are not loading.
            X3.i_2.j(48, 24, 0L, (I2.a) this.second, composer, null, "Обновить", refreshIcon, !((DisplayModeUiState) this.third).sourcesLoading);
        } else {
            composer.skipToGroupEnd();
        }
        return v2.z_2.a;
    }
}
