/*
 * Immutable snapshot of the display-mode screen: the source list with its loading flag and error,
 * the customer display state, the chosen source's name and last update time, and the socket flag.
 * copy builds a new instance field by field from a mask. equals, hashCode and toString cover all
 * seven fields; MutableStateFlow uses equals to decide whether a new value differs from the held
 * one.
 */
package app.cashier.ui;

import java.util.List;

import app.display.CustomerDisplayState;
import app.coroutines.LogFormatter;

public final class DisplayModeUiState {
    public final boolean socketConnected;
    public final boolean sourcesLoading;
    public final String sourcesError;
    public final String sourceName;
    public final String updatedAt;
    public final CustomerDisplayState state;
    public final List sources;

    /** The state before anything is loaded: no sources, the idle display, socket not connected. */
    public DisplayModeUiState() {
        this(kotlin.collections.CollectionsKt.emptyList(), false, null, CustomerDisplayState.IDLE, null, null, false);
    }

    public DisplayModeUiState(List sources, boolean sourcesLoading, String sourcesError, CustomerDisplayState state, String sourceName, String updatedAt, boolean socketConnected) {
        J2.l_2.e(sources, "sources");
        J2.l_2.e(state, "state");
        this.sources = sources;
        this.sourcesLoading = sourcesLoading;
        this.sourcesError = sourcesError;
        this.state = state;
        this.sourceName = sourceName;
        this.updatedAt = updatedAt;
        this.socketConnected = socketConnected;
    }

    /**
     * Mask bits: 1 sources, 2 sourcesLoading, 4 sourcesError, 8 state, 16 sourceName, 32
     * updatedAt, 64 socketConnected. A set bit copies the field from original and ignores the
     * argument. For example, mask 63 copies every field except socketConnected, which comes from
     * the argument.
     */
    public static DisplayModeUiState copy(DisplayModeUiState original, List sources, boolean sourcesLoading, String sourcesError, CustomerDisplayState state, String sourceName, String updatedAt, boolean socketConnected, int mask) {
        if ((mask & 1) != 0) {
            sources = original.sources;
        }
        if ((mask & 2) != 0) {
            sourcesLoading = original.sourcesLoading;
        }
        if ((mask & 4) != 0) {
            sourcesError = original.sourcesError;
        }
        if ((mask & 8) != 0) {
            state = original.state;
        }
        if ((mask & 16) != 0) {
            sourceName = original.sourceName;
        }
        if ((mask & 32) != 0) {
            updatedAt = original.updatedAt;
        }
        if ((mask & 64) != 0) {
            socketConnected = original.socketConnected;
        }
        // Dereferences original, so a null original fails here even when the mask is 0 and no
        // field was read from it.
        original.getClass();
        J2.l_2.e(sources, "sources");
        J2.l_2.e(state, "state");
        return new DisplayModeUiState(sources, sourcesLoading, sourcesError, state, sourceName, updatedAt, socketConnected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayModeUiState)) {
            return false;
        }
        DisplayModeUiState displayModeUiState = (DisplayModeUiState) other;
        if (!J2.l_2.a(this.sources, displayModeUiState.sources)) {
            return false;
        }
        if (this.sourcesLoading != displayModeUiState.sourcesLoading) {
            return false;
        }
        if (!J2.l_2.a(this.sourcesError, displayModeUiState.sourcesError)) {
            return false;
        }
        if (!J2.l_2.a(this.state, displayModeUiState.state)) {
            return false;
        }
        if (!J2.l_2.a(this.sourceName, displayModeUiState.sourceName)) {
            return false;
        }
        if (!J2.l_2.a(this.updatedAt, displayModeUiState.updatedAt)) {
            return false;
        }
        if (this.socketConnected != displayModeUiState.socketConnected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order that equals compares them, multiplying by 31 between
        // steps. A null error, name or update time adds 0.
        int result = LogFormatter.d(this.sourcesLoading, this.sources.hashCode() * 31, 31);
        String error = this.sourcesError;
        int hashCode = (this.state.hashCode() + ((result + (error == null ? 0 : error.hashCode())) * 31)) * 31;
        String name = this.sourceName;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String updated = this.updatedAt;
        return Boolean.hashCode(this.socketConnected) + ((hashCode2 + (updated != null ? updated.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayModeUiState(sources=");
        sb.append(this.sources);
        sb.append(", sourcesLoading=");
        sb.append(this.sourcesLoading);
        sb.append(", sourcesError=");
        sb.append(this.sourcesError);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", sourceName=");
        LogFormatter.p(sb, this.sourceName, ", updatedAt=", this.updatedAt, ", socketConnected=");
        return sb.append(this.socketConnected).append(")").toString();
    }
}
