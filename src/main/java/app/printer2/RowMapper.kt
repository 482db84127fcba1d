/*
 * Maps one argument to a value chosen by the instance's kind, using the eleven shared instances in
 * the companion. Kinds 4 to 9 turn a prepared selection into a DeleteSurroundingCommand. Its first
 * argument counts characters removed before the cursor end and its second those after it, and
 * these kinds return null when no target offset exists. Kinds 0 to 3 ignore the argument and
 * return Unit, and any other kind reads a two-item list into a ScrollerPosition.
 */
package app.printer2

import app.gestures.ScrollOrientation
import app.ui.input.DeleteSurroundingCommand
import app.ui.selection.PreparedSelection
import ui.text.TextPosition

// The low 32 bits of the packed selection hold the cursor end offset.
class RowMapper private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                Unit
            }
            1 -> {
                Unit
            }
            2 -> {
                Unit
            }
            3 -> {
                Unit
            }
            4 -> {
                val prepared = p1 as PreparedSelection
                val fValue = prepared.selection
                // Deletes one character backwards: for an end of 5 whose preceding boundary is 4,
                // this yields DeleteSurroundingCommand(1, 0).
                var deleteLength =
                    (fValue and 0xffffffffL).toInt() -
                        TextBoundaries.precedingCharIndex((fValue and 0xffffffffL).toInt(), prepared.annotatedText.text)
                DeleteSurroundingCommand(deleteLength, 0)
            }
            5 -> {
                val prepared = p1 as PreparedSelection
                val text = prepared.annotatedText.text
                val fValue = prepared.selection
                val following = TextBoundaries.followingCharIndex((fValue and 0xffffffffL).toInt(), text)
                // A following index of -1 means no character follows the cursor, so nothing is
                // deleted and null is returned.
                if (following != -1) {
                    var deleteLength = following - (0xffffffffL and prepared.selection).toInt()
                    DeleteSurroundingCommand(0, deleteLength)
                } else {
                    null
                }
            }
            6 -> {
                val prepared = p1 as PreparedSelection
                // The length is the end minus the previous word start; for an end of 10 and a word
                // start of 6, the command removes 4 characters before the cursor.
                val number = prepared.previousWordOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val fValue = prepared.selection
                    DeleteSurroundingCommand((0xffffffffL and fValue).toInt() - intValue, 0)
                } else {
                    null
                }
            }
            7 -> {
                val prepared = p1 as PreparedSelection
                val number = prepared.nextWordOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val fValue = prepared.selection
                    // Deletes forward up to the next word offset; for example, an end of 3 and an
                    // offset of 8 give DeleteSurroundingCommand(0, 5).
                    DeleteSurroundingCommand(0, intValue - (0xffffffffL and fValue).toInt())
                } else {
                    null
                }
            }
            8 -> {
                val prepared = p1 as PreparedSelection
                val mapping = prepared.offsetMapping
                val layout = prepared.layout
                val number: Int?
                if (layout != null) {
                    val end = TextPosition.end(prepared.selection)
                    // The layout works on transformed text, so the end is mapped into it to find
                    // the line. The line start is then mapped back to an original offset before
                    // the subtraction.
                    val transformedEnd = mapping.originalToTransformed(end)
                    var lineStart = layout.lineStart(layout.lineForOffset(transformedEnd))
                    lineStart = mapping.transformedToOriginal(lineStart)
                    number = lineStart
                } else {
                    number = null
                }
                if (number != null) {
                    val intValue = number
                    val fValue = prepared.selection
                    DeleteSurroundingCommand((0xffffffffL and fValue).toInt() - intValue, 0)
                } else {
                    null
                }
            }
            9 -> {
                val prepared = p1 as PreparedSelection
                // Follows the same forward pattern as kind 7, using the line end instead of the
                // next word.
                val number = prepared.lineEndOffset()
                if (number != null) {
                    val intValue = number.toInt()
                    val fValue = prepared.selection
                    DeleteSurroundingCommand(0, intValue - (0xffffffffL and fValue).toInt())
                } else {
                    null
                }
            }
            else -> {
                // The list must hold a Float offset at index 0 and a Boolean at index 1, where
                // true selects vertical orientation; any other shape throws on the casts.
                val list = p1 as List<*>
                val verticalFlag = list[1]
                val orientation = if (verticalFlag as Boolean) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
                val offsetValue = list[0]
                val floatValue = offsetValue as Float
                ScrollerPosition(orientation, floatValue)
            }
        }
    }

    companion object {
        val kindZero: RowMapper = RowMapper(0)
        val kindOne: RowMapper = RowMapper(1)
        val kindTwo: RowMapper = RowMapper(2)
        val kindThree: RowMapper = RowMapper(3)
        val kindFour: RowMapper = RowMapper(4)
        val kindFive: RowMapper = RowMapper(5)
        val kindSix: RowMapper = RowMapper(6)
        val kindSeven: RowMapper = RowMapper(7)
        val kindEight: RowMapper = RowMapper(8)
        val kindNine: RowMapper = RowMapper(9)
        /**
         * kindTen has no branch of its own and falls to the else case, so it is the
         * scroller-position mapper.
         */
        val kindTen: RowMapper = RowMapper(10)
    }
}
