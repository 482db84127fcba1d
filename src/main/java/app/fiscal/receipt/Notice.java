package app.fiscal.receipt;

/**
 * Shared type of receipt-task notices, each giving its message through getText.
 */
public interface Notice extends FiscalNotice {

    public String getText();
}
