package app.support

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The amount and quantity rules the payment and store screens call on CommonUtils (applyDiscount, formatQuantity). */
class CommonUtilsRulesTest {
    @Test
    fun discountIsRoundedHalfUpToKopecksAndNeverNegative() {
        assertEquals(BigDecimal("169.99"), CommonUtils.applyDiscount(BigDecimal("199.99"), 15))
        assertEquals(BigDecimal("500"), CommonUtils.applyDiscount(BigDecimal("500"), 0))
        assertEquals(BigDecimal("500"), CommonUtils.applyDiscount(BigDecimal("500"), -10))
    }

    @Test
    fun quantityShowsWholeNumbersBareAndFractionsWithAComma() {
        assertEquals("3", CommonUtils.formatQuantity(3.0))
        assertEquals("2,5", CommonUtils.formatQuantity(2.50))
    }
}
