package V1;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/** R8 name (L numbering) of WorkManager's PackageManagerHelper: a is setComponentEnabled. */
public final class f {
    private f() {
    }

    public static void a(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
