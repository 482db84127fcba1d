package b;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter for the R8 name b.l_2 (L numbering): an activity's ActivityResultRegistry as the app's inlined
 * ActivityResultLauncher.launch reads it ({@code b} key to request code, {@code d} the launched keys,
 * {@code b(requestCode, contract, input)} = onLaunch). One per real registry; registering and launching go to
 * the real registry (its register, its launcher's launch).
 */
public final class l_2 {
    private static final Map<ActivityResultRegistry, l_2> BY_REGISTRY = new WeakHashMap<>();

    public final LinkedHashMap b = new LinkedHashMap();
    public final ArrayList d = new ArrayList();
    private final ActivityResultRegistry registry;
    private final Map<Integer, ActivityResultLauncher> launchers = new HashMap<>();
    private int nextRequestCode;

    private l_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    /** The adapter of an activity's registry (the same one on each call, so recomposition sees no change). */
    public static synchronized l_2 of(ActivityResultRegistry registry) {
        return BY_REGISTRY.computeIfAbsent(registry, l_2::new);
    }

    public e.d_2 register(String key, A1.D_2 contract, ActivityResultCallback callback) {
        ActivityResultLauncher launcher = registry.register(key, contract, callback);
        int requestCode = nextRequestCode++;
        b.put(key, requestCode);
        launchers.put(requestCode, launcher);
        return new e.d_2(this, key, contract, launcher);
    }

    /** onLaunch: launches the input through the real registry's launcher of that request code. */
    public void b(int requestCode, ActivityResultContract contract, Object input) {
        launchers.get(requestCode).launch(input);
        d.remove(keyOf(requestCode));
    }

    public void unregister(String key, ActivityResultLauncher launcher) {
        Object requestCode = b.remove(key);
        if (requestCode != null) {
            launchers.remove(requestCode);
        }
        d.remove(key);
        launcher.unregister();
    }

    private Object keyOf(int requestCode) {
        for (Object entry : b.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (((Integer) e.getValue()) == requestCode) {
                return e.getKey();
            }
        }
        return null;
    }
}
