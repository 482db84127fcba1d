/*
 * Tracks whether a context menu is open by keeping a ContextMenuStatus in a holder made by
 * L.d_2.H, which starts as ContextMenuStatusClosed. Equality, hashing and text form all read the
 * current status, so their results can change after the status is updated.
 */
package app.contextmenu;

import L.U_2;
import L.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuState {
    public final h0_2 status;

    public ContextMenuState() {
        U_2 p = U_2.i;
        this.status = L.d_2.H(ContextMenuStatusClosed.INSTANCE, p);
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (value instanceof ContextMenuState) {
            return Intrinsics.areEqual((ContextMenuStatus) ((ContextMenuState) value).status.getValue(), (ContextMenuStatus) this.status.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows the current status, so a state used as a map key may land in a
        // different bucket after its status changes.
        return ((ContextMenuStatus) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((ContextMenuStatus) this.status.getValue()) + ")";
    }
}
