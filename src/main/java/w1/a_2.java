package w1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** R8 name (L numbering) of CreationExtras.Empty: b is its instance. */
public final class a_2 {
    private a_2() {
    }

    public static final CreationExtras.Empty b = CreationExtras.Empty.INSTANCE;
}
