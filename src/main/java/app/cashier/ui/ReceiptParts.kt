/*
 * Holds the receipt's Compose pieces. Restart classes keep a composable's arguments and call it
 * again on recomposition. DisplayScreenContent picks the idle, paid or active layout from the
 * order's status. ReceiptEntry objects, EmptyItemsRow and DividerEntry form the list that
 * ItemsListContent feeds through ReceiptListItem into ReceiptRow. The two measure policies place a
 * row's title, dotted leader and amount, and an item title's subtitle. No shared state passes
 * between these classes; each one receives everything it uses through its constructor or its call
 * arguments.
 */
package app.cashier.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.display.DisplayStage
import model.DisplayBranding
import model.DisplayOrder
import theme.Palette

/*
 * The pieces ReceiptComposables (the customer display's receipt) hands to Compose: its restart lambdas (each calls
 * its composable again with the caller's flags, bit 0 set), the content lambdas, list entries, measure policies
 * and effects, and the small widgets it calls through the merged holder X3.m0_2.
 */

private fun restartFlags(changed: Int) = O.d_2.T(changed or 1)

/**
 * Keeps every argument of CustomerDisplayScreen, including defaults, which is passed back
 * unchanged; only changed gets bit 0 added through restartFlags.
 */
class DisplayScreenRestart(
    private val state: DisplayOrder, private val branding: DisplayBranding?, private val modifier: Modifier?,
    private val statusText: String?, private val statusOk: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    // The Int argument Compose supplies is not read; the flags always come from the stored changed
    // value.
    override fun invoke(composer: Composer, ignored: Int) = ReceiptComposables.CustomerDisplayScreen(
        state, branding, modifier, statusText, statusOk, composer, restartFlags(changed), defaults)
}


/**
 * Restarts ReceiptRow with the same six values and the stored flags; it has no defaults mask, so
 * every argument is always passed.
 */
class ReceiptRowRestart(
    private val title: String, private val amount: String, private val subtitle: String?, private val footnote: String?,
    private val tone: X3.a, private val emphasized: Boolean, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ReceiptComposables.ReceiptRow(
        title, amount, subtitle, footnote, tone, emphasized, composer, restartFlags(changed))
}

class TotalPanelRestart(private val changed: Int, kind: Int, private val order: DisplayOrder, private val modifier: Modifier) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiptComposables.TotalPanel(order, modifier, composer, restartFlags(changed))
}

class HeaderRestart(
    private val branding: DisplayBranding?, private val caption: String?, private val statusText: String?,
    private val statusOk: Boolean, private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiptComposables.Header(branding, caption, statusText, statusOk, composer, restartFlags(changed))
}

class PaidScreenRestart(
    private val order: DisplayOrder, private val branding: DisplayBranding?, private val statusText: String?,
    private val statusOk: Boolean, private val changed: Int, kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiptComposables.PaidScreen(order, branding, statusText, statusOk, composer, restartFlags(changed))
}

class TotalAmountRestart(private val changed: Int, kind: Int, private val amount: String, private val label: W.a) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ReceiptComposables.TotalAmount(amount, label, composer, restartFlags(changed))
}



/**
 * The content of CustomerDisplayScreen's BoxWithConstraints: the idle screen, the paid screen, or the order being
 * built or paid, laid out for the width the box gets.
 */
