package app.supplies

/** A choice that ActionDispatcher kind 17 stores in a screen's state: the write-off reasons (app.segments.Segment). */
interface SupplyDialog
