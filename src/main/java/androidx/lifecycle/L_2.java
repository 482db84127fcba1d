package androidx.lifecycle;

import android.view.View;

/**
 * R8 name (O numbering) of a merged static holder of lifecycle functions: the view-tree owner
 * lookups and LifecycleOwner.lifecycleScope. Forwards to the real classes.
 */
public final class L_2 {
    private L_2() {
    }

    public static LifecycleOwner d(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void j(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
