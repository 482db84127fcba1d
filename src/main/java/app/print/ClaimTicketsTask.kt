/*
 * Sends each given id list, wrapped in its request object, to one of three kitchen-ticket calls on
 * the service's api and returns the result.
 */
package app.print

import ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsRequest
import ru.bravevio.cashier.core.network.dto.TicketIdsRequest

class ClaimTicketsTask(private val service: TicketSyncService) {
    suspend fun ack(ids: List<String>) = service.api.ackKitchenTickets(TicketIdsRequest(ids))
    suspend fun claim(ids: List<String>) = service.api.claimKitchenTickets(ClaimKitchenTicketsRequest(ids))
    suspend fun release(ids: List<String>) = service.api.releaseKitchenTickets(TicketIdsRequest(ids))
}
