package P1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ShoppingCartKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.JvmNames;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Adapter for the R8 name P1.v_2 (O numbering): an R8 merge of library statics. L is
 * rememberSaveable (R8 dropped the key, always default); S is until; q is coerceIn; h, i and q are
 * cache fields of icons whose builders the app holds (ShoppingBag, Tune, ...), filled on first use.
 */
public final class v_2 {
    public static ImageVector h;
    public static ImageVector i;
    public static ImageVector q;

    /** The overload that returns what init returns (RememberSaveableKt also has a MutableState one). */
    private static final MethodHandle REMEMBER_SAVEABLE;

    static {
        try {
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(Object.class, Object[].class, Saver.class, String.class, Function0.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("rememberSaveable", e);
        }
    }

    private v_2() {
    }

    /** The cash payment icon of the customer display: Outlined.Payments. */
    public static ImageVector z() {
        return androidx.compose.material.icons.outlined.PaymentsKt.getPayments(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    public static Object L(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        try {
            return REMEMBER_SAVEABLE.invoke(inputs, saver, (String) null, init, composer, changed, defaults);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }

    public static IntRange S(int from, int until) {
        return RangesKt.until(from, until);
    }

    public static Comparable q(Comparable value, Comparable minimum, Comparable maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The empty-cart icon of the table's order panel («Заказ пуст»): Outlined.ShoppingCart. */
    public static ImageVector w() {
        return ShoppingCartKt.getShoppingCart(Icons.Outlined.INSTANCE);
    }
}
