package money

import java.math.BigDecimal
import java.math.RoundingMode

/** [percent] % of the amount, in kopecks' precision (half up), as the back office computes a discount. */
fun BigDecimal.percentOf(percent: Int): BigDecimal =
    multiply(BigDecimal(percent)).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)

/** The amount less [percent] % of it. */
fun BigDecimal.minusPercent(percent: Int): BigDecimal = subtract(percentOf(percent)).setScale(2, RoundingMode.HALF_UP)
