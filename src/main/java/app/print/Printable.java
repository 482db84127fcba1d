package app.print;

/** Маркерный интерфейс. */
public interface Printable {
    /** Sends a job's ready bytes to the printer of the profile; throws when they did not get there. */
    void print(ru.bravevio.cashier.features.settings.PrinterProfile profile, byte[] data) throws Exception;
}
