package text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Made-up type text.InsetValues: a text field's keyboard options from Compose's int codes (capitalization, keyboard
 * type 1 Text .. 9 Decimal, IME action; the mask's bits mark the defaults, 4 = keyboard type given), as the payment
 * sheet's phone field makes them.
 */
object InsetValues {
    private val types = listOf(
        KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    @JvmStatic
    fun of(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
        if (mask and 4 != 0 || keyboardType !in 1..types.size) KeyboardOptions.Default
        else KeyboardOptions(keyboardType = types[keyboardType - 1])
}
