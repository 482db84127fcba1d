/*
 * Draws a one-line labelled input field for the shift forms, asking for the decimal keyboard only
 * when decimal is true.
 */
package fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.format.InputField

/** The shared input field, one line, with the decimal keyboard for amounts. */
@Composable
fun ShiftTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    error: String?,
    isError: Boolean,
    enabled: Boolean,
    decimal: Boolean,
    suffix: (@Composable () -> Unit)?,
) {
    // For non-decimal fields, null is passed and the keyboard choice is left to InputField.
    val keyboard = if (decimal) KeyboardOptions(keyboardType = KeyboardType.Decimal) else null
    // The modifier is always the plain Modifier, so callers cannot size or pad this field.
    InputField(value, onValueChange, Modifier, label, placeholder, null, error, isError, true, 1, 1, enabled, keyboard, null, suffix)
}
