/*
 * Forwards each StatementBinder call to the wrapped SQLiteQuery's matching bind or close, passing
 * index and value through unchanged.
 */
package app.render

import android.database.sqlite.SQLiteQuery
import data.sqlite.StatementBinder

/** The SQLite query that DispatchFunction's cursor factory (kind 0) binds a Bindable's arguments onto. */
class QueryBinding(private val query: SQLiteQuery) : StatementBinder {
    override fun bindBlob(index: Int, value: ByteArray) = query.bindBlob(index, value)
    override fun bindText(index: Int, value: String) = query.bindString(index, value)
    override fun bindLong(index: Int, value: Long) = query.bindLong(index, value)
    /**
     * Takes the value before the index, unlike the other binders; the call restores SQLiteQuery's
     * index-first order.
     */
    override fun bindDouble(value: Double, index: Int) = query.bindDouble(index, value)
    override fun bindNull(index: Int) = query.bindNull(index)
    override fun close() = query.close()
}
