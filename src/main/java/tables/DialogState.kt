package tables

import app.tables.TableDialog

/** No dialog open in the hall. */
object DialogState : TableDialog()
