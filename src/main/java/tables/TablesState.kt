package tables

/** The hall's tables as the table screen reads them (app.tables' state). */
typealias TablesState = app.tables.TablesUiState
