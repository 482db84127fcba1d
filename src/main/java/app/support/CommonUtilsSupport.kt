@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.support

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.input.TextFieldValue
import app.fiscal.shift.PrinterTransport
import app.print.TextEncoding
import ru.bravevio.cashier.features.settings.PrinterProfile

/*
 * What CommonUtils.kt reads under other names than the classes it calls give them: the printer profile's
 * connection and address, the text encoding's charset, and the members of the library classes behind its R8
 * names (ParagraphInfo's ranges, TextFieldSelectionManager's state, value and handle position).
 */

val PrinterProfile.connectionType: PrinterTransport get() = transport
val PrinterProfile.address: String get() = address()
val TextEncoding.charset: String get() = charsetName

// ParagraphInfo: b/c its text range, d/e its line range, f/g its top and bottom.
val ParagraphInfo.b: Int get() = startIndex
val ParagraphInfo.c: Int get() = endIndex
val ParagraphInfo.d: Int get() = startLineIndex
val ParagraphInfo.e: Int get() = endLineIndex
val ParagraphInfo.f: Float get() = top
val ParagraphInfo.g: Float get() = bottom

// TextFieldSelectionManager: d its field state, i(isStart) a handle's position, j() the field's value.
val TextFieldSelectionManager.d: LegacyTextFieldState? get() = this.state
fun TextFieldSelectionManager.i(isStartHandle: Boolean): Long {
    val position = getHandlePosition(isStartHandle)
    return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
fun TextFieldSelectionManager.j(): TextFieldValue = this.value
fun LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates
