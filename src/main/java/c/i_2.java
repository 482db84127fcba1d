package c;

/**
 * Adapter for the R8 name c.i_2 (L numbering): activity-compose's ManagedActivityResultLauncher, the launcher
 * rememberLauncherForActivityResult returns; field {@code a} is its holder (the contract state R8 dropped).
 * app.printer.ui.ClickActionHandler launches through {@code a.a} (inlined ActivityResultLauncher.launch).
 */
public final class i_2 {
    public final a_2 a;

    public i_2(a_2 holder) {
        this.a = holder;
    }
}
