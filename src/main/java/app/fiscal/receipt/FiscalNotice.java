package app.fiscal.receipt;

/** The notice kinds (done, failed, unknown) as the receipt notices' drawing lambda (FiscalNoticeAction) takes them. */
public interface FiscalNotice {
}
