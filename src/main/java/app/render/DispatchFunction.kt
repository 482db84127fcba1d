package app.render

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.cashier.stock.SuppliesScreenKt.SupplyItem
import data.sqlite.Bindable
import paragraphs.ParagraphFonts
import ru.bravevio.cashier.core.network.dto.SupplyDto
import typefaces.TypefaceHolder

/** Four-argument callbacks, chosen by [kind]: cursor factory, supply list item and typeface resolution. */
class DispatchFunction(
    val kind: Int,
    val payload: Any,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each kind expects fixed argument types. A mismatch throws ClassCastException, and the result
     * is Unit or the value the branch builds.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        // Cursor factory: binds the query arguments, then wraps the query in a cursor.
        0 -> {
            // A null query fails at the `!!` before any binding or cursor is made. Arguments are
            // bound before the cursor wraps the query.
            val query = p4 as SQLiteQuery?
            (payload as Bindable).bind(QueryBinding(query!!))
            SQLiteCursor(p2 as SQLiteCursorDriver, p3 as String?, query)
        }
        // Renders the supply at index p2 of the list in `payload`.
        1 -> {
            // p2 must be a valid index into the list, or this throws IndexOutOfBoundsException.
            val supply = (payload as List<SupplyDto>)[(p2 as Number).toInt()]
            SupplyItem(supply, p3 as Composer, 8)
            Unit
        }
        // Resolves a typeface; results other than a ResolvedTypeface are chained into a TypefaceHolder.
        else -> {
            val fonts = payload as ParagraphFonts
            val result = fonts.resolver.resolve(
                p1 as FamilySpec?,
                p2 as WeightSpec,
                (p3 as StyleSpec).value,
                (p4 as SynthesisSpec).value,
            )
            // Each new holder links to the previous head and becomes the head, so the chain runs
            // newest first.
            if (result !is ResolvedTypeface) {
                val holder = TypefaceHolder(result, fonts.typefaceHolders)
                fonts.typefaceHolders = holder
                holder.typeface as Typeface
            } else {
                result.value as Typeface
            }
        }
    }
}
