package b;

import android.view.View;
import android.view.ViewParent;
import androidx.activity.OnBackPressedDispatcherOwner;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the R8 name b.F (L numbering): the two lambdas of ViewTreeOnBackPressedDispatcherOwner's lookup that
 * the app inlined: {@code f} = a view's parent view (null at the root), {@code g} = the dispatcher owner set on a view.
 */
public final class F {
    public static final Function1 f = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };
    public static final Function1 g = view -> {
        Object owner = ((View) view).getTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner);
        return owner instanceof OnBackPressedDispatcherOwner ? owner : null;
    };

    private F() {
    }
}