class DisplayScreenContent(
    private val state: DisplayOrder, private val branding: DisplayBranding?, private val statusText: String?,
    private val statusOk: Boolean,
) : I2.f<Any?, Any?, Any?, Any?> {
    /**
     * p1 is the box scope, p2 the composer and p3 the caller's flags, in the argument order used
     * by I2.f.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        // The scope's slot reports 4 when it changed and 2 when it did not. Mask 19 keeps bits 0,
        // 1 and 4. For example, p3 = 16 with an unchanged scope gives 18, so the group is skipped
        // while the composer is skipping.
        val changed = (p3 as Number).toInt() or (if (composer.changed(scope)) 4 else 2)
        if (changed and 19 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Each status draws inside its own replace group, keyed 1, 2 or 3. When the stage
        // switches, the previous subtree is replaced instead of being reused for the new layout.
        when (state.status) {
            DisplayStage.IDLE -> {
                composer.startReplaceGroup(1)
                ReceiptComposables.IdleScreen(branding, statusText, statusOk, composer, 0)
                composer.endReplaceGroup()
            }
            DisplayStage.PAID -> {
                composer.startReplaceGroup(2)
                ReceiptComposables.PaidScreen(state, branding, statusText, statusOk, composer, 0)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(3)
                // The width is passed as the plain dp number of the box's maxWidth, so
                // ActiveOrderLayout chooses its layout from the space the box actually receives.
                ReceiptComposables.ActiveOrderLayout(state, branding, statusText, statusOk, scope.maxWidth.value, composer, 0)
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}

/** A receipt list entry: an order line (title, amount, its quantity and discount detail, its modifiers). */
class ReceiptEntry(
    @JvmField val title: String, @JvmField val amount: String, detail: String?, modifiers: String?, tone: X3.a?, mask: Int,
) {
    /**
     * The mask bits mirror Kotlin default flags. Bit 4 drops detail, bit 8 drops modifiers, and
     * bit 16 or a null tone gives Plain. For example, mask 36 keeps modifiers, nulls detail and
     * leaves the row not emphasized.
     */
    @JvmField val detail: String? = if (mask and 4 != 0) null else detail
    @JvmField val modifiers: String? = if (mask and 8 != 0) null else modifiers
    @JvmField val tone: X3.a = if (mask and 16 != 0 || tone == null) X3.a.Plain else tone
    /**
     * Emphasis is on unless bit 32 is set, so a mask of 0 yields an emphasized row.
     */
    @JvmField val emphasized: Boolean = mask and 32 == 0
}

/** The list's only entry while the order has no lines. */
object EmptyItemsRow

/** The rule after the order lines. */
object DividerEntry

/** ItemsList's LazyColumn content: one row per entry. */
class ItemsListContent(kind: Int, private val entries: List<*>) : I2.c_2<Any?, Any?> {
    /**
     * The list is indexed by position, so it holds one row per element in the given order, and the
     * elements may be of any type.
     */
    override fun invoke(p1: Any?): Any? {
        (p1 as LazyListScope).items(entries.size) { index -> ReceiptListItem(entries[index]) }
        return Unit
    }
}

@Composable
private fun ReceiptListItem(entry: Any?) {
    // Anything that is neither a ReceiptEntry nor DividerEntry, EmptyItemsRow included, shows the
    // empty-order text.
    when (entry) {
        is ReceiptEntry -> ReceiptRowOf(entry)
        DividerEntry -> X3.m0_2.l(Modifier.padding8(), 0L, androidx.compose.runtime.currentComposer, 0, 2)
        else -> Text("Заказ пока пуст", style = ReceiptTextStyles.titleRegular, color = Color(Palette.current().textSecondary.toULong()),
            modifier = Modifier.padding8())
    }
}

/**
 * The entry's modifiers go into ReceiptRow's subtitle slot and its detail into the footnote slot.
 */
@Composable
private fun ReceiptRowOf(entry: ReceiptEntry) = ReceiptComposables.ReceiptRow(entry.title, entry.amount, entry.modifiers,
    entry.detail, entry.tone, entry.emphasized, androidx.compose.runtime.currentComposer, 0)

/**
 * Chains vertical padding of ReceiptComposables.baseSpacing, with zero horizontal padding, after
 * the receiver's modifiers.
 */
private fun Modifier.padding8() = this.then(androidx.compose.foundation.layout.c_2.j(Modifier, 0f, ReceiptComposables.baseSpacing, 1))

/**
 * A receipt row's layout: the title (measured first, within what the amount and the gaps leave), the dotted leader
 * (exactly the width left) and the amount at the end, title and amount on one baseline.
 */
class ReceiptRowMeasurePolicy(private val gap: Int, private val amountGap: Int, kind: Int) : MeasurePolicy {
    // Children are expected in the order title, leader, amount. The amount is measured first with
    // no bounds. With width 400, amount 80, gap 8 and amountGap 12, the title may take up to 300.
    // A 200-wide title then leaves a 100-wide leader, which ends at 308, 12 short of the amount at
    // 320.
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val amount = measurables[2].measure(Constraints())
        val title = measurables[0].measure(Constraints(maxWidth = (width - amount.width - gap - amountGap).coerceAtLeast(0)))
        val leaderWidth = (width - title.width - amount.width - gap - amountGap).coerceAtLeast(0)
        val leader = measurables[1].measure(Constraints.fixedWidth(leaderWidth))
        // A child without a first baseline is treated as if its baseline were its bottom edge.
        val titleBase = title[androidx.compose.ui.layout.FirstBaseline].takeIf { it != androidx.compose.ui.layout.AlignmentLine.Unspecified } ?: title.height
        val amountBase = amount[androidx.compose.ui.layout.FirstBaseline].takeIf { it != androidx.compose.ui.layout.AlignmentLine.Unspecified } ?: amount.height
        val baseline = maxOf(titleBase, amountBase)
        // After both baselines are shifted to the common baseline, the row is tall enough for the
        // lower-reaching child. For example, title base 20 and height 26 with amount base 30 and
        // height 38 gives baseline 30 and height max(36, 38) = 38, and the title is placed at y =
        // 10.
        val height = maxOf(title.height + baseline - titleBase, amount.height + baseline - amountBase)
        return layout(width, height) {
            title.place(0, baseline - titleBase)
            // The leader's bottom edge sits on the shared baseline.
            leader.place(title.width + gap, baseline - leader.height)
            amount.place(width - amount.width, baseline - amountBase)
        }
    }
}

/** ItemTitle's layout with a subtitle: the subtitle after the title on its line when both fit, else below it. */
class ItemTitleMeasurePolicy(private val gap: Int, kind: Int) : MeasurePolicy {
    /**
     * Both children are measured without minimum sizes. With maxWidth 300, a title of 180, gap 8
     * and a subtitle of 100 need 288, so they share a line. A subtitle that would need 120 instead
     * goes below the title.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val title = measurables[0].measure(loose)
        val subtitle = measurables[1].measure(loose)
        val inline = title.width + gap + subtitle.width <= constraints.maxWidth
        val width = if (inline) title.width + gap + subtitle.width else maxOf(title.width, subtitle.width)
        val height = if (inline) maxOf(title.height, subtitle.height) else title.height + subtitle.height
        return layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height) {
            title.place(0, 0)
            // When inline, the subtitle's bottom lines up with the title's bottom; when stacked,
            // it starts directly under the title at x = 0.
            if (inline) subtitle.place(title.width + gap, title.height - subtitle.height) else subtitle.place(0, title.height)
        }
    }
}

/** The order-total's label ("К оплате" while paying, else "Итого") comes from TotalLabelContent; the paid screen's is this. */
class PaidLabelContent(private val label: String, kind: Int) : I2.e_2<Any?, Any?, Any?> {
    override fun g(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skipped only when the low two flag bits equal 2 and the composer allows skipping;
        // otherwise the badge is drawn in the palette's success color.
        if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else ReceiptComposables.PaymentStatusBadge(label, Palette.current().success, composer, 0)
        return Unit
    }
}

