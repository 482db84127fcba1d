package app.compose.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stands for the structural equality policy that mutableStateOf takes by default. */
public final class ComposeStateReader {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private ComposeStateReader() {
    }
}
