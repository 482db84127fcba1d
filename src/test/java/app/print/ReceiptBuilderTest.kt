package app.print

import java.nio.charset.Charset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ESC/POS text every printed sheet is made of: its frame, the code page and the two-column lines. */
@RunWith(RobolectricTestRunner::class) // the image path draws on an android.graphics.Bitmap
@Config(application = android.app.Application::class)
class ReceiptBuilderTest {
    private fun ByteArray.has(part: List<Byte>) = (0..size - part.size).any { i -> part.indices.all { this[i + it] == part[it] } }

    @Test
    fun aLongNameIsCutSoThePriceStaysOnTheLineInThePrintersCodePage() {
        val line = ReceiptLine("Борщ украинский с пампушками", "350,00", 1f, 60)
        val bytes = ReceiptBuilder.toTextPrintBytes(arrayListOf(line), 32, TextEncoding(17, "IBM866"), false)

        assertEquals(listOf<Byte>(27, 64, 28, 46, 27, 116, 17), bytes.take(7)) // init, Cyrillic, code page 17
        assertTrue(String(bytes, Charset.forName("IBM866")).contains("Борщ украинский с пампушк 350,00"))
        assertEquals(listOf<Byte>(27, 100, 3, 29, 86, 66, 0), bytes.takeLast(7)) // feed, cut
    }

    @Test
    fun noCodePageIsSelectedWhenNoneIsSetAndTheDrawerOpensOnlyWhenAsked() {
        val lines = arrayListOf(ReceiptLine("Итого", "350,00", 1f, 60))
        val withDrawer = ReceiptBuilder.toTextPrintBytes(lines, 32, TextEncoding(null, "IBM866"), true)
        val withoutDrawer = ReceiptBuilder.toTextPrintBytes(lines, 32, TextEncoding(null, "IBM866"), false)

        assertFalse(withDrawer.has(listOf(27, 116)))
        assertTrue(withDrawer.has(listOf(27, 112, 0, 25, 25)))
        assertFalse(withoutDrawer.has(listOf(27, 112, 0, 25, 25)))
    }

    @Test
    fun aLargeTotalIsPrintedDoubleWideSoItsHalvedLineReachesTheEdge() {
        val total = ReceiptLine("", "350,00", 2f, 36) // the total's two-column line, laid out on half the width
        val bytes = ReceiptBuilder.toTextPrintBytes(arrayListOf(total), 32, TextEncoding(null, "IBM866"), false)

        assertTrue(bytes.has(listOf(29, 33, 17))) // GS ! double width and height
    }

    @Test
    fun aSheetPrintedAsAnImageIsCutAndOpensTheDrawerWhenAsked() {
        val lines = arrayListOf(ReceiptLine("Итого", "350,00", 1f, 60))
        val withDrawer = ReceiptBuilder.toRasterBytes(lines, 32, 384, false, true)

        assertEquals(listOf<Byte>(27, 100, 3, 27, 112, 0, 25, 25, 29, 86, 66, 0), withDrawer.takeLast(12)) // feed, drawer, cut
    }
}
