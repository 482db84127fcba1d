package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The Bluetooth printer's icon on the settings screen's profile card (app.cashier.tasks.CardContent 1). */
public final class PrinterIcons {
    private PrinterIcons() {
    }

    public static ImageVector bluetooth() {
        return androidx.compose.material.icons.outlined.BluetoothKt.getBluetooth(Icons.Outlined.INSTANCE);
    }
}
