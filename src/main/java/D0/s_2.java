package D0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Adapter for the R8 name D0.s_2 (L numbering): a SemanticsPropertyKey, equal to another adapter of the same key. */
public final class s_2 {
    public final SemanticsPropertyKey key;

    public s_2(SemanticsPropertyKey key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).key == key;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(key);
    }
}
