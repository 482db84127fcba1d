package app.format

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The amount field's grouping of digits (the shift's expense sum) and its cursor mapping. */
class AmountFieldTest {
    private fun format(text: String) = ThousandsSeparatorFormatter.INSTANCE.filter(AnnotatedString(text))

    @Test
    fun groupsTheIntegerPartByThreesAndShowsACommaForTheDecimalPoint() {
        val shown = format("1234567.5")
        assertEquals("1\u00a0234\u00a0567,5", shown.text.text)
        // The cursor after "12" (before "3") sits after "1 2" in the shown text, and back again.
        assertEquals(3, shown.offsetMapping.originalToTransformed(2))
        assertEquals(2, shown.offsetMapping.transformedToOriginal(3))
        // The end of the typed text maps to the end of the shown text.
        assertEquals(shown.text.length, shown.offsetMapping.originalToTransformed(9))
        // A cursor on a group space maps to the digit after it.
        assertEquals(1, shown.offsetMapping.transformedToOriginal(1))
    }

    @Test
    fun leavesTextWithNonDigitsInItsIntegerPartAsTyped() {
        val typed = AnnotatedString("12a4")
        val shown = ThousandsSeparatorFormatter.INSTANCE.filter(typed)
        assertSame(typed, shown.text)
        assertEquals(3, shown.offsetMapping.originalToTransformed(3))
    }

    @Test
    fun groupsFromFourDigitsOn() {
        assertEquals("999", format("999").text.text)
        assertEquals("", format("").text.text)
        assertEquals("1\u00a0000", format("1000").text.text)
    }
}
