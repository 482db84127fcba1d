package app.acquiring;

import z2.d_2;

public interface Terminal {
    /** Есть ли терминал в действительности. Заглушки возвращают `false`. */
    default boolean isAvailable() {
        return true;
    }

    /**
     * The amount is in kopecks, so 150.00 is passed as 15000.
     */
    Object pay(long amountKopecks, String orderId, d_2 continuation);

    String getProviderName();

    Object getPendingResult();
}
