/*
 * Placeholder terminal that never contacts hardware: pay returns a fixed "manual" result
 * immediately, getPendingResult gives null and isAvailable reports false.
 */
package app.acquiring;

import kotlin.coroutines.Continuation;

/**
 * Заглушка для таких провайдеров как sber, arcus, sbp qr и т.д.
 */
public final class ManualTerminal implements Terminal {
    public static final LookupTableContinuation Companion = new LookupTableContinuation();

    @Override
    public final Object pay(long amountKopecks, String orderId, Continuation continuation) {
        // Mask 1022 sets every bit from 2 to 512, so the constructor sets approved to true instead
        // of using the passed false, and leaves every optional field null.
        return new TerminalResult("manual", false, null, null, null, null, null, null, null, 1022);
    }

    @Override
    public final String getProviderName() {
        return "manual";
    }

    @Override
    public final Object getPendingResult(Continuation continuation) {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
