package status

/** The companion object of FiscalNoticeViewModel (its constants are inlined; it holds nothing). */
class NoticeCompanion
