/*
 * An immutable value that pairs a list of targets with a fallback flag. Equality, hashing and text
 * are all built from both fields.
 */
package app.print;

import java.util.List;

public final class PrecheckRoute {
    public final List targets;
    public final boolean fallback;

    @Override
    public boolean equals(final Object o) {
        // Identity returns true at once, and any object that is not a PrecheckRoute is unequal.
        // Otherwise the targets must be equal by List.equals, so element order matters, and the
        // flags must match.
        if (this != o) {
            if (o instanceof PrecheckRoute) {
                final PrecheckRoute precheckRoute = (PrecheckRoute)o;
                if (!this.targets.equals(precheckRoute.targets) || this.fallback != precheckRoute.fallback) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.targets.hashCode();
        // Computed as the targets hash times 31 plus the flag hash. For example, an empty list
        // (hash 1) with fallback true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.fallback) + hashCode * 31;
    }

    @Override
    public String toString() {
        return "PrecheckRoute(targets=" + this.targets + ", fallback=" + this.fallback + ")";
    }

    public PrecheckRoute(final List targets, final boolean fallback) {
        this.targets = targets;
        this.fallback = fallback;
    }
}
