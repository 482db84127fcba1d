/*
 * Pairs a FiscalResult with a cached flag in an immutable holder; the one-argument constructor
 * sets cached to false.
 */
package app.fiscal;

import org.jetbrains.annotations.NotNull;

public final class TaggedResult {
    @NotNull
    public final FiscalResult result;
    public final boolean cached;

    public TaggedResult(@NotNull FiscalResult result) {
        this.result = result;
        this.cached = false;
    }

    public TaggedResult(@NotNull FiscalResult result, boolean cached) {
        this.result = result;
        this.cached = cached;
    }
}
