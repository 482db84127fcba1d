package ru.bravevio.cashier.features.settings

/** The registrar panel's running shift or cash action: its busy label, its outcome's text, the force-close question. */
data class ShiftActionUiState(
    val busy: String? = null,
    val message: String? = null,
    val askForceClose: Boolean = false,
)
