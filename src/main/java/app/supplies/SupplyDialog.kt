package app.supplies

/** Which supplies dialog is open (ActionDispatcher kind 17 stores it in the screen's state). */
class SupplyDialog
