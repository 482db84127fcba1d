package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The body of a panel surface (kind 1, app.payment.PanelContent's rounded variant): the panel's content lambda
 * (a ContentLambda of a column scope) in a column.
 */
class PanelBody(private val content: Function3<Any?, Composer, Int, Any?>, private val kind: Int) : Function2<Composer, Int, Any?> {
    private val column: @Composable () -> Unit = {
        Column {
            content.invoke(this, currentComposer, 6)
        }
    }
    private val body = composableLambdaInstance(-1966143210, true, column)

    override fun invoke(composer: Composer, changed: Int): Any? = body.invoke(composer, changed)
}
