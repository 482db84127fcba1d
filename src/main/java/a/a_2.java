package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter for the R8-merged static holder a.a_2 (L numbering: app functions, material-icons
 * getters, cached icons). Each member forwards to the real library; parts add the members their
 * files call.
 */
public final class a_2 {
    /** TextRange(start, end) on its packed long (start in the high 32 bits, end in the low). */
    public static long i(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    private a_2() {
    }

    /** The closed shift's icon on the opening form: Outlined.Lock. */
    public static ImageVector z() {
        return LockKt.getLock(Icons.Outlined.INSTANCE);
    }

    /** The icon cache field ComposeUtils' status banners fill on first use. */
    public static ImageVector g;

    /** The logout icon's cache (app.cashier.tasks.ScreenContent 3, the settings screen's session section). */
    public static ImageVector a;

    /** rememberSaveable(inputs, saver, init), as P1.v_2.L (the overload that returns init's value; key dropped). */
    public static Object J(Object[] inputs, androidx.compose.runtime.saveable.Saver saver,
            kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return P1.v_2.L(inputs, saver, init, composer, changed, defaults);
    }
    /** The trailing chevron of a tappable row: Outlined.ChevronRight. */
    public static ImageVector y() {
        return androidx.compose.material.icons.outlined.ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE);
    }

    /**
     * A screen's top bar (title, modifier, subtitle, onBack, the back icon, the actions row): app.format.TopBars'
     * bar, which draws its own back arrow when onBack is given.
     */
    public static void e(String title, androidx.compose.ui.Modifier modifier, String subtitle, F2.a_2 onBack,
            ImageVector backIcon, T.a_2 actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.format.TopBars.topBar(title, modifier, subtitle, onBack, false, null, actions, composer, changed, defaults);
    }

    /** The printer card's «Тест» button icon: Outlined.Print. */
    public static ImageVector B() {
        return androidx.compose.material.icons.outlined.PrintKt.getPrint(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Cache of the L orders card's expand icon (app.orders.ui.OrderItemContent), built on first use. */
    public static ImageVector d;

    /** The Bluetooth printer's icon (app.cashier.ui.IconLambda): Outlined.Bluetooth. */
    public static ImageVector x() {
        return androidx.compose.material.icons.outlined.BluetoothKt.getBluetooth(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
