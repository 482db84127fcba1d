/*
 * Refunds the task's receipt within the given shift through the model's refunds, passing the
 * current shift fiscal context.
 */
package app.fiscal.receipt

import ru.bravevio.cashier.core.network.dto.FiscalTaskDto
import ru.bravevio.cashier.navigation.FiscalRefundViewModel

suspend fun refundSuspendAction(model: FiscalRefundViewModel, dto: FiscalTaskDto, shiftId: Long) =
    model.refunds.refund(dto.taskId, shiftId, model.shiftFiscal.context())
