/*
 * Each notice kind carries a fixed NoticeSeverity, so severity is read from the kind alone: three
 * kinds are STOP, three are ACTION and four are WARNING.
 */
package app.fiscal;

public enum FiscalNoticeKind {
    NOT_REGISTERED(NoticeSeverity.STOP),
    BLOCKED(NoticeSeverity.STOP),
    FN_EXPIRED(NoticeSeverity.STOP),
    COVER_OPEN(NoticeSeverity.ACTION),
    NO_PAPER(NoticeSeverity.ACTION),
    SHIFT_EXPIRED(NoticeSeverity.ACTION),
    SHIFT_EXPIRES_SOON(NoticeSeverity.WARNING),
    FN_EXPIRES_SOON(NoticeSeverity.WARNING),
    OFD_QUEUE(NoticeSeverity.WARNING),
    OFD_OFFLINE(NoticeSeverity.WARNING);

    public final NoticeSeverity severity;

    FiscalNoticeKind(NoticeSeverity noticeSeverity) {
        this.severity = noticeSeverity;
    }
}
