package androidx.lifecycle;

import android.view.View;

/**
 * R8 name (L numbering) of the merged static holder that L_2 is in the O numbering: the
 * view-tree ViewModelStoreOwner lookup. Forwards to the real class.
 */
public final class K_2 {
    private K_2() {
    }

    public static ViewModelStoreOwner f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
