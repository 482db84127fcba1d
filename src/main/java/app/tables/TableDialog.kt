package app.tables

/** The hall's dialog: none ([tables.DialogState]) or the confirmation of a table's delete ([ConfirmDelete]). */
abstract class TableDialog
