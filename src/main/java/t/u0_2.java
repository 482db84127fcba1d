package t;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * Adapter for the R8 name t.u0_2 (O numbering): WindowInsetsHolder. v is its private viewMap (views to holders),
 * which R8 read to initialise the class before WindowInsetsHolder.current().
 */
public final class u0_2 {
    private u0_2() {
    }

    public static final WeakHashMap v = viewMap();

    private static WeakHashMap viewMap() {
        try {
            Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
