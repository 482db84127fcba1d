package app.cashier

/**
 * The data-class copy LoginViewModel.kt calls on [LoginUiState] (named arguments, the current values as
 * defaults); it goes through the class's own copy$default with no field kept by mask.
 */
fun LoginUiState.copy(
    code: String = this.code,
    isSubmitting: Boolean = this.isSubmitting,
    errorMessage: String? = this.errorMessage,
    successEstablishment: String? = this.successEstablishment,
): LoginUiState = LoginUiState.`copy$default`(this, code, isSubmitting, errorMessage, successEstablishment, 0)
