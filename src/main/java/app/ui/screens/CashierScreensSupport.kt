@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST",
)
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.payment.MixedSplit
import app.payment.PaymentUiState
import app.store.OrderStore
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.internal.ScopeCoroutine
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto
import java.math.BigDecimal

/*
 * What CashierScreens.kt reads under other names than the classes it calls give them: the app's own members (the
 * store's cart flows, the supplier's groups, the payment state's and split's fields) and the members of the
 * library classes behind its R8 names (its copies of foundation's selection handles, ui-graphics' handle mask,
 * kotlinx-coroutines' undispatched start), each forwarding to the real one.
 */

// The store and the supplier's catalogue.
val OrderStore.cartCount: StateFlow<Int> get() = cartItemCount
val OrderStore.cartTotal: StateFlow<Long> get() = cartTotalPrice
val StoreSupplierDetailDto.groups: List<StoreCategoryGroupDto> get() = categories as List<StoreCategoryGroupDto>
val StoreSupplierDetailDto.profile: StoreSupplierProfileDto get() = supplier

// The payment state and the parts of a mixed payment.
val PaymentUiState.received: BigDecimal get() = cashReceived
val PaymentUiState.processing: Boolean get() = isProcessing
val PaymentUiState.discount: Int get() = discountPercent
val MixedSplit.qr: BigDecimal get() = qrcode
fun MixedSplit.sum(): BigDecimal = total()
fun MixedSplit.isBalanced(payable: BigDecimal): Boolean = matchesTotal(payable)
fun MixedSplit.copy(
    cash: BigDecimal = this.cash,
    card: BigDecimal = this.card,
    transfer: BigDecimal = this.transfer,
    qr: BigDecimal = this.qrcode,
): MixedSplit = MixedSplit(cash, card, transfer, qr)

/** A column of the screen's content, at most [maxWidth] wide and centred, that scrolls. */
@Composable
fun ContentColumn(modifier: Modifier, maxWidth: Dp = Dp.Unspecified, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            Modifier.widthIn(max = maxWidth).fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(theme.Dimens.medium.dp),
            content = content,
        )
    }
}

/** A screen's top bar: the title and subtitle, back, and the actions on the right. */
@Composable
fun TopBar(
    title: String,
    titleContent: (@Composable () -> Unit)?,
    subtitle: String?,
    onBack: () -> Unit,
    backIcon: ImageVector?,
    actions: (@Composable RowScope.() -> Unit)?,
) {
    app.format.AppTopBar(title, Modifier, subtitle, onBack, titleContent, actions)
}

// Packed geometry (float bits of x/width high, of y/height low).
private fun unpackSize(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun pack(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

// ui-graphics: the selection handle's mask (obtainMaskBitmap).
val CacheDrawScope.d: CacheDrawScope get() = this
fun CacheDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection
val ImageBitmap.a: Bitmap get() = asAndroidBitmap()
val CanvasDrawScope.d: CanvasDrawScope.DrawParams get() = drawParams
fun CanvasDrawScope.c(): Long = pack(size.width, size.height)
var CanvasDrawScope.DrawParams.a: Density
    get() = density
    set(value) { density = value }
var CanvasDrawScope.DrawParams.b: LayoutDirection
    get() = layoutDirection
    set(value) { layoutDirection = value }
var CanvasDrawScope.DrawParams.c: Canvas
    get() = canvas
    set(value) { canvas = value }
var CanvasDrawScope.DrawParams.d: Long
    get() = pack(size.width, size.height)
    set(value) { size = unpackSize(value) }
fun Canvas.j() = save()
fun Canvas.g() = restore()

// ui-text: line hit tests and the handwriting range (lineIndexAt, rangeInRect).
fun MultiParagraph.c(y: Float): Int = getLineForVerticalPosition(y)
fun MultiParagraph.d(line: Int): Float = getLineTop(line)
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
val MultiParagraph.d: Float get() = width
fun MultiParagraph.f(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long {
    val range = getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
fun ViewConfiguration.f(): Float = touchSlop
fun LegacyTextFieldState.d(): TextLayoutView? = layoutResult?.let { TextLayoutView(ParagraphView(it.value.multiParagraph)) }
fun LegacyTextFieldState.c(): LayoutCoordinates? = layoutCoordinates

/** The text field's layout as the copy reads it: a = its TextLayoutResult, whose b = the MultiParagraph. */
class TextLayoutView(@JvmField val a: ParagraphView)

class ParagraphView(@JvmField val b: MultiParagraph)
fun LayoutCoordinates.C(offset: Long): Offset =
    windowToLocal(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
fun d0.g_2.h(offset: Offset): Rect = rect().translate(offset)

// kotlinx-coroutines: the undispatched start's completion (startUndispatched).
val CompletedExceptionally.a: Throwable get() = cause
fun ScopeCoroutine<*>.Y(state: Any?): Any? = makeCompletingOnce(state)

/** The handle layout's measure policy: each child at the incoming constraints, laid out at the largest child's size. */
object K_2 {
    val a: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

// The printer screens' draft (app.printer.ui.PrinterDraft): its code page, and whether it prints Cyrillic as
// Windows-1251 (the print settings dialog's two advanced settings).
val app.printer.ui.PrinterDraft.encoding: Int? get() = codePage
val app.printer.ui.PrinterDraft.role: Boolean get() = win1251

/**
 * An outlined icon as a Painter outside composition (CashierScreens.storeIcon): the vector's paths filled to the
 * size it is drawn at, in black or the tint an Icon gives it.
 */
class OutlineIconPainter(private val vector: ImageVector) : androidx.compose.ui.graphics.painter.Painter() {
    private val paths: List<androidx.compose.ui.graphics.Path> = buildList {
        fun collect(group: androidx.compose.ui.graphics.vector.VectorGroup) {
            for (node in group) {
                when (node) {
                    is androidx.compose.ui.graphics.vector.VectorPath -> add(node.pathData.toPath())
                    is androidx.compose.ui.graphics.vector.VectorGroup -> collect(node)
                }
            }
        }
        collect(vector.root)
    }
    private var colorFilter: androidx.compose.ui.graphics.ColorFilter? = null

    override val intrinsicSize: Size get() = Size.Unspecified

    override fun applyColorFilter(colorFilter: androidx.compose.ui.graphics.ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun androidx.compose.ui.graphics.drawscope.DrawScope.onDraw() {
        scale(size.width / vector.viewportWidth, size.height / vector.viewportHeight, Offset.Zero) {
            for (path in paths) drawPath(path, androidx.compose.ui.graphics.Color.Black, colorFilter = colorFilter)
        }
    }
}
