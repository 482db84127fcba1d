package app.print;

/** Тип печатаемого документа. */
public enum ReceiptType {
    /**
     * ordinal() follows this declaration order, starting with PRECHECK at 0.
     */
    PRECHECK,
    SALE,
    CANCELLED,
    TEST,
}
