package O1;

import androidx.compose.material.icons.outlined.CreditCardKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter for the R8 name O1.z_2 (O numbering): an R8 merge of library statics. a_2 is the cache field
 * of the Filled.Error icon whose builder the app holds, filled on first use. (Its icon getters w and x
 * are listed in docs/names/compose-a.md.)
 */
public final class z_2 {
    public static ImageVector a_2;

    private z_2() {
    }

    /** The print-failure status icon (the precheck could not be printed): Filled.Error, kept in a_2 once built. */
    public static ImageVector w() {
        if (a_2 == null) {
            a_2 = ErrorKt.getError(Icons.Filled.INSTANCE);
        }
        return a_2;
    }

    /** The card payment hint's icon: Outlined.CreditCard. */
    public static ImageVector x() {
        return CreditCardKt.getCreditCard(Icons.Outlined.INSTANCE);
    }
}
