package O3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import app.ui.ScreenPartsKt;
import kotlin.jvm.functions.Function0;

/**
 * Two composable lambdas (L numbering) of ComposeUtils under one name, told apart by their
 * constructors: the confirm button of showConfirmDialog (text, highlighted, onConfirm) and the
 * bottom bar of showStatusBanners' scaffold (whether an overlay is open, the tabs, the route state).
 */
public final class f implements F2.e_2 {
    public final String confirmText;
    public final boolean highlightConfirm;
    public final Function0 onConfirm;
    public final boolean overlayOpen;
    public final List tabs;
    public final MutableState routeState;

    public f(String confirmText, boolean highlightConfirm, Function0 onConfirm) {
        this.confirmText = confirmText;
        this.highlightConfirm = highlightConfirm;
        this.onConfirm = onConfirm;
        this.overlayOpen = false;
        this.tabs = null;
        this.routeState = null;
    }

    public f(boolean overlayOpen, List tabs, MutableState routeState) {
        this.confirmText = null;
        this.highlightConfirm = false;
        this.onConfirm = null;
        this.overlayOpen = overlayOpen;
        this.tabs = tabs;
        this.routeState = routeState;
    }

    @Override
    public Object c(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (tabs != null) {
            ScreenPartsKt.TabBar(overlayOpen, tabs, routeState, composer, 0);
        } else {
            ScreenPartsKt.ConfirmButton(confirmText, highlightConfirm, onConfirm, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
