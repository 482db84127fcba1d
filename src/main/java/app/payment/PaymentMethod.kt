package app.payment

/**
 * How an order is paid. [code] is the back office's name for it (pay_method; the split parts of
 * MIXED carry the first four codes), [title] the screen's.
 */
enum class PaymentMethod(@JvmField val code: String, @JvmField val title: String) {
    CASH("cash", "Наличные"),
    CARD("card", "Карта"),
    TRANSFER("transfer", "Перевод"),
    QRCODE("qrcode", "QR-код"),
    MIXED("mixed", "Смешанная");

    /** The name a receipt prints for the method (a field for Java callers). */
    @JvmField
    val displayName: String = title
    @JvmField val label: String = title
    val methodId: String get() = code

    /** Paid in parts (cash, card, transfer, QR) that must add up to the total. */
    fun isMixed(): Boolean = this == MIXED

    val isSplit: Boolean get() = isMixed()

    /** The amount the guest hands over is entered (cash, for the change). */
    fun isAmountRequired(): Boolean = this == CASH

    companion object {
        /** The methods in their order on the screen (Java callers read them as a field). */
        @JvmField
        val entries: kotlin.enums.EnumEntries<PaymentMethod> = kotlin.enums.enumEntries<PaymentMethod>()
    }
}
