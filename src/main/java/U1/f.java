package U1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.AddKt;
import androidx.compose.material.icons.outlined.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * Adapter for the R8 name U1.f (L numbering): an R8 merge of library statics. G and H are material
 * icon getters (the app draws Outlined icons); h, i and k are the cache fields of icons whose builders
 * the app holds (LocationOn, QrCode2, Timer), filled on first use; B is kotlin.time's unit conversion.
 */
public final class f {
    public static ImageVector h;
    public static ImageVector i;
    public static ImageVector k;

    private f() {
    }

    public static ImageVector G() {
        return AddKt.getAdd(Icons.Outlined.INSTANCE);
    }

    public static ImageVector H() {
        return CheckKt.getCheck(Icons.Outlined.INSTANCE);
    }

    public static double B(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.convertDurationUnit(value, sourceUnit, targetUnit);
    }
}
