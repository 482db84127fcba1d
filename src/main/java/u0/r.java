package u0;

import androidx.compose.ui.layout.LayoutCoordinates;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the R8 name u0.r (L numbering): LayoutCoordinates as ComposeUtils' scroll-capture copy uses them;
 * e(offset) is localToWindow (its JVM name holds a '-', so a method handle reaches it).
 */
public class r {
    private static final MethodHandle LOCAL_TO_WINDOW;

    static {
        try {
            LOCAL_TO_WINDOW = MethodHandles.publicLookup().findVirtual(LayoutCoordinates.class, "localToWindow-MK-Hz9U",
                    MethodType.methodType(long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final LayoutCoordinates coordinates;

    public r(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    public long e(long offset) {
        try {
            return (long) LOCAL_TO_WINDOW.invoke(coordinates, offset);
        } catch (Throwable t) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
        }
    }
}
