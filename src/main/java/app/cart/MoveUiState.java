/*
 * Move-table state: whether a move is running and an optional error text, each also exposed as
 * moving and error for the table-detail screen.
 */
package app.cart;

public final class MoveUiState {
    public final boolean isMoving;
    public final String errorMessage;
    // The table-detail screen's names (OrderScreens).
    public final boolean moving;
    public final String error;


    public MoveUiState(String errorMessage, boolean isMoving) {
        this.isMoving = isMoving;
        this.errorMessage = errorMessage;
        this.moving = isMoving;
        this.error = errorMessage;
    }

    public MoveUiState(String str, int i) {
        // Bit 1 set means not moving and bit 2 set drops the text. For example, i = 3 gives
        // errorMessage null and isMoving false, while i = 0 keeps str and sets isMoving true.
        this((i & 2) != 0 ? null : str, (i & 1) == 0);
    }

    @Override
    public final String toString() {
        return "MoveUiState(isMoving=" + this.isMoving + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isMoving) * 31;
        String errorMessage = this.errorMessage;
        // A null errorMessage adds 0, so the hash is then 31 times the isMoving hash.
        return hash + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveUiState)) return false;
        MoveUiState state = (MoveUiState) other;
        if (this.isMoving != state.isMoving) return false;
        if (!J2.l_2.a(this.errorMessage, state.errorMessage)) return false;
        return true;
    }
}
