package A0;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Adapter for the R8 name A0.B0 (O numbering): the ViewCompositionStrategy singletons; e is
 * DisposeOnDetachedFromWindow, which the customer-display Presentation sets on its ComposeView.
 */
public final class B0 {
    private B0() {
    }

    public static final ViewCompositionStrategy e = ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE;
}
