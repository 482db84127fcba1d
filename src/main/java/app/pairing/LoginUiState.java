/*
 * Immutable state of the code-entry login screen: the typed code, whether a submission is running,
 * and two optional strings for an error and a success result. copy derives a changed instance from
 * an existing one. equals, hashCode and toString all cover the same four fields.
 */
package app.pairing;

import util.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState
{
	/**
	 * Never null: the constructor rejects a null code.
	 */
	public final String code;
	public final boolean isSubmitting;
	public final String errorMessage;
	public final String successEstablishment;

	public LoginUiState(String code, boolean isSubmitting, String errorMessage, String successEstablishment)
	{
		Intrinsics.checkNotNullParameter(code, "code");
		this.code = code;
		this.isSubmitting = isSubmitting;
		this.errorMessage = errorMessage;
		this.successEstablishment = successEstablishment;
	}

	// Bits of mask mark the arguments that keep the current value.
	public static LoginUiState copy(LoginUiState loginUiState, String newCode, boolean newIsSubmitting, String newErrorMessage, String newSuccessEstablishment, int mask) 
	{
		// For example, mask 5 keeps code and errorMessage from the source and takes the new
		// isSubmitting and successEstablishment. Mask 15 returns a copy equal to the source.
		String code = (mask & 1) != 0 ? loginUiState.code : newCode;
		boolean isSubmitting = (mask & 2) != 0 ? loginUiState.isSubmitting : newIsSubmitting;
		String errorMessage = (mask & 4) != 0 ? loginUiState.errorMessage : newErrorMessage;
		String successEstablishment = (mask & 8) != 0 ? loginUiState.successEstablishment : newSuccessEstablishment;
		// Throws NullPointerException for a null source, even when mask is 0 and no field of the
		// source was read.
		loginUiState.getClass();

		// Rejects a null code that came from newCode because bit 1 of the mask was clear.
		Intrinsics.checkNotNullParameter(code, "code");

		return new LoginUiState(code, isSubmitting, errorMessage, successEstablishment);
	}

	@Override

	public final boolean equals(Object p1) 
	{
		if (this == p1) 
		{
			return true;
		}
		if (!(p1 instanceof LoginUiState)) 
		{
			return false;
		}
		LoginUiState loginUiState = (LoginUiState) p1;
		// areEqual treats two nulls as equal, so absent messages on both sides do not break
		// equality.
		if (!Intrinsics.areEqual(this.code, loginUiState.code)) 
		{
			return false;
		}
		if (this.isSubmitting != loginUiState.isSubmitting) 
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.errorMessage, loginUiState.errorMessage)) 
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.successEstablishment, loginUiState.successEstablishment)) 
		{
			return false;
		}
		return true;
	}

	@Override

	public final int hashCode() 
	{
		// Folds the fields in declaration order with a multiplier of 31; null strings contribute
		// 0.
		int hashCodeDependency = this.code.hashCode() * 31;

		int newHashCode = MessageFormatter.combineHash(this.isSubmitting, hashCodeDependency, 31);

		int withErrorMessage = (newHashCode + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;

		return withErrorMessage + (this.successEstablishment != null ? this.successEstablishment.hashCode() : 0);
	}

	@Override

	public final String toString() 
	{
		return "LoginUiState(code=" + this.code + ", isSubmitting=" + this.isSubmitting + ", errorMessage=" + this.errorMessage + ", successEstablishment=" + this.successEstablishment + ")";
	}
}
