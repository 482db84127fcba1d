package c;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter for the R8 name c.g_2 (L numbering): field {@code a} = activity-compose's LocalActivityResultRegistryOwner
 * composition local itself (the library keeps it in a private field; its public getCurrent is what the app inlined).
 */
public final class g_2 {
    public static final ProvidableCompositionLocal a = h_2.local(LocalActivityResultRegistryOwner.class, "LocalComposition");

    private g_2() {
    }
}
