@file:JvmName("AutoScaleText")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.format

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.modulate
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/*
 * The one-line text of the customer display's receipt that shrinks to fit (X3.m0_2.z): AutoScaleTextMeasurePolicy
 * measures it and publishes its layout, BackgroundDrawer paints that layout. Below, the library members those two
 * call that Java cannot name (inline-class names); sizes, colours and text units travel as their packed longs.
 */

/** [text] in [style] and [color] on one line; too wide for its place, it shrinks down to [minScale] of its size. */
@Composable
fun AutoScaleText(text: String, style: TextStyle, color: Long, modifier: Modifier?, minScale: Float) {
    val measurer = rememberTextMeasurer()
    val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
    val policy = AutoScaleTextMeasurePolicy(style, measurer, text, minScale, layout)
    @Suppress("UNCHECKED_CAST")
    val draw = BackgroundDrawer(layout, color) as DrawScope.() -> Unit
    Layout((modifier ?: Modifier).semantics { this.text = AnnotatedString(text) }.drawBehind(draw)) { measurables, constraints ->
        policy.measure(this, measurables, constraints.value)
    }
}

fun measure(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult = measurer.measure(text, style)

/** The layout's size, width in the high 32 bits. */
fun size(result: TextLayoutResult): Long = result.size.packedValue

fun fontSize(style: TextStyle): Long = style.fontSize.packedValue

fun lineHeight(style: TextStyle): Long = style.lineHeight.packedValue

fun isUnspecified(textUnit: Long): Boolean = TextUnit(textUnit).isUnspecified

fun value(textUnit: Long): Float = TextUnit(textUnit).value

fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

fun size(context: DrawContext): Long = context.size.packedValue

/** Undoes the canvas save of a draw block and gives the context its [size] back. */
fun restore(context: DrawContext, size: Long) {
    context.canvas.restore()
    context.size = Size(size)
}

/** The overflow's value (Clip 1, Ellipsis 2, Visible 3). */
fun overflow(input: TextLayoutInput): Int = input.overflow.value

fun clipRect(transform: DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    transform.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

fun color(style: TextStyle): Long = style.color.value.toLong()

/** The colour with its alpha scaled by [alpha]; NaN keeps it. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).modulate(alpha).value.toLong()

fun paintBrush(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?,
    decoration: TextDecoration?, drawStyle: DrawStyle?) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

fun paintColor(paragraph: MultiParagraph, canvas: Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?,
    drawStyle: DrawStyle?) = paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)
