package app.acquiring

interface Terminal {
    /** Есть ли терминал в действительности. Заглушки возвращают `false`. */
    val isAvailable: Boolean
        get() = true

    /**
     * The amount is in kopecks, so 150.00 is passed as 15000.
     */
    suspend fun pay(amountKopecks: Long, orderId: String): TerminalResult

    val providerName: String

    suspend fun getPendingResult(): TerminalResult?
}

/** The payment screens call [Terminal.pay] by this name. */
suspend fun Terminal.charge(amountKopecks: Long, orderId: String): TerminalResult = pay(amountKopecks, orderId)
