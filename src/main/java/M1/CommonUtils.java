package M1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Made-up holder of static functions from several libraries and the app. Here: nullable is
 * kotlinx.serialization's getNullable; O and Q are two of the app's icons, g0 Room's query, j a spaced column.
 * The DTOs that named app.support.CommonUtils for it (whose companion
 * holds a copy of that library function, nullableSerializer) import this holder.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The back arrow (app.support.CommonUtils.getArrowBackIcon), under the R8 name ComposeUtils calls. */
    public static androidx.compose.ui.graphics.vector.ImageVector O() {
        return androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(
                androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
    }

    /** The supplies tab's icon (app.support.CommonUtils.getInventoryIcon: Outlined.Inventory2). */
    public static androidx.compose.ui.graphics.vector.ImageVector Q() {
        return androidx.compose.material.icons.outlined.Inventory2Kt.getInventory2(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** A Room query's cursor (Room's DBUtil.query, without copying the window). */
    public static android.database.Cursor g0(androidx.room.RoomDatabase database, androidx.sqlite.db.SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(database, query, false, null);
    }

    /** A column of content with spacing dp between its children (SharedComposables.SpacedColumn). */
    @SuppressWarnings("unchecked")
    public static void j(androidx.compose.ui.Modifier modifier, float spacing, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.format.SharedComposables.SpacedColumn(modifier != null ? modifier : androidx.compose.ui.Modifier.Companion, spacing,
                content, composer, 0);
    }
}
