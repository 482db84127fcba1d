/*
 * One of two jobs chosen by mode runs, with seven untyped constructor slots reused for both. Mode
 * 0 draws a checkbox into a DrawScope: a filled or outlined square, then a check mark stroked up
 * to a progress fraction. For drawing, the slots hold color states, a progress state, a state that
 * blends the mark's shape, and a ProgressSource whose path, measure and track are reset and
 * refilled on each draw. Mode 1 runs in a layout placement scope. There the same slots hold
 * placeables, measurables, the measure scope, two offset refs and a layout policy.
 */
package ui.animation.effects

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import ui.layout.ChildPlacement
import ui.layout.LinearLayoutPolicy

/**
 * Mode 0 draws a rounded box with a check mark; mode 1 places measured children in order.
 */
class ProgressRingDrawer(
    private val startColorState: Any?,
    private val endColorState: Any?,
    private val trackColorState: Any?,
    private val progressState: Any?,
    private val strokeState: Any?,
    private val progressSource: Any?,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Any mode other than 0 is treated as placement.
     */
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> drawCheckBox(target as DrawScope)
            else -> placeChildren(target as Placeable.PlacementScope)
        }
    }

    private fun drawCheckBox(drawScope: DrawScope) {
        with(drawScope) {
            // The size is floored to whole pixels, so 2.75px becomes 2px, and it is used both as
            // the inset and as the stroke width below.
            val size = floor(ProgressRingDrawerConstants.SIZE.toPx())
            val startColor = (startColorState as State<Color>).value
            val endColor = (endColorState as State<Color>).value
            val strokePx = ProgressRingDrawerConstants.STROKE.toPx()
            val radius = size / 2f
            val stroke = Stroke(size)
            val canvasWidth = drawScope.size.width
            // Equal colors give one filled square the canvas width wide; otherwise an inset fill
            // and an outline in the end color are drawn.
            if (startColor == endColor) {
                drawRoundRect(
                    startColor,
                    size = Size(canvasWidth, canvasWidth),
                    cornerRadius = CornerRadius(strokePx, strokePx),
                    style = Fill
                )
            } else {
                // The inset fill shrinks by the stroke width on each side, with the corner radius
                // reduced by it and floored at 0. For example, width 40 and stroke 2 give a 36×36
                // box at (2, 2).
                val innerOffset = Offset(size, size)
                val innerSide = canvasWidth - 2 * size
                val innerSize = Size(innerSide, innerSide)
                val innerRadius = max(0f, strokePx - size)
                drawRoundRect(
                    startColor,
                    topLeft = innerOffset,
                    size = innerSize,
                    cornerRadius = CornerRadius(innerRadius, innerRadius),
                    style = Fill
                )

                // The outline is offset by half the stroke so the stroke stays inside the canvas.
                // For example, width 40 and stroke 2 give a 38×38 rect at (1, 1).
                val arcOffset = Offset(radius, radius)
                val arcSide = canvasWidth - size
                val arcSize = Size(arcSide, arcSide)
                val arcRadius = strokePx - radius
                drawRoundRect(
                    endColor,
                    topLeft = arcOffset,
                    size = arcSize,
                    cornerRadius = CornerRadius(arcRadius, arcRadius),
                    style = stroke
                )
            }
            val trackColor = (trackColorState as State<Color>).value
            val p = (progressState as State<Float>).value
            val center = (strokeState as State<Float>).value
            val source = progressSource as ProgressSource
            val trackStroke = Stroke(size, cap = StrokeCap.Square)
            val pathSize = drawScope.size.width
            // At a fraction of 0 the points (0.2, 0.5), (0.4, 0.7), (0.8, 0.3) of the width form a
            // check mark. At 1 every y becomes 0.5, which gives a horizontal line.
            val ratio = lerp(0.4f, 0.5f, center)
            val controlOffset = lerp(0.7f, 0.5f, center)
            val trackProgress = lerp(0.5f, 0.5f, center)
            val endOffset = lerp(0.3f, 0.5f, center)
            // The shared path and track are reset first so that earlier draws do not accumulate in
            // them.
            source.path.reset()
            val path = source.path
            path.moveTo(0.2f * pathSize, trackProgress * pathSize)
            path.lineTo(ratio * pathSize, controlOffset * pathSize)
            path.lineTo(0.8f * pathSize, pathSize * endOffset)
            val pathMeasure = source.measure
            // The path is measured as open, so its length covers only the two segments and no
            // closing line.
            pathMeasure.setPath(path, false)
            source.track.reset()
            // Only the first part of the check mark, as far as the progress goes, is drawn.
            pathMeasure.getSegment(0f, pathMeasure.length * p, source.track)
            // With progress 0.5, half the path length is stroked, and square caps extend each end
            // by half the stroke width.
            drawPath(source.track, trackColor, style = trackStroke)
        }
    }

    /**
     * Each child is placed in array order, pairing placeable i with measurables[i], and any null
     * placeable fails the cast. Offsets are read from the refs at placement time.
     */
    private fun placeChildren(placementScope: Placeable.PlacementScope) {
        val placeables = startColorState as Array<Placeable?>
        val measurables = endColorState as List<Measurable>
        val measureScope = trackColorState as MeasureScope
        val mainAxisOffset = progressState as Ref.IntRef
        val crossAxisOffset = strokeState as Ref.IntRef
        val policy = progressSource as LinearLayoutPolicy
        var index = 0
        for (placeable in placeables) {
            ChildPlacement.place(
                placementScope,
                placeable as Placeable,
                measurables[index],
                measureScope.layoutDirection,
                mainAxisOffset.element,
                crossAxisOffset.element,
                policy.alignment
            )
            index++
        }
    }
}
