package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Made-up name of CreationExtras.Empty: INSTANCE is the real instance. */
public final class EmptyCreationExtras {
    private EmptyCreationExtras() {
    }

    public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;
}
