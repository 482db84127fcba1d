package app.money

import java.math.BigDecimal
import ru.bravevio.cashier.core.network.dto.ShiftDto

/** The cash the shift's drawer should hold: the server's expected cash, else the opening cash. */
fun ShiftDto.cashBalance(): BigDecimal = totals?.expectedCash ?: openingCash ?: BigDecimal.ZERO
