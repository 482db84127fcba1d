package app.cashier.ui3;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** Made-up holder of savedstate's view-tree lookup: findSavedStateOwner is ViewTreeSavedStateRegistryOwner.get. */
public final class ViewTreeLookup {
    private ViewTreeLookup() {
    }

    public static SavedStateRegistryOwner findSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
