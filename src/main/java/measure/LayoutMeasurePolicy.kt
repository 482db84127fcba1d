package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/**
 * Made-up name of Compose's MeasurePolicy as Java classes implement it (AutoScaleTextMeasurePolicy): the constraints
 * come as their packed long, since Java can't override MeasurePolicy's measure-3p2s80s. app.format.AutoScaleText hands
 * it to Layout.
 */
fun interface LayoutMeasurePolicy {
    fun measure(measureScope: MeasureScope, list: List<Measurable>, constraints: Long): MeasureResult
}
