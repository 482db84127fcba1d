package N3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * R8 lambda group (O numbering) of layout modifiers' measure blocks (Modifier.layout { measurable, constraints -> }).
 * Kind 1: the payment button's busy indicator box (PaymentScreenKt.showNotice): it takes the whole width the
 * button would take, at the height its own modifiers give it, so the panel does not jump while a payment runs.
 */
class x_2(private val kind: Int) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        check(kind == 1) { "N3.x_2: no body for kind $kind" }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
