package Q2;

import androidx.compose.material.icons.outlined.QrCode2Kt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Adapter for the R8 name Q2.m_2 (O numbering): an R8 merge of library statics. w is Int.sp; d, i
 * and a_2 are cache fields of icons whose builders the app holds (Close, Storefront, Backspace), filled
 * on first use. (Its icon getters q, r, s and t are listed in docs/names/compose-a.md.)
 */
public final class m_2 {
    public static ImageVector d;
    public static ImageVector i;
    public static ImageVector a_2;

    private m_2() {
    }

    public static long w(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The QR payment icon: Outlined.QrCode2. */
    public static ImageVector t() {
        return QrCode2Kt.getQrCode2(Icons.Outlined.INSTANCE);
    }

    /** The product placeholder: Outlined.Inventory2. */
    public static ImageVector s() {
        return androidx.compose.material.icons.outlined.Inventory2Kt.getInventory2(Icons.Outlined.INSTANCE);
    }

    /** The Bluetooth printer's icon (a discovered printer's row): Outlined.Bluetooth. */
    public static ImageVector q() {
        return androidx.compose.material.icons.outlined.BluetoothKt.getBluetooth(Icons.Outlined.INSTANCE);
    }

    /** The load-error icon (the supplier list's failed load): Outlined.ErrorOutline. */
    public static ImageVector r() {
        return androidx.compose.material.icons.outlined.ErrorOutlineKt.getErrorOutline(Icons.Outlined.INSTANCE);
    }
}
