/*
 * Holds a shared W.a built around the kind-0 no-payments notice.
 */
package app.fiscal.receipt;

public abstract class PaymentNoticeComposables {
    public static final W.a content = new W.a(NoticeTextContent.noPayments, false, 864751406);
}
