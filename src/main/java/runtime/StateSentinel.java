package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stands for the structural equality policy that mutableStateOf takes by default. */
public final class StateSentinel {
    public static final SnapshotMutationPolicy EQUALITY_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private StateSentinel() {
    }
}
