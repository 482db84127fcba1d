package app.cart

/** Whether a cart may be sent (app.print.MultiCaseConsumer kind 10): it has lines and nothing is being sent. */
object CartRules {
    @JvmStatic
    fun canSubmit(state: CartUiState): Boolean = !state.busy && state.lines.isNotEmpty()
}
