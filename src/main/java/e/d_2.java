package e;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Adapter for the R8 name e.d_2 (L numbering): one launcher registration as the app's inlined
 * ActivityResultLauncher.launch reads it: {@code a} the registry (b.l_2), {@code b} the key, {@code c} the contract.
 */
public final class d_2 {
    public final b.l_2 a;
    public final String b;
    public final A1.D_2 c;
    final ActivityResultLauncher launcher;

    public d_2(b.l_2 registry, String key, A1.D_2 contract, ActivityResultLauncher launcher) {
        this.a = registry;
        this.b = key;
        this.c = contract;
        this.launcher = launcher;
    }

    public void unregister() {
        a.unregister(b, launcher);
    }
}
