package c;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter for the R8 name c.h_2 (L numbering): field {@code a} = activity-compose's LocalOnBackPressedDispatcherOwner
 * composition local itself (private in the library; the app inlined its getCurrent).
 */
public final class h_2 {
    public static final ProvidableCompositionLocal a =
            local(LocalOnBackPressedDispatcherOwner.class, "LocalOnBackPressedDispatcherOwner");

    private h_2() {
    }

    static ProvidableCompositionLocal local(Class<?> holder, String field) {
        try {
            java.lang.reflect.Field f = holder.getDeclaredField(field);
            f.setAccessible(true);
            return (ProvidableCompositionLocal) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
