package L2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * Adapter for the R8 name L2.a (O numbering): a global merged static holder (obfuscated-I-Q.tsv: kotlin.math with
 * top-level functions of many libraries and the app). Here: L = the inlined viewModel(...) of
 * lifecycle-viewmodel-compose (docs/names/androidx.md: the same as c3.j_2.p; R8 dropped the null key), and the cache
 * fields b, d, i of icons whose builders the app holds (b: Outlined.ChatBubbleOutline), filled on first use.
 */
public final class a {
    public static ImageVector b;
    public static ImageVector d;
    public static ImageVector i;

    private a() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel L(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** The refresh icon getter (Icons.Outlined.Refresh, the icon the app's refresh actions show). */
    public static ImageVector z() {
        return androidx.compose.material.icons.outlined.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** The orders list's empty-state icon (Icons.AutoMirrored.Outlined.ReceiptLong). */
    public static ImageVector y() {
        return androidx.compose.material.icons.automirrored.outlined.ReceiptLongKt.getReceiptLong(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
    }
}
