package app.shift

/** The shift screen's report formatting; its callers read only the companion (the money format is ReceiptFormatter's). */
class ShiftReports {
    companion object
}
