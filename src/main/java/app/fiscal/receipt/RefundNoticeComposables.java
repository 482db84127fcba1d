/*
 * Holds a shared W.a built around the kind-1 no-refunds notice.
 */
package app.fiscal.receipt;

public abstract class RefundNoticeComposables {
    public static final W.a content = new W.a(NoticeTextContent.noRefunds, false, -2027138943);
}
