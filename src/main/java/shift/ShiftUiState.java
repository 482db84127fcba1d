/*
 * Immutable snapshot of the shift screen: the current shift, the last closed one, loading and
 * mutation flags, whether data has loaded, and an error message. Updates build a new instance
 * through copy$default, which sets isLoaded to true unless the mask says to keep the old value.
 * Equality and hashing cover all six fields.
 */
package shift;

import ru.bravevio.cashier.core.network.dto.ShiftDto;

public final class ShiftUiState {
  public final ShiftDto shift;
  public final ShiftDto lastClosed;
  public final boolean isLoading;
  public final boolean isMutating;
  public final boolean isLoaded;
  public final String errorMessage;

  /**
   * Starting state: no shifts, every flag false (isLoaded included) and no error.
   */
  public ShiftUiState() {
    this(null, null, false, false, false, null);
  }

  /** Bits of {@code mask} mark arguments taken from {@code state}; isLoaded becomes true unless bit 16 is set. */
  public static ShiftUiState copy$default(ShiftUiState state, ShiftDto shift, ShiftDto lastClosed, boolean isLoading, boolean isMutating, String errorMessage, int mask) {
    // Example: mask 47 (1+2+4+8+32) takes every field from state except isLoaded, which becomes
    // true. Mask 62 takes only shift from the argument and keeps isLoaded from state.
    if ((mask & 1) != 0) {
      shift = state.shift;
    }
    if ((mask & 2) != 0) {
      lastClosed = state.lastClosed;
    }
    if ((mask & 4) != 0) {
      isLoading = state.isLoading;
    }
    if ((mask & 8) != 0) {
      isMutating = state.isMutating;
    }
    boolean isLoaded = true;
    if ((mask & 16) != 0) {
      isLoaded = state.isLoaded;
    }
    if ((mask & 32) != 0) {
      errorMessage = state.errorMessage;
    }
    return new ShiftUiState(shift, lastClosed, isLoading, isMutating, isLoaded, errorMessage);
  }

  public final boolean isOpen() {
    ShiftDto shift = this.shift;
    // Passes null as the status when there is no shift; otherwise compares shift.status with
    // "open" through G2.l_2.a.
    return G2.l_2.a(shift != null ? shift.status : null, "open");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShiftUiState)) {
      return false;
    } else {
      ShiftUiState it = (ShiftUiState) other;
      if (!G2.l_2.a(this.shift, it.shift)) {
        return false;
      } else if (!G2.l_2.a(this.lastClosed, it.lastClosed)) {
        return false;
      } else if (this.isLoading == it.isLoading) {
        if (this.isMutating != it.isMutating) {
          return false;
        } else if (this.isLoaded != it.isLoaded) {
          return false;
        } else {
          return G2.l_2.a(this.errorMessage, it.errorMessage);
        }
      } else {
        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    ShiftDto shift = this.shift;
    // Each step multiplies by 31 before the next field is added, and a null shift or lastClosed
    // adds 0. For example, a state with both null reaches the boolean steps with the value 0.
    int hashCode = (shift == null ? 0 : shift.hashCode()) * 31;
    ShiftDto lastClosed = this.lastClosed;
    int hashCode1 = (hashCode + (lastClosed == null ? 0 : lastClosed.hashCode())) * 31;
    int hashCode2 = C.e_2.h(this.isLoading, hashCode1, 31);
    int hashCode3 = C.e_2.h(this.isMutating, hashCode2, 31);
    int hashCode4 = C.e_2.h(this.isLoaded, hashCode3, 31);
    String errorMessage = this.errorMessage;
    return hashCode4 + (errorMessage != null ? errorMessage.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "ShiftUiState(shift=" + this.shift + ", lastClosed=" + this.lastClosed + ", isLoading=" + this.isLoading + ", isMutating=" + this.isMutating + ", isLoaded=" + this.isLoaded + ", errorMessage=" + this.errorMessage + ")";
  }

  public ShiftUiState(final ShiftDto shift, final ShiftDto lastClosed, final boolean isLoading, final boolean isMutating, final boolean isLoaded, final String errorMessage) {
    this.shift = shift;
    this.lastClosed = lastClosed;
    this.isLoading = isLoading;
    this.isMutating = isMutating;
    this.isLoaded = isLoaded;
    this.errorMessage = errorMessage;
  }
}
