/*
 * Represents the open status of a context menu at a packed offset. Construction fails when d0.f.u
 * rejects the offset. Equality compares offsets through d0.e_2.b, and the text form formats them
 * through d0.e_2.j.
 */
package app.contextmenu;

public final class ContextMenuStatusOpen extends ContextMenuStatus {
    public final long offset;

    public ContextMenuStatusOpen(long offset) {
        // The field is assigned before the check, but a rejected offset throws
        // IllegalStateException, so no instance is returned. The message directs callers to
        // ContextMenuStatusClosed instead.
        this.offset = offset;
        if (d0.f.u(offset)) {
            return;
        }
        throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (value instanceof ContextMenuStatusOpen) {
            return d0.e_2.b(this.offset, ((ContextMenuStatusOpen) value).offset);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + d0.e_2.j(this.offset) + ")";
    }
}
