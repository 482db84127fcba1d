package I3;

import java.util.Map;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * R8 name (L numbering) of app.printer.ui.ViewModelCallback, kind 0: the Bluetooth permission request's result
 * (ScreenHelpers.SettingsScreen's launcher) starts a Bluetooth scan, whatever was granted. The readable class merges
 * this lambda with library ones (serialization descriptors, OkHttp) that the build does not hold, so the kind the
 * app calls stands here.
 */
public final class B_2 implements F2.c_2 {
    private final SettingsViewModel model;

    public B_2(int kind, Object target) {
        this.model = (SettingsViewModel) target;
    }

    @Override
    public Object invoke(Object permissions) {
        G2.l_2.e((Map) permissions, "<unused var>");
        model.scanBluetooth();
        return s2.z_2.a;
    }
}
