package L;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Adapter for the R8 name L.U_2 (L numbering): R8 merged the Composer.Empty object's class with
 * StructuralEqualityPolicy. Only the policy is a static: i is structuralEqualityPolicy(). Composer.Empty
 * itself is L.l_2.a, a plain Object.
 */
public final class U_2 {
    public static final SnapshotMutationPolicy i = SnapshotStateKt.structuralEqualityPolicy();

    private U_2() {
    }
}
