/*
 * Holds the login screen's immutable state: the entered code, a submitting flag, an optional error
 * message and an optional successEstablishment string. A changed state is always a new instance,
 * made by the constructor or by copy$default, since every field is final. equals, hashCode and
 * toString cover all four fields, so two states with the same values compare equal.
 */
package app.cashier;

import kotlin.jvm.internal.Intrinsics;

import util.StringBuilderHelper;

public final class LoginUiState {
    public final String code;
    public final String errorMessage;
    public final boolean isSubmitting;
    public final String successEstablishment;

    /**
     * code is checked and must not be null; the two other strings may be null.
     */
    public LoginUiState(String code, boolean z, String str, String str2) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.isSubmitting = z;
        this.errorMessage = str;
        this.successEstablishment = str2;
    }

    /** The empty state the login view model starts from: no digits, nothing pending, no message. */
    public LoginUiState() {
        this("", false, null, null);
    }

    // The names the login screen (LoginScreen.kt) reads the fields by.
    public final String getPinInput() {
        return this.code;
    }

    public final boolean getSubmitting() {
        return this.isSubmitting;
    }

    public final String getError() {
        return this.errorMessage;
    }

    /**
     * Each set bit in i keeps the original's field instead of the argument: 1 code, 2
     * isSubmitting, 4 errorMessage, 8 successEstablishment. With i = 6, code and
     * successEstablishment come from the arguments and the other two from loginUiState.
     */
    public static LoginUiState copy$default(LoginUiState loginUiState, String str, boolean z, String str2, String str3, int i) {
        if ((i & 1) != 0) {
            str = loginUiState.code;
        }
        if ((i & 2) != 0) {
            z = loginUiState.isSubmitting;
        }
        if ((i & 4) != 0) {
            str2 = loginUiState.errorMessage;
        }
        if ((i & 8) != 0) {
            str3 = loginUiState.successEstablishment;
        }
        loginUiState.getClass();
        Intrinsics.checkNotNullParameter(str, "code");
        return new LoginUiState(str, z, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        if (!Intrinsics.areEqual(this.code, loginUiState.code)) {
            return false;
        }
        if (this.isSubmitting != loginUiState.isSubmitting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, loginUiState.errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.successEstablishment, loginUiState.successEstablishment);
    }

    @Override
    public final int hashCode() {
        // A null string adds 0, which agrees with equals treating two nulls as equal.
        int iH = StringBuilderHelper.hashCombine(this.isSubmitting, this.code.hashCode() * 31, 31);
        String str = this.errorMessage;
        int iHashCode = (iH + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.successEstablishment;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LoginUiState(code=" + this.code + ", isSubmitting=" + this.isSubmitting + ", errorMessage="
                + this.errorMessage + ", successEstablishment=" + this.successEstablishment + ")";
    }
}
