package app.cashier.ops

import org.junit.Assert.assertEquals
import org.junit.Test

/** The till expense form's amount: the kopecks the expense request is sent with. */
class ExpenseDraftTest {
    private fun cents(text: String) = ExpenseDraft("Вода", text, null).amountCents()

    @Test
    fun theAmountIsReadInKopecksAndAnythingElseCountsAsNothing() {
        assertEquals(123450L, cents("1 234,5"))
        assertEquals(1235L, cents("12.345"))
        assertEquals(listOf(0L, 0L, 0L, 0L), listOf("-5", "1e3", " ", "0").map(::cents))
    }
}
