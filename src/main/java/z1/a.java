package z1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** R8 name (O numbering) of CreationExtras.Empty: b is its instance. */
public final class a {
    private a() {
    }

    public static final CreationExtras.Empty b = CreationExtras.Empty.INSTANCE;
}
