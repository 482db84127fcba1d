/*
 * A checked exception whose message is fixed text, set by its only constructor.
 */
package app.print;

public final class FixedMessageException extends Exception {
    public FixedMessageException() {
        super("Лист печатает другая касса");
    }
}
