package O;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Adapter for the R8 name O.Q_2 (O numbering): R8 merged the Composer.Empty object's class with
 * StructuralEqualityPolicy. Only the policy is a static: i is structuralEqualityPolicy(). Composer.Empty
 * itself is O.l_2.a, a plain Object.
 */
public final class Q_2 {
    public static final SnapshotMutationPolicy i = SnapshotStateKt.structuralEqualityPolicy();

    private Q_2() {
    }
}
