package ru.bravevio.cashier.features.orders

/**
 * The statuses the orders list filters by: [code] as the back office writes an order's status and
 * takes it in `orders/?status=`, [title] as the list shows it.
 */
enum class OrderStatus(@JvmField val code: String, @JvmField val title: String) {
    NEW("new", "Новый"),
    IN_PROGRESS("in_progress", "В работе"),
    READY("ready", "Готов"),
    COMPLETED("completed", "Завершён"),
    CANCELLED("cancelled", "Отменён"),
}
