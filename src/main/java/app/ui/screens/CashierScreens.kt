@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui.screens

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.Sync
import androidx.lifecycle.viewmodel.compose.viewModel
import cashier.DropdownFieldContent
import cashier.PaymentResultContent
import cashier.SupplierProfileContent
import coil.compose.AsyncImage
import components.AppButton
import components.AppCard
import components.AppChip
import components.cartIcon
import dialogs.AppDialog
import forms.ButtonSize
import forms.FormFieldContent
import forms.FormLayout
import forms.OptionListContent
import money.formatMoney
import payment.AmountCurrencySuffix
import payment.CheckoutFormContent
import payment.DiscountContent
import payment.OrderTotalsContent
import payment.PaymentFormContent
import app.cashier.ui.PaymentMethod
import app.payment.PaymentResult
import app.cashier.ui.PaymentSplit
import payment.SplitBalanceContent
import payment.finishPayment
import payment.loadPayment
import payment.submitPayment
import price.formatKopecks
import printer.Printer
import app.fiscal.shift.PrinterTransport
import printers.BorderedTextFieldContent
import printers.PrintSettingsActions
import printers.PrintSettingsContent
import app.printer.ui.PrinterDraft
import printers.PrinterPickerActions
import printers.PrinterPickerContent
import ru.bravevio.cashier.core.network.dto.StoreProductDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto
import ru.bravevio.cashier.features.payment.PaymentViewModel
import ru.bravevio.cashier.features.store.StoreViewModel
import store.StoreHeader
import store.StoreProductContent
import store.SupplierContent
import store.loadSupplierDetail
import summary.ChangeSummaryContent
import summary.PaymentMethodChipContent
import summary.PrinterCardContent
import app.ui.screens.tokens.Colors
import app.ui.screens.tokens.Dimens
import app.ui.screens.tokens.Radii
import app.ui.screens.tokens.Sizes
import widgets.ActionRowContent
import widgets.ChoiceChipContent
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.reflect.KClass

abstract class CashierScreens {

    /**
     * Submits a single WorkRequest through a new WorkContinuationImpl built on this object, which
     * must be a WorkManagerImpl at runtime or the cast below throws ClassCastException. Nothing is
     * returned; the enqueue itself happens later on WorkManager's serial task executor.
     */
    fun enqueue(request: androidx.work.WorkRequest) {
        val list = listOf(request)
        val workManager = this as androidx.work.impl.WorkManagerImpl
        require(list.isNotEmpty()) { "enqueue needs at least one WorkRequest." }
        val continuation = androidx.work.impl.WorkContinuationImpl(workManager, list)
        // When the continuation already reports isEnqueued, nothing is submitted and only a
        // warning with its comma-joined work ids is logged.
        if (!continuation.isEnqueued) {
            // EnqueueRunnable.enqueue runs inside launchOperation on the serial executor and is
            // traced with the configuration's tracer under the label EnqueueRunnable_KEEP, so
            // enqueues made through this path run one after another in submission order.
            androidx.work.launchOperation(workManager.configuration.tracer, "EnqueueRunnable_KEEP", workManager.workTaskExecutor.serialTaskExecutor) { androidx.work.impl.utils.EnqueueRunnable.enqueue(continuation) }
        } else {
            androidx.work.Logger.get().warning("WorkContinuationImpl", "Already enqueued work ids (" + TextUtils.join(", ", continuation.ids) + ")")
        }
    }

    /**
     * Fields here are plain mutable statics shared by every caller. The icon fields start null and
     * are filled by the first call to their builder function, with no locking around the check and
     * the store.
     */
    companion object {

        /**
         * Cache filled by chatBubbleOutline(); reading the field directly before that first call
         * gives null.
         */
        @JvmField
        var chatBubbleOutlineIcon: ImageVector? = null

        /**
         * Cache filled by deleteOutline(), which getDeleteIcon() also goes through.
         */
        @JvmField
        var deleteIcon: ImageVector? = null

        /**
         * Cache filled by imageOutline().
         */
        @JvmField
        var imageIcon: ImageVector? = null

        @JvmField
        var secondaryIcon: ImageVector? = null

        /**
         * Cache filled by restaurantMenuOutline().
         */
        @JvmField
        var restaurantMenuIcon: ImageVector? = null

        /**
         * Cache filled by storefrontOutline(), which both getEmptyIcon() and storeIcon() go
         * through.
         */
        @JvmField
        var storefrontIcon: ImageVector? = null

        @JvmField
        var tertiaryIcon: ImageVector? = null

        /**
         * Second step of printer setup, where role, name, encoding and paper width are edited
         * before the draft goes to onAdd. The states are seeded from printer when this dialog
         * enters composition, because remember has no key here. PrintSettingsContent edits them,
         * and PrintSettingsActions receives onAdd, the original printer and the edited states.
         */
        @Composable
        fun PrintSettingsDialog(printer: PrinterDraft, onBack: () -> Unit, onAdd: (PrinterDraft) -> Unit) {
            val role = remember { mutableStateOf(printer.role) }
            val name = remember { mutableStateOf(printer.name) }
            val encoding = remember { mutableStateOf(printer.encoding) }
            val paperChars = remember { mutableStateOf(printer.paperChars) }
            // A separate text state backs the paper-width field, so input that is not yet a number
            // can stay on screen; a null paperChars starts as an empty field rather than the text
            // null.
            val paperCharsText = remember { mutableStateOf(printer.paperChars?.toString() ?: "") }
            // Advanced options start hidden each time the dialog enters composition.
            val showAdvanced = remember { mutableStateOf(false) }
            // The subtitle shows host:port for non-Bluetooth transports and the bare host for
            // Bluetooth. Dismissing the dialog or pressing Назад calls onBack, which
            // PrinterDiscoveryDialog uses to go back to the picker.
            AppDialog(
                onDismiss = onBack,
                title = "Как печатает",
                subtitle = if (printer.transport != PrinterTransport.BT) printer.host + ":" + printer.port else printer.host,
                width = 520.dp,
                fullHeight = false,
                scrollable = true,
                actions = { PrintSettingsActions(onAdd, printer, role, name, paperChars, encoding) },
                dismissText = "Назад",
                content = { PrintSettingsContent(role, name, paperChars, encoding, showAdvanced, paperCharsText) },
            )
        }

        /**
         * One catalogue item in a full-width card. StoreProductContent shows the quantity and
         * receives the add, remove and open callbacks unchanged.
         */
        @Composable
        fun StoreProductRow(
            product: StoreProductDto,
            quantity: Double,
            onAdd: () -> Unit,
            onRemove: () -> Unit,
            onOpen: () -> Unit,
        ) {
            AppCard(Modifier.fillMaxWidth(), contentPadding = PaddingValues(Dimens.medium)) {
                StoreProductContent(product, quantity, onAdd, onRemove, onOpen)
            }
        }

        /**
         * Shows the configured payment QR image for the guest to scan, or a setup hint when no
         * image is configured.
         */
        @Composable
        fun SbpQrBlock(qrUrl: String?) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.padding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Null, empty and whitespace-only URLs all count as not configured, so the hint
                // text is shown and no image load is attempted.
                if (!qrUrl.isNullOrBlank()) {
                    Text(
                        "Покажите гостю QR для оплаты через СБП",
                        color = Colors.textMuted,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Coil loads the URL asynchronously into a fixed 200 dp square; the white
                    // rounded background sits behind any transparent parts of the image, whatever
                    // the theme colours.
                    AsyncImage(
                        model = qrUrl,
                        contentDescription = null,
                        modifier = Modifier.size(200.dp).background(Color.White, RoundedCornerShape(Radii.medium)),
                    )
                } else {
                    Text(
                        "QR-код не настроен в админке. Добавьте его в разделе «Оплата».",
                        color = Colors.textHint,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

        /**
         * A fixed-height bordered row. ActionRowContent takes onSecondary first and onPrimary
         * last, so swapping them here would swap the row's two actions.
         */
        @Composable
        fun ActionRow(title: String, onPrimary: () -> Unit, onSecondary: () -> Unit) {
            Surface(
                Modifier.fillMaxWidth().height(Sizes.rowHeight),
                shape = RoundedCornerShape(Radii.large),
                color = Colors.surface,
                border = BorderStroke(1.dp, Colors.border),
            ) {
                ActionRowContent(onSecondary, title, onPrimary)
            }
        }

        /**
         * Shows a small status dot and a label for the printer search: an accent dot while
         * searching and an inactive dot once the search has finished.
         */
        @Composable
        fun SearchStatus(found: Int, searching: Boolean) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    Modifier.size(8.dp),
                    shape = RoundedCornerShape(Radii.round),
                    color = if (searching) Colors.accent else Colors.inactive,
                    content = {},
                )
                Spacer(Modifier.width(Dimens.medium))
                // Branch order matters, because searching with nothing found is checked before the
                // general searching case. Example: found = 3 with searching = true gives "Ищем…
                // найдено 3", and found = 0 with searching = false gives "Поиск завершён".
                val label = when {
                    searching && found == 0 -> "Ищем в сети и среди Bluetooth…"
                    searching -> "Ищем… найдено $found"
                    found == 0 -> "Поиск завершён"
                    else -> "Найдено $found"
                }
                Text(label, color = Colors.textMuted, style = MaterialTheme.typography.bodyMedium)
            }
        }

        /**
         * A full-width option row announced to accessibility as a radio button. Tapping calls
         * onClick; the selected flag only changes the title colour and adds a trailing icon.
         */
        @Composable
        fun SelectableRow(title: String, selected: Boolean, onClick: () -> Unit) {
            val interactionSource = remember { MutableInteractionSource() }
            // Modifier order matters: the horizontal padding is applied before clickable, so it
            // stays outside the touch area, while the vertical padding comes after and is part of
            // it. indication = null means the tap shows no ripple.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Sizes.rowPadding)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.RadioButton,
                        onClick = onClick,
                    )
                    .padding(vertical = Dimens.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    title,
                    Modifier.weight(1f),
                    color = if (selected) Colors.accentText else Colors.text,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Unselected rows skip both the spacer and the icon, so their title gets the full
                // width.
                if (selected) {
                    Spacer(Modifier.width(Dimens.medium))
                    Icon(U1.f.H(), null, Modifier.size(Sizes.iconSmall), tint = Colors.accent)
                }
            }
        }

        /**
         * Places one text-selection handle in a popup next to its anchor. The side it points to
         * depends on whether it is the start handle, on the layout direction and on whether the
         * handles have crossed.
         */
        @Composable
        fun selectionHandle(
            offsetProvider: D.n_2,
            isStartHandle: Boolean,
            direction: Q0.f,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long = 9205357640488583168L,
            modifier: Modifier,
        ) {
            // The start handle is on the left for left-to-right text with the handles in order, or
            // for right-to-left text with crossed handles. The end handle takes the opposite side,
            // so the two handles always point different ways. Example: start handle, Q0.f.Rtl and
            // handlesCrossed = true give isLeft = true.
            val isLeft = if (isStartHandle) {
                (direction == Q0.f.Ltr && !handlesCrossed) || (direction == Q0.f.Rtl && handlesCrossed)
            } else {
                !((direction == Q0.f.Ltr && !handlesCrossed) || (direction == Q0.f.Rtl && handlesCrossed))
            }
            val alignment = if (isLeft) X.a_2.b else X.a_2.a
            // Recomputed only when isStartHandle, offsetProvider or isLeft changes; a new
            // direction or crossing state reaches it only through isLeft.
            val properties = remember(isStartHandle, offsetProvider, isLeft) { D.f(offsetProvider, isStartHandle, isLeft) }
            val semanticsModifier = modifier.semantics(mergeDescendants = false, properties = properties)
            // Read here during composition, because .current can only be read in composable code,
            // and then captured by the popup's content lambda.
            val viewConfiguration = x0.e0_2.q.current
            // handlePopup positions the popup from offsetProvider and the alignment chosen above;
            // minTouchTargetSize is passed to the content untouched.
            handlePopup(offsetProvider, alignment) {
                D.d_2(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        @Composable
        fun selectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            // iconVisible is passed on as a lambda rather than its current value, so reading it is
            // left to the callee.
            Spacer(X.a_2.a(modifier.size(D.A_2.a, D.A_2.b), D.j_2(0, iconVisible, isLeft)))
        }

        @Composable
        fun handleLayout(modifier: Modifier, content: @Composable () -> Unit) {
            // A custom Layout measured by the policy K_2.a, with content and modifier passed
            // through unchanged.
            Layout(content = content, modifier = modifier, measurePolicy = K_2.a)
        }

        /**
         * Catalogue screen for one supplier. It loads the supplier's detail, lets the cashier
         * filter by product group, and shows a cart bar when the cart belongs to this supplier.
         */
        @Composable
        fun StoreSupplierScreen(
            vm: StoreViewModel,
            supplierId: String,
            fallbackName: String,
            onBack: () -> Unit,
            onOpenCart: () -> Unit,
            modifier: Modifier,
        ) {
            // All four local states are keyed on supplierId. Opening another supplier resets the
            // detail to null, loading to true, the error to null and the group filter to "all", so
            // the previous supplier's data is never shown.
            val detail = remember(supplierId) { mutableStateOf<StoreSupplierDetailDto?>(null) }
            val loading = remember(supplierId) { mutableStateOf(true) }
            val error = remember(supplierId) { mutableStateOf<String?>(null) }
            val selectedGroup = remember(supplierId) { mutableStateOf("all") }
            // Runs the load once per supplierId. A change of supplierId cancels the running load
            // and starts a new one; loadSupplierDetail reports through the loading, error and
            // detail states.
            LaunchedEffect(supplierId) {
                loadSupplierDetail(loading, error, vm, supplierId, detail)
            }
            // Cart quantities, count, total and owning supplier come from the shared store flows,
            // so adding a product anywhere updates this screen on the next recomposition.
            val quantities = vm.store.quantities.collectAsState()
            val cartCount = vm.store.cartCount.collectAsState()
            val cartTotal = vm.store.cartTotal.collectAsState()
            val cartSupplier = vm.store.cartSupplier.collectAsState()
            val currentDetail = detail.value
            val currentGroup = selectedGroup.value
            // Recomputed only when the loaded detail or the chosen group changes. "all" flattens
            // every group's products in group order; any other id picks that group's list. An id
            // that matches no group, or a null detail, gives an empty list.
            val products = remember(currentDetail, currentGroup) {
                val groups = currentDetail?.groups ?: emptyList()
                if (selectedGroup.value != "all") {
                    groups.firstOrNull { it.id == selectedGroup.value }?.products ?: emptyList<Any?>()
                } else {
                    groups.flatMap { it.products }
                }
            }
            // The cart bar shows only when the cart belongs to this supplier.
            val showCartBar = cartCount.value > 0 && cartSupplier.value?.id == supplierId
            Column(modifier.fillMaxSize()) {
                // Until the detail arrives, or when it has no profile name, the header uses the
                // fallbackName passed in by the caller.
                val title = currentDetail?.profile?.name ?: fallbackName
                // The subtitle is dropped when the filtered list is empty; 12 products give "12
                // товаров".
                val countLabel = products.size.takeIf { it > 0 }?.let { "$it товаров" }
                StoreHeader(title = title, onBack = onBack, subtitle = countLabel)
                // The body is limited to FormLayout.contentMaxWidth. It receives the
                // selected-group state, so choosing a group there changes the product filter
                // above.
                ContentColumn(t.x_2.a(), FormLayout.contentMaxWidth) {
                    SupplierContent(currentDetail, selectedGroup, products, quantities, vm, loading, error)
                }
                // Composed after the content in the Column, so the bar sits below it.
                if (showCartBar) {
                    CartBar(cartCount.value, cartTotal.value, onOpenCart)
                }
            }
        }

        @Composable
        fun SupplierProfileCard(profile: StoreSupplierProfileDto) {
            // Supplier profile in a padded full-width card; all of its content comes from
            // SupplierProfileContent.
            AppCard(Modifier.fillMaxWidth(), contentPadding = PaddingValues(Dimens.padding)) {
                SupplierProfileContent(profile)
            }
        }

        /**
         * Returns the range that covers both rectangles at the given granularity, or F0.H_2.b when
         * either rectangle cannot be resolved.
         */
        fun rangeBetween(state: app.printer2.O_2, startRect: d0.g_2, endRect: d0.g_2, granularity: Int): Long {
            // rangeInRect itself returns F0.H_2.b when the state has no paragraph or coordinates.
            // The check after each lookup passes that value straight out, and the end rectangle is
            // not looked up at all when the start one has already failed.
            val start = rangeInRect(state, startRect, granularity)
            if (F0.H_2.b(start)) {
                return F0.H_2.b
            }
            val end = rangeInRect(state, endRect, granularity)
            if (F0.H_2.b(end)) {
                return F0.H_2.b
            }
            // Takes the smaller of the two high 32-bit halves and the larger of the two low 32-bit
            // halves, the layout packInts builds. Example: start = packInts(4, 9) and end =
            // packInts(12, 20) lead to a.a_2.i(4, 20).
            val startIndex = (start shr 32).toInt()
            val min = minOf(startIndex, (end shr 32).toInt())
            val endIndex = (end and 0xffffffffL).toInt()
            // Because the minimum and maximum are taken, the result is the same whichever of the
            // two rectangles comes first.
            return a.a_2.i(min, maxOf((start and 0xffffffffL).toInt(), endIndex))
        }

        /**
         * Decides whether offset sits where the value of layout.a changes between neighbouring
         * offsets, looking only at the line that holds offset.
         */
        fun isAtDirectionBoundary(layout: F0.F, offset: Int): Boolean {
            val line = layout.e(offset)
            // Inside the line, offset is compared with offset - 1 through layout.a. When offset
            // equals layout.h(line) or layout.d(line, false), offset - 1 is not read, and
            // layout.i(offset) is compared with layout.a(offset) instead.
            return if (offset != layout.h(line) && offset != layout.d(line, false)) {
                layout.a(offset) != layout.a(offset - 1)
            } else {
                layout.i(offset) != layout.a(offset)
            }
        }

        /**
         * Reads a set of triggers from bytes laid out as an int count followed by that many pairs
         * of a UTF string and a boolean. The LinkedHashSet keeps the order in which entries appear
         * in the stream.
         */
        fun byteArrayToSetOfTriggers(bytes: ByteArray): LinkedHashSet<L1.c_2> {
            val triggers = LinkedHashSet<L1.c_2>()
            // Empty input returns an empty set without creating an ObjectInputStream, whose
            // constructor would fail on bytes that have no stream header.
            if (bytes.isEmpty()) {
                return triggers
            }
            ByteArrayInputStream(bytes).use { inputStream ->
                try {
                    ObjectInputStream(inputStream).use { objectInputStream ->
                        repeat(objectInputStream.readInt()) {
                            // Fields must be read in the writer's order, the URI text first and
                            // the descendants flag second, even though the L1.c_2 constructor
                            // takes them the other way round.
                            val uri = Uri.parse(objectInputStream.readUTF())
                            val triggeredForDescendants = objectInputStream.readBoolean()
                            triggers.add(L1.c_2(triggeredForDescendants, uri))
                        }
                    }
                } catch (e: IOException) {
                    // An IOException, including an EOFException from truncated data, is printed
                    // and swallowed; the triggers read before it stay in the returned set.
                    e.printStackTrace()
                }
            }
            return triggers
        }

        fun withRenderEffect(modifier: Modifier, renderEffect: e0.M_2): Modifier =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, renderEffect, true, 124927)

        fun withClip(modifier: Modifier): Modifier =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, null, true, 126975)

        /**
         * Returns one of the two per-axis ratios, chosen by scale: ordinal 0 takes the larger
         * ratio and ordinal 1 the smaller. Example: a 200×100 source into a 100×100 destination
         * gives 0.5 and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5. A zero source
         * size gives Infinity or NaN from double division rather than an exception.
         */
        fun computeScaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: j2.f): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            // Any other ordinal throws NoWhenBranchMatchedException.
            return when (scale.ordinal) {
                0 -> maxOf(widthPercent, heightPercent)
                1 -> minOf(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns a bitmap drawn with black shapes sized by radius, reusing one bitmap, canvas and
         * draw scope kept in M1.v_2 between calls. Every caller gets the same bitmap, so each call
         * overwrites what an earlier one drew.
         */
        fun obtainMaskBitmap(drawScope: b0.c_2, radius: Float): e0.h_2 {
            // The side is twice the rounded-up radius: radius 4.3 gives 10.
            val size = ceil(radius).toInt() * 2
            var bitmap = M1.v_2.a
            var canvas = M1.v_2.b
            var scope = M1.v_2.c
            // A cached bitmap is reused when it is at least size in both dimensions, so the result
            // can be larger than size after an earlier call with a bigger radius. Otherwise a new
            // square bitmap, and a canvas on it, replace both cached values together.
            if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
                bitmap = e0.I_2.f(size, size, 1)
                M1.v_2.a = bitmap
                canvas = e0.I_2.a(bitmap)
                M1.v_2.b = canvas
            }
            // The draw scope is created once and kept for all later calls.
            if (scope == null) {
                scope = g0.b_2()
                M1.v_2.c = scope
            }
            val drawParams = scope.d
            val layoutDirection = drawScope.d.getLayoutDirection()
            val androidBitmap = bitmap.a
            val bitmapSize = c3.j_2.c(androidBitmap.width, androidBitmap.height)
            // The scope's draw parameters are saved here and restored after drawing, so borrowing
            // the shared scope leaves its earlier target in place.
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            // Points the shared scope at the caller's draw scope, its layout direction, the cached
            // canvas and the bitmap's full size before anything is drawn.
            drawParams.a = drawScope
            drawParams.b = layoutDirection
            drawParams.c = canvas
            drawParams.d = bitmapSize
            // All three draw calls happen between canvas.j() and canvas.g(), while the parameters
            // point at the cached canvas.
            canvas.j()
            g0.d_2.P(scope, Color.Black, scope.c(), 58)
            g0.d_2.P(scope, Color(0xFF000000), c3.j_2.c(radius, radius), 120)
            g0.d_2.n0(scope, Color(0xFF000000), radius, d0.f.e(radius, radius), 120)
            canvas.g()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            return bitmap
        }

        /**
         * Builds the outlined chat-bubble icon on a 24×24 viewport once and returns the cached
         * instance afterwards. If two first calls run at the same time, each can build an icon,
         * and whichever stores last stays in the field.
         */
        fun chatBubbleOutline(): ImageVector {
            chatBubbleOutlineIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.ChatBubbleOutline",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // Filled with black; Icon tints the path when it draws it, so this colour only
                // shows where the vector is drawn untinted.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(20.0f, 2.0f)
                    lineTo(4.0f, 2.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    verticalLineToRelative(18.0f)
                    lineToRelative(4.0f, -4.0f)
                    horizontalLineToRelative(14.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(22.0f, 4.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(20.0f, 16.0f)
                    lineTo(6.0f, 16.0f)
                    lineToRelative(-2.0f, 2.0f)
                    lineTo(4.0f, 4.0f)
                    horizontalLineToRelative(16.0f)
                    verticalLineToRelative(12.0f)
                    close()
                }
            }.build().also { chatBubbleOutlineIcon = it }
        }

        /**
         * Finds a column by name, also accepting the name wrapped in backticks, and throws
         * IllegalArgumentException naming the available columns when neither form exists.
         */
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            var columnIndex = cursor.getColumnIndex(name)
            if (columnIndex < 0) {
                // Second try with the name in backticks: for the name id, a cursor that exposes
                // `id` still resolves.
                columnIndex = cursor.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // The column list is only used in the message. If collecting it fails, that failure is
            // logged and the message says unknown, so the missing-column error is still the one
            // thrown.
            val availableColumns = try {
                cursor.columnNames.joinToString(", ")
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        /**
         * Same build-once cache as chatBubbleOutline, here for the outlined delete icon.
         */
        fun deleteOutline(): ImageVector {
            deleteIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.Delete",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(16.0f, 9.0f)
                    verticalLineToRelative(10.0f)
                    horizontalLineTo(8.0f)
                    verticalLineTo(9.0f)
                    horizontalLineToRelative(8.0f)
                    moveToRelative(-1.5f, -6.0f)
                    horizontalLineToRelative(-5.0f)
                    lineToRelative(-1.0f, 1.0f)
                    horizontalLineTo(5.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineTo(4.0f)
                    horizontalLineToRelative(-3.5f)
                    lineToRelative(-1.0f, -1.0f)
                    close()
                    moveTo(18.0f, 7.0f)
                    horizontalLineTo(6.0f)
                    verticalLineToRelative(12.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(8.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    verticalLineTo(7.0f)
                    close()
                }
            }.build().also { deleteIcon = it }
        }

        /**
         * Same build-once cache as chatBubbleOutline, here for the outlined image icon.
         */
        fun imageOutline(): ImageVector {
            imageIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.Image",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19.0f, 5.0f)
                    verticalLineToRelative(14.0f)
                    lineTo(5.0f, 19.0f)
                    lineTo(5.0f, 5.0f)
                    horizontalLineToRelative(14.0f)
                    moveToRelative(0.0f, -2.0f)
                    lineTo(5.0f, 3.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    verticalLineToRelative(14.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(21.0f, 5.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(14.14f, 11.86f)
                    lineToRelative(-3.0f, 3.87f)
                    lineTo(9.0f, 13.14f)
                    lineTo(6.0f, 17.0f)
                    horizontalLineToRelative(12.0f)
                    lineToRelative(-3.86f, -5.14f)
                    close()
                }
            }.build().also { imageIcon = it }
        }

        /**
         * Returns the Java class as Kotlin maps it, so Int::class gives the primitive int class.
         */
        fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java

        /**
         * Like javaClassOf, but primitives are boxed: Int::class gives java.lang.Integer, the
         * primitive void class gives java.lang.Void, and any non-primitive class is returned
         * unchanged.
         */
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            val javaClass = kClass.java
            if (javaClass.isPrimitive) {
                when (javaClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            return javaClass
        }

        /**
         * Returns the paragraph line under position, or -1 when position falls outside that line's
         * bounds widened by the view configuration's slop on every side.
         */
        fun lineIndexAt(paragraph: F0.n_2, position: Long, viewConfiguration: app.render2.K0_2?): Int {
            // Without a view configuration the slop is 0, so the bounds are exact.
            val slop = viewConfiguration?.f() ?: 0.0f
            val line = paragraph.c(d0.e_2.e(position))
            // Four checks, each widened by slop: d0.e_2.e(position) against paragraph.d(line) and
            // paragraph.b(line), and d0.e_2.d(position) against 0 and paragraph.d. Example with
            // slop 8: a d0.e_2.d value of -5 still passes, while -9 returns -1.
            if (!(d0.e_2.e(position) < paragraph.d(line) - slop) &&
                !(d0.e_2.e(position) > paragraph.b(line) + slop) &&
                !(d0.e_2.d(position) < -slop) &&
                !(d0.e_2.d(position) > paragraph.d + slop)
            ) {
                return line
            }
            return -1
        }

        @Composable
        fun OrderTotalsCard(subtotal: BigDecimal, total: BigDecimal, itemCount: Int) {
            // Card wrapper; OrderTotalsContent takes itemCount, total and subtotal in that order,
            // unlike this function.
            AppCard(Modifier.fillMaxWidth()) {
                OrderTotalsContent(itemCount, total, subtotal)
            }
        }

        /**
         * Looks up the range for rect in the state's paragraph after moving rect by
         * coordinates.C(0L). A missing paragraph or missing coordinates give F0.H_2.b.
         */
        fun rangeInRect(state: app.printer2.O_2, rect: d0.g_2, granularity: Int): Long {
            val paragraph = state.d()?.a?.b
            val coordinates = state.c()
            if (paragraph != null && coordinates != null) {
                return paragraph.f(rect.h(coordinates.C(0L)), granularity, F0.D_2.b)
            }
            return F0.H_2.b
        }

        /**
         * A fixed-height text field whose border colour follows focus.
         */
        @Composable
        fun BorderedTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier,
            placeholder: String?,
        ) {
            // The same interaction source goes to BorderedTextFieldContent, so focus events from
            // the inner field drive the focused state read here.
            val interactionSource = remember { MutableInteractionSource() }
            val focused = interactionSource.collectIsFocusedAsState()
            Surface(
                modifier.height(Sizes.fieldHeight),
                shape = RoundedCornerShape(Radii.medium),
                color = Colors.fieldBackground,
                border = BorderStroke(1.dp, if (focused.value) Colors.borderFocused else Colors.border),
            ) {
                BorderedTextFieldContent(value, onValueChange, interactionSource, placeholder)
            }
        }

        /**
         * Same build-once cache as chatBubbleOutline, here for the outlined restaurant-menu icon.
         */
        fun restaurantMenuOutline(): ImageVector {
            restaurantMenuIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.RestaurantMenu",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(8.1f, 13.34f)
                    lineToRelative(2.83f, -2.83f)
                    lineTo(3.91f, 3.5f)
                    curveToRelative(-1.56f, 1.56f, -1.56f, 4.09f, 0.0f, 5.66f)
                    lineToRelative(4.19f, 4.18f)
                    close()
                    moveTo(14.88f, 11.53f)
                    curveToRelative(1.53f, 0.71f, 3.68f, 0.21f, 5.27f, -1.38f)
                    curveToRelative(1.91f, -1.91f, 2.28f, -4.65f, 0.81f, -6.12f)
                    curveToRelative(-1.46f, -1.46f, -4.2f, -1.1f, -6.12f, 0.81f)
                    curveToRelative(-1.59f, 1.59f, -2.09f, 3.74f, -1.38f, 5.27f)
                    lineTo(3.7f, 19.87f)
                    lineToRelative(1.41f, 1.41f)
                    lineTo(12.0f, 14.41f)
                    lineToRelative(6.88f, 6.88f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(13.41f, 13.0f)
                    lineToRelative(1.47f, -1.47f)
                    close()
                }
            }.build().also { restaurantMenuIcon = it }
        }

        /**
         * A field that opens a dialog listing the options; the key the cashier picks goes to
         * onSelect.
         */
        @Composable
        fun DropdownField(
            value: String,
            options: List<*>,
            onSelect: (String) -> Unit,
            modifier: Modifier,
            label: String?,
            placeholder: String?,
            hint: String?,
            enabled: Boolean = true,
            selectedKey: String? = null,
        ) {
            // expanded is local, so each dropdown opens and closes on its own. OptionListContent
            // receives the same state, which lets it close the dialog.
            val expanded = remember { mutableStateOf(false) }
            val interactionSource = remember { MutableInteractionSource() }
            val pressed = interactionSource.collectIsPressedAsState()
            Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
                if (label != null) {
                    Text(label, color = Colors.textMuted, style = MaterialTheme.typography.titleSmall)
                }
                // With enabled = false the clickable ignores taps, so the dialog never opens.
                // While a press is held, pressed switches the colour to fieldBackground; this is
                // the only press feedback, since indication = null turns off the ripple.
                Surface(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Sizes.rowPadding)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled,
                            role = Role.Button,
                            onClick = { expanded.value = true },
                        ),
                    shape = RoundedCornerShape(Radii.medium),
                    color = if (pressed.value) Colors.fieldBackground else Colors.surface,
                    border = BorderStroke(1.dp, Colors.border),
                ) {
                    DropdownFieldContent(value, placeholder)
                }
            }
            // The dialog is composed outside the Column, so the field's modifier does not size it.
            // Cancelling or dismissing only closes the dialog; onSelect is not called.
            if (expanded.value) {
                AppDialog(
                    onDismiss = { expanded.value = false },
                    title = label ?: "Выбор",
                    width = 420.dp,
                    dismissText = "Отмена",
                    content = { OptionListContent(options, selectedKey, hint, onSelect, expanded) },
                )
            }
        }

        /**
         * Same build-once cache as chatBubbleOutline, here for the outlined storefront icon.
         */
        fun storefrontOutline(): ImageVector {
            storefrontIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.Storefront",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(21.9f, 8.89f)
                    lineToRelative(-1.05f, -4.37f)
                    curveToRelative(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f)
                    horizontalLineTo(5.05f)
                    curveTo(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f)
                    lineTo(2.1f, 8.89f)
                    curveToRelative(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f)
                    curveTo(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f)
                    verticalLineTo(19.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    verticalLineToRelative(-6.94f)
                    curveToRelative(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f)
                    curveTo(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f)
                    close()
                    moveTo(18.91f, 4.99f)
                    lineToRelative(1.05f, 4.37f)
                    curveToRelative(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f)
                    curveTo(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f)
                    curveToRelative(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f)
                    lineTo(16.98f, 5.0f)
                    lineTo(18.91f, 4.99f)
                    close()
                    moveTo(13.0f, 5.0f)
                    horizontalLineToRelative(1.96f)
                    lineToRelative(0.54f, 4.52f)
                    curveToRelative(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f)
                    curveTo(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f)
                    curveTo(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f)
                    verticalLineTo(5.0f)
                    close()
                    moveTo(8.49f, 9.52f)
                    lineTo(9.04f, 5.0f)
                    horizontalLineTo(11.0f)
                    verticalLineToRelative(4.69f)
                    curveTo(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f)
                    curveToRelative(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f)
                    curveTo(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f)
                    close()
                    moveTo(4.04f, 9.36f)
                    lineTo(5.05f, 5.0f)
                    horizontalLineToRelative(1.97f)
                    lineTo(6.44f, 9.86f)
                    curveTo(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f)
                    curveToRelative(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f)
                    curveTo(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f)
                    close()
                    moveTo(5.0f, 19.0f)
                    verticalLineToRelative(-6.03f)
                    curveTo(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f)
                    curveToRelative(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f)
                    curveToRelative(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f)
                    curveToRelative(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f)
                    curveToRelative(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f)
                    curveToRelative(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f)
                    curveToRelative(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f)
                    curveToRelative(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f)
                    verticalLineTo(19.0f)
                    horizontalLineTo(5.0f)
                    close()
                }
            }.build().also { storefrontIcon = it }
        }

        /**
         * Labelled text field used by most forms here, with optional hint or error text below it.
         */
        @Composable
        fun FormTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            label: String? = null,
            placeholder: String? = null,
            supportingText: String? = null,
            singleLine: Boolean = true,
            minLines: Int = 1,
            maxLines: Int = if (singleLine) 1 else 4,
            enabled: Boolean = true,
            isError: Boolean = false,
            keyboardType: KeyboardType = KeyboardType.Text,
            trailing: (@Composable () -> Unit)? = null,
        ) {
            // Focus is tracked through the interaction source passed down to FormFieldContent, and
            // the focused state feeds the border colour.
            val interactionSource = remember { MutableInteractionSource() }
            val focused = interactionSource.collectIsFocusedAsState()
            Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
                if (label != null) {
                    Text(label, color = Colors.textMuted, style = MaterialTheme.typography.titleSmall)
                }
                // Disabled fields use the field background colour. The border takes the error
                // colour first, then the accent colour when focused, then the plain border colour.
                Surface(
                    Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(Radii.medium),
                    color = if (enabled) Colors.surface else Colors.fieldBackground,
                    border = BorderStroke(
                        1.dp,
                        if (isError) Colors.error else if (focused.value) Colors.accent else Colors.border,
                    ),
                ) {
                    FormFieldContent(
                        singleLine, trailing, keyboardType, enabled, value, onValueChange,
                        maxLines, minLines, interactionSource, placeholder,
                    )
                }
                // The supporting text follows isError too, so an error message shows in the error
                // colour under a border of the same colour.
                if (supportingText != null) {
                    Text(
                        supportingText,
                        color = if (isError) Colors.error else Colors.textHint,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        /**
         * Returns a 5-bit slice of index starting at bit shift: index 100 with shift 5 gives 3,
         * and with shift 0 gives 4. The infix calls run left to right, so the shift happens before
         * the mask.
         */
        fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

        /**
         * Bottom bar with the cart's position count, its total in kopecks formatted by
         * formatKopecks, and a button that opens the cart.
         */
        @Composable
        fun CartBar(count: Int, totalKopecks: Long, onOpenCart: () -> Unit, modifier: Modifier = Modifier) {
            // A divider on top separates the bar from the content above it.
            Column(modifier.fillMaxWidth().background(Colors.surface, RectangleShape)) {
                HorizontalDivider(color = Colors.border)
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = Dimens.large, vertical = Dimens.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(cartIcon(), null, Modifier.size(Sizes.icon), tint = Colors.textMuted)
                    Spacer(Modifier.width(Dimens.medium))
                    Column(Modifier.weight(1f)) {
                        Text("$count поз.", color = Colors.textHint, style = MaterialTheme.typography.bodySmall)
                        Text(formatKopecks(totalKopecks), color = Colors.text, style = MaterialTheme.typography.titleMedium)
                    }
                    AppButton("Перейти в корзину", onOpenCart)
                }
            }
        }

        /**
         * Maps a stored 0 or 1 to 1 or 2. Any other value throws IllegalArgumentException, so an
         * unknown stored value fails at once instead of falling back to a default.
         */
        fun intToBackoffPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

        /**
         * Field for the cash received, plus up to six quick-amount chips and, once a positive
         * amount is entered, the change or the shortfall.
         */
        @Composable
        fun CashChangePanel(total: BigDecimal, received: BigDecimal, onReceivedChange: (BigDecimal) -> Unit) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
                AmountField("Получено от клиента", received, onReceivedChange)
                // Quick amounts: the exact total, totals rounded up to 100/500/1000 and common bills.
                val options: List<BigDecimal> = if (total.signum() <= 0) {
                    // A zero or negative total shows no chips at all.
                    emptyList()
                } else {
                    // A sorted set compared with compareTo, so amounts of equal value are kept
                    // once and the chips come out in ascending order.
                    val amounts = sortedSetOf(Comparator<BigDecimal> { first, second -> first.compareTo(second) })
                    amounts.add(total.setScale(2, RoundingMode.HALF_UP))
                    // Rounding up is done in double arithmetic and converted back to two decimals.
                    // Example: total 730 gives 730, then 800 for the 100 step and 1000 for both
                    // the 500 and the 1000 steps; the bills add 1000, 2000 and 5000, and the
                    // duplicates collapse to 730, 800, 1000, 2000, 5000.
                    val raw = total.toDouble()
                    for (step in listOf(100.0, 500.0, 1000.0)) {
                        amounts.add(BigDecimal.valueOf(ceil(raw / step) * step).setScale(2, RoundingMode.HALF_UP))
                    }
                    // Bills smaller than the total are skipped, so 500 is not offered for a total
                    // of 730.
                    for (bill in listOf(500.0, 1000.0, 2000.0, 5000.0)) {
                        val amount = BigDecimal.valueOf(bill).setScale(2, RoundingMode.HALF_UP)
                        if (amount.compareTo(total) >= 0) {
                            amounts.add(amount)
                        }
                    }
                    // At most six chips: the six smallest amounts are kept.
                    amounts.toList().take(6)
                }
                // Rows hold four chips each; in the example above, the second row holds only 5000.
                for (row in options.chunked(4)) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.medium)) {
                        for (amount in row) {
                            // The chip equal to the total reads as no change is due; every other
                            // chip shows its amount.
                            val label = if (amount.compareTo(total) == 0) "Без сдачи" else formatMoney(amount)
                            // compareTo ignores scale, so a received amount of 1000 matches the
                            // chip 1000.00.
                            val selected = received.compareTo(amount) == 0
                            ChoiceChip(label, selected, { onReceivedChange(amount) }, Modifier.weight(1f))
                        }
                        // Spacers fill a short last row, so its chips keep the same width as the
                        // ones above.
                        repeat(4 - row.size) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
                // Nothing is shown until a positive amount has been received. Example: total 730
                // and received 1000 give change 270 on the success colour; received 500 gives -230
                // on the error colour.
                if (received.signum() > 0) {
                    val change = received.subtract(total)
                    val enough = change.signum() >= 0
                    Surface(
                        Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(Radii.medium),
                        color = if (enough) Colors.successSoft else Colors.errorSoft,
                    ) {
                        ChangeSummaryContent(change, enough)
                    }
                }
            }
        }

        /**
         * Maps 0–4 to 1–5. Value 5 maps to 6 only on API 30 and above; below that, and for any
         * other value, it throws IllegalArgumentException.
         */
        fun intToNetworkType(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> {
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw IllegalArgumentException("Could not convert $value to NetworkType")
                }
                6
            }
        }

        /**
         * Horizontally scrolling chips for filtering by category.
         */
        @Composable
        fun CategoryChips(
            categories: ArrayList<Pair<String, String>>,
            selectedId: String,
            onSelect: (String) -> Unit,
        ) {
            // A fixed "all" chip comes first, so selectedId "all" selects it. A category whose id
            // is also "all" would show as selected together with it.
            val items = listOf("all" to "Все") + categories
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            ) {
                for ((id, title) in items) {
                    AppChip(title, id == selectedId, { onSelect(id) }, null, false)
                }
            }
        }

        /**
         * Maps 0 and 1 to 1 and 2, and throws IllegalArgumentException for anything else.
         */
        fun intToOutOfQuotaPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

        /**
         * Chooses the channel built from capacity and the overflow policy. The special capacities
         * are -2, -1, 0 and Int.MAX_VALUE; every other value, including other negatives, goes to
         * the last branch.
         */
        fun createChannel(capacity: Int = 0, onBufferOverflow: T2.a_2 = T2.a_2.SUSPEND): T2.e_2 = when (capacity) {
            -2 -> if (onBufferOverflow == T2.a_2.SUSPEND) T2.e_2(T2.h_2.b) else T2.p_2(1, onBufferOverflow)
            -1 -> {
                // Capacity -1 accepts only SUSPEND and then always builds a one-slot T2.p_2 with
                // DROP_OLDEST; any other policy throws IllegalArgumentException.
                require(onBufferOverflow == T2.a_2.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                T2.p_2(1, T2.a_2.DROP_OLDEST)
            }
            // A zero capacity stays 0 only with SUSPEND; with any other policy it becomes a
            // one-slot T2.p_2 carrying that policy.
            0 -> if (onBufferOverflow == T2.a_2.SUSPEND) T2.e_2(0) else T2.p_2(1, onBufferOverflow)
            // Int.MAX_VALUE ignores onBufferOverflow entirely.
            Int.MAX_VALUE -> T2.e_2(Int.MAX_VALUE)
            else -> if (onBufferOverflow == T2.a_2.SUSPEND) T2.e_2(capacity) else T2.p_2(capacity, onBufferOverflow)
        }

        /**
         * Maps 0–5 to 1–6; anything else throws IllegalArgumentException.
         */
        fun intToState(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

        @Composable
        fun ChoiceChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
            // Chip announced as a radio button, with no ripple; being selected switches the
            // background and border to the accent colours.
            val interactionSource = remember { MutableInteractionSource() }
            Surface(
                modifier
                    .height(Sizes.fieldHeight)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.RadioButton,
                        onClick = onClick,
                    ),
                shape = RoundedCornerShape(Radii.medium),
                color = if (selected) Colors.accentSoft else Colors.surface,
                border = BorderStroke(1.dp, if (selected) Colors.accent else Colors.border),
            ) {
                ChoiceChipContent(label, selected)
            }
        }

        /**
         * True when Character.getType returns one of seven fixed category codes; every other type
         * gives false.
         */
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Builds a density value from the display density and the configured font scale.
         */
        fun createDensity(context: Context): R0.d_2 {
            val fontScale = context.resources.configuration.fontScale
            // The third argument is what S0.b_2.a returns for fontScale, or R0.l_2(fontScale) when
            // that call returns null.
            return R0.d_2(
                context.resources.displayMetrics.density,
                fontScale,
                S0.b_2.a(fontScale) ?: R0.l_2(fontScale),
            )
        }

        /**
         * Character.isWhitespace plus code point 160, which Character.isWhitespace on its own does
         * not count as whitespace.
         */
        fun isWhitespaceCodePoint(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 160

        @Composable
        fun DiscountCard(discount: Int, maximum: Int, onDiscountChange: (Int) -> Unit) {
            AppCard(Modifier.fillMaxWidth()) {
                // DiscountContent takes maximum before discount, the reverse of this function's
                // order.
                DiscountContent(maximum, discount, onDiscountChange)
            }
        }

        /**
         * Narrows isWhitespaceCodePoint by excluding two character-type codes and code point 10;
         * code point 160 still passes.
         */
        fun isNonLineBreakingWhitespace(codePoint: Int): Boolean {
            if (isWhitespaceCodePoint(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        @Composable
        fun PrinterCard(printer: Printer, onClick: () -> Unit) {
            // The transport is reduced to a Bluetooth flag here and passed to PrinterCardContent
            // along with the printer.
            val isBluetooth = printer.transport == PrinterTransport.BT
            AppCard(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(Dimens.padding),
                onClick = onClick,
            ) {
                PrinterCardContent(printer, isBluetooth)
            }
        }

        /**
         * Color.Unspecified adds no span, leaving any colour already on the text.
         * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted exactly at start or end outside the span.
         */
        fun setColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
            if (color != Color.Unspecified) {
                spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @Composable
        fun handlePopup(positionProvider: D.n_2, alignment: X.c_2, content: @Composable () -> Unit) {
            // The position provider is rebuilt only when alignment or positionProvider changes, so
            // recompositions with the same inputs keep the same placement object.
            val popupPositionProvider = remember(alignment, positionProvider) { D.m_2(alignment, positionProvider) }
            Popup(
                popupPositionProvider = popupPositionProvider,
                properties = U0.C_2(1, false, false),
                content = content,
            )
        }

        /**
         * Adds a size span only for Sp and Em units; any other unit type leaves the text
         * unchanged.
         */
        fun setFontSizeSpan(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
            val type = fontSize.type
            if (type == TextUnitType.Sp) {
                // Sp is converted to whole pixels using the density and its font scale: 14.sp at
                // density 2 and font scale 1 gives 28 px. AbsoluteSizeSpan's false flag means the
                // size is in pixels, not dips.
                spannable.setSpan(
                    AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                return
            }
            if (type == TextUnitType.Em) {
                // Em becomes a multiplier of the surrounding text size: 1.5.em gives
                // RelativeSizeSpan(1.5).
                spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @Composable
        fun MutedText(text: String) {
            Text(text, color = Colors.textMuted, style = MaterialTheme.typography.bodyMedium)
        }

        /**
         * Records an int argument in slot index of the operations' int area and refuses to fill
         * the same slot twice. index must be 0–31, because shl uses only the low five bits, so
         * index 32 would share the bit of index 0.
         */
        fun pushIntArgument(operations: M.D_2, index: Int, value: Int) {
            val mask = 1 shl index
            val pushed = operations.r
            // A second push to the same index reports the argument through L.d_2.Q and then throws
            // NullPointerException.
            if ((pushed and mask) != 0) {
                L.d_2.Q("Already pushed argument " + operations.o0().b(index))
                throw NullPointerException()
            }
            // The bit is set before the value is written, so a failure during the write still
            // leaves the slot marked as pushed.
            operations.r = mask or pushed
            // Slot address: operations.o minus operations.o0().a plus index. With o = 10, a = 3
            // and index 1, the value lands in n[8].
            operations.n[operations.o - operations.o0().a + index] = value
        }

        @Composable
        fun HintText(text: String) {
            Text(text, color = Colors.textHint, style = MaterialTheme.typography.bodySmall)
        }

        /**
         * Object counterpart of pushIntArgument, with its own bitmask in operations.s and its own
         * array operations.p, so int and object slots with the same index do not clash.
         */
        fun pushObjectArgument(operations: M.D_2, index: Int, value: Any?) {
            val mask = 1 shl index
            val pushed = operations.s
            if ((pushed and mask) != 0) {
                L.d_2.Q("Already pushed argument " + operations.o0().c(index))
                throw NullPointerException()
            }
            operations.s = mask or pushed
            // Same addressing as the int case, using operations.q and operations.o0().b.
            operations.p[operations.q - operations.o0().b + index] = value
        }

        /**
         * low is masked so a negative value does not spread into the upper half: packInts(1, -1)
         * gives 0x00000001FFFFFFFF, whereas without the mask the result would be -1.
         */
        fun packInts(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

        /**
         * Runs block at once on the caller's thread and turns its outcome into a suspend-style
         * return: the suspension marker, a value, or a rethrown exception.
         */
        fun startUndispatched(scope: W2.q_2, receiver: W2.q_2, block: (Any?, Any?) -> Any?): Any? {
            val result = try {
                // block receives receiver first and scope second.
                block(receiver, scope)
            } catch (e: Throwable) {
                // An exception from block is not thrown yet; it is wrapped and handed to scope.Y
                // like a normal result.
                R2.t_2(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // scope.Y decides the final state. Getting R2.B_2.e back means the outcome is still
            // pending, which is reported as suspended.
            val state = scope.Y(result)
            if (state === R2.B_2.e) {
                return COROUTINE_SUSPENDED
            }
            // A failed state rethrows its stored exception here; any other state is unwrapped and
            // returned.
            if (state is R2.t_2) {
                throw state.a
            }
            return R2.B_2.z(state)
        }

        @Composable
        fun IpAndPortFields(
            host: String,
            port: String,
            onHostChange: (String) -> Unit,
            onPortChange: (String) -> Unit,
        ) {
            // Host and port share one line: the host field takes the remaining width, and the port
            // field is fixed at 104 dp with a numeric keyboard.
            Row(Modifier.fillMaxWidth()) {
                val hostChange = remember { { value: String -> onHostChange(value) } }
                FormTextField(
                    host,
                    hostChange,
                    Modifier.weight(1f),
                    label = "IP-адрес",
                    placeholder = "192.168.0.190",
                )
                Spacer(Modifier.width(Dimens.medium))
                val portChange = remember { { value: String -> onPortChange(value) } }
                FormTextField(
                    port,
                    portChange,
                    Modifier.width(104.dp),
                    label = "Порт",
                    keyboardType = KeyboardType.Number,
                )
            }
        }

        /**
         * Passes a 0–5 result of n.h_2.b through unchanged; any other result throws
         * NoWhenBranchMatchedException. intToState maps in the other direction, offset by one.
         */
        fun stateToInt(state: Int): Int = when (n.h_2.b(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        @Composable
        fun CheckoutCard(
            method: PaymentMethod,
            total: BigDecimal,
            split: PaymentSplit,
            received: BigDecimal,
            qrUrl: String?,
            onMethodChange: (PaymentMethod) -> Unit,
            onReceivedChange: (BigDecimal) -> Unit,
        ) {
            AppCard(Modifier.fillMaxWidth()) {
                // CheckoutFormContent takes its arguments in another order: received and its
                // callback come before qrUrl and split.
                CheckoutFormContent(method, total, received, onReceivedChange, qrUrl, split, onMethodChange)
            }
        }

        /**
         * Rebuilds a network request from two length-prefixed int arrays; before API 28, or on
         * empty input, it returns V1.e_2(null).
         */
        fun byteArrayToNetworkRequest(bytes: ByteArray): V1.e_2 {
            if (Build.VERSION.SDK_INT >= 28 && bytes.isNotEmpty()) {
                ByteArrayInputStream(bytes).use { inputStream ->
                    ObjectInputStream(inputStream).use { objectInputStream ->
                        val firstIds = IntArray(objectInputStream.readInt()) { objectInputStream.readInt() }
                        // Each array is an int length followed by that many ints, read in order.
                        // Truncated data throws EOFException to the caller, since nothing here
                        // catches IOException. The second array is passed to P1.e_2.c first.
                        val secondIds = IntArray(objectInputStream.readInt()) { objectInputStream.readInt() }
                        return P1.e_2.c(secondIds, firstIds)
                    }
                }
            }
            return V1.e_2(null)
        }

        @Composable
        fun PaymentMethodChip(method: PaymentMethod, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
            val interactionSource = remember { MutableInteractionSource() }
            // Same look as ChoiceChip but fixed at 64 dp high; the content comes from
            // PaymentMethodChipContent.
            Surface(
                modifier
                    .height(64.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.RadioButton,
                        onClick = onClick,
                    ),
                shape = RoundedCornerShape(Radii.medium),
                color = if (selected) Colors.accentSoft else Colors.surface,
                border = BorderStroke(1.dp, if (selected) Colors.accent else Colors.border),
            ) {
                PaymentMethodChipContent(method, selected)
            }
        }

        /**
         * Splits a packed size into its upper and lower 32 bits, in that order, and passes both to
         * c3.j_2.c: 0x0000000A00000014 gives 10 and 20.
         */
        fun intSizeToSize(packedSize: Long): Long =
            c3.j_2.c((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt())

        /**
         * Editor that splits a payment over cash, card, transfer and QR, showing how far the parts
         * are from the order total.
         */
        @Composable
        fun SplitPaymentEditor(total: BigDecimal, split: PaymentSplit, onSplitChange: (PaymentSplit) -> Unit) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.padding)) {
                Text(
                    "Заполните только нужные способы — сумма частей должна сойтись с итогом",
                    color = Colors.textMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.padding)) {
                    Box(Modifier.weight(1f)) {
                        // Each field changes only its own part through copy, so the other three
                        // amounts are kept. A field is highlighted while its part is positive.
                        AmountField(
                            "Наличные",
                            split.cash,
                            { onSplitChange(split.copy(cash = it)) },
                            split.cash.signum() > 0,
                        )
                    }
                    Box(Modifier.weight(1f)) {
                        AmountField(
                            "Карта",
                            split.card,
                            { onSplitChange(split.copy(card = it)) },
                            split.card.signum() > 0,
                        )
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.padding)) {
                    Box(Modifier.weight(1f)) {
                        AmountField(
                            "Перевод",
                            split.transfer,
                            { onSplitChange(split.copy(transfer = it)) },
                            split.transfer.signum() > 0,
                        )
                    }
                    Box(Modifier.weight(1f)) {
                        AmountField(
                            "QR-код",
                            split.qr,
                            { onSplitChange(split.copy(qr = it)) },
                            split.qr.signum() > 0,
                        )
                    }
                }
                HorizontalDivider(color = Colors.border)
                // remaining drives the colour. With a total of 1500, cash 1000 and card 300 leave
                // 200 (accent colour), parts summing to 1500 leave 0 (success colour), and parts
                // summing to 1600 leave -100 (error colour).
                val remaining = total.subtract(split.sum())
                val balanced = remaining.signum() == 0
                val overpaid = remaining.signum() < 0
                Surface(
                    Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(Radii.medium),
                    color = if (overpaid) Colors.errorSoft else if (balanced) Colors.successSoft else Colors.accentSoft,
                ) {
                    SplitBalanceContent(overpaid, balanced, remaining)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Итог заказа", color = Colors.textMuted, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.weight(1f))
                    Text(
                        formatMoney(total) + " ₽",
                        color = Colors.text,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

        /**
         * Adjusts a packed target range after another packed range has been deleted. When the two
         * overlap and deleted covers target, both ends move to deleted's F0.H_2.e. When there is
         * no overlap, target shifts back only if its end lies past deleted's F0.H_2.e; otherwise
         * it is returned unchanged.
         */
        fun updateRangeAfterDelete(target: Long, deleted: Long): Long {
            var start = F0.H_2.e(target)
            var end = F0.H_2.d(target)
            if (F0.H_2.e(deleted) < F0.H_2.d(target) && F0.H_2.e(target) < F0.H_2.d(deleted)) {
                if (F0.H_2.e(deleted) <= F0.H_2.e(target) && F0.H_2.d(target) <= F0.H_2.d(deleted)) {
                    start = F0.H_2.e(deleted)
                    end = start
                } else if (F0.H_2.e(target) <= F0.H_2.e(deleted) && F0.H_2.d(deleted) <= F0.H_2.d(target)) {
                    // Target contains deleted: only end shrinks. Example: target with e = 2 and d
                    // = 10, and deleted with e = 4, d = 6 and c = 2, take this branch and give 2
                    // and 8.
                    end -= F0.H_2.c(deleted)
                } else {
                    // Partial overlap: when start is at or after deleted's F0.H_2.d, or deleted
                    // begins after start, end moves to deleted's F0.H_2.e. Otherwise start moves
                    // there and end shrinks by F0.H_2.c(deleted).
                    val deletedStart = F0.H_2.e(deleted)
                    if (start >= F0.H_2.d(deleted) || deletedStart > start) {
                        end = F0.H_2.e(deleted)
                    } else {
                        start = F0.H_2.e(deleted)
                        end -= F0.H_2.c(deleted)
                    }
                }
            } else if (end > F0.H_2.e(deleted)) {
                // No overlap, with end past deleted's F0.H_2.e: both ends shift back by
                // F0.H_2.c(deleted), so 10 and 14 with c = 3 become 7 and 11.
                start -= F0.H_2.c(deleted)
                end -= F0.H_2.c(deleted)
            }
            return a.a_2.i(start, end)
        }

        @Composable
        fun AmountField(
            label: String,
            amount: BigDecimal,
            onAmountChange: (BigDecimal) -> Unit,
            highlighted: Boolean = false,
        ) {
            // Zero shows as empty text so the "0" placeholder appears. Typed text is kept while it
            // still equals amount; otherwise the field shows the normalized form: 5.50 appears as
            // 5.5 and 1E+2 as 100.
            val normalized = if (amount.signum() == 0) "" else amount.stripTrailingZeros().toPlainString()
            // typed is remembered once and is changed only by the cashier's input, never by
            // amount.
            val typed = remember { mutableStateOf(normalized) }
            // Example: typed "5.50" with amount 5.5 compares equal and stays as typed. If the
            // parent sets amount to 7, the field shows "7" until the cashier types again.
            val text = if ((typed.value.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(amount) == 0) typed.value else normalized
            FormTextField(
                text,
                { value ->
                    typed.value = value
                    // Text that does not parse, such as an empty field or a lone "-", is reported
                    // as zero. The typed text stays on screen, because zero then matches amount.
                    onAmountChange(value.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                },
                label = label,
                placeholder = "0",
                keyboardType = KeyboardType.Decimal,
                trailing = { AmountCurrencySuffix(highlighted) },
            )
        }

        /**
         * Payment screen for one order: it loads the order, shows the form and the pay button, and
         * switches to the result overlay once a result exists.
         */
        @Composable
        fun PaymentScreen(
            orderId: String,
            table: String,
            onClose: () -> Unit,
            onPaid: () -> Unit,
            model: PaymentViewModel = viewModel(),
        ) {
            // Loads once per orderId; a new orderId restarts the load.
            LaunchedEffect(orderId) {
                loadPayment(model, orderId)
            }
            val ui = model.ui.collectAsState()
            val cart = model.cart.collectAsState()
            val settings = model.settings.collectAsState()
            // total is recomputed from the cart on every recomposition.
            val total = cart.value.total()
            val result = ui.value.result
            // With a result present, only the overlay is composed and the function returns, so
            // none of the form below runs. The overlay's done action calls finishPayment with the
            // model and onPaid.
            if (result != null) {
                PaymentResultOverlay(result, { finishPayment(model, onPaid) })
                return
            }
            Column(
                X.a_2.a(
                    X.a_2.a(Modifier.fillMaxSize().background(Colors.background, RectangleShape), t.N_2(3, 6)),
                    t.N_2(3, 3),
                ),
            ) {
                // Closing does nothing while ui.value.processing is true, so the screen cannot be
                // left while a payment is being processed.
                TopBar("Оплата", null, "стол № $table", { if (!ui.value.processing) onClose() }, M1.v_2.O(), null)
                ContentColumn(t.x_2.a()) {
                    PaymentFormContent(total, model, ui, settings)
                }
                HorizontalDivider(color = Colors.border)
                // payable is what M1.v_2.c0 returns for the total and the discount. The button
                // label shows payable, while submitPayment below receives the undiscounted total.
                val payable = M1.v_2.c0(total, ui.value.discount)
                // Cash below the amount due blocks the payment.
                val cashShort = ui.value.method == PaymentMethod.CASH &&
                    ui.value.received.signum() > 0 &&
                    ui.value.received.compareTo(payable) < 0
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(Colors.surface, RectangleShape)
                        .padding(Dimens.large),
                    contentAlignment = Alignment.Center,
                ) {
                    // Pay is enabled only when nothing is processing, the cart has items, the cash
                    // is not short and, for split methods, the split balances against payable.
                    // Example: cash with payable 730 and received 500 disables it, while received
                    // 0 leaves it enabled.
                    val canPay = !ui.value.processing && cart.value.items.isNotEmpty() && !cashShort &&
                        (!ui.value.method.isSplit || ui.value.split.isBalanced(payable))
                    // While processing, a spinner box the size of the button takes the button's
                    // place, so the button cannot be pressed again.
                    if (ui.value.processing) {
                        Box(
                            Modifier
                                .widthIn(max = FormLayout.buttonMaxWidth)
                                .fillMaxWidth()
                                .height(Sizes.buttonHeight)
                                .background(Colors.accent, RoundedCornerShape(Radii.medium)),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                Modifier.size(Sizes.icon),
                                color = Color.White,
                                strokeWidth = 2.dp,
                            )
                        }
                    } else {
                        AppButton(
                            "Пробить · " + formatMoney(payable) + " ₽",
                            { submitPayment(model, total) },
                            Modifier.widthIn(max = FormLayout.buttonMaxWidth),
                            size = ButtonSize.Large,
                            enabled = canPay,
                            fullWidth = true,
                        )
                    }
                }
            }
        }

        @Composable
        fun PaymentResultOverlay(result: PaymentResult, onDone: () -> Unit) {
            // Full-screen backdrop with the result card centred and capped at 380 dp wide.
            Box(
                X.a_2.a(Modifier.fillMaxSize().background(Colors.background, RectangleShape), t.N_2(3, 6)),
                contentAlignment = Alignment.Center,
            ) {
                AppCard(Modifier.widthIn(max = 380.dp), contentPadding = PaddingValues(Dimens.xlarge)) {
                    PaymentResultContent(result, onDone)
                }
            }
        }

        /**
         * Two-step printer setup: the picker until a printer is chosen, then the settings dialog
         * for that printer.
         */
        @Composable
        fun PrinterDiscoveryDialog(
            discovered: List<*>,
            isSearching: Boolean,
            onRescan: () -> Unit,
            onDismiss: () -> Unit,
            onAdd: (PrinterDraft) -> Unit,
        ) {
            // selected is local state. Going back from the settings dialog sets it to null and
            // shows the picker again; onDismiss is wired only to the picker.
            val selected = remember { mutableStateOf<PrinterDraft?>(null) }
            val printer = selected.value
            if (printer == null) {
                PrinterPickerDialog(discovered, isSearching, onRescan, onDismiss, { selected.value = it })
            } else {
                PrintSettingsDialog(printer, { selected.value = null }, onAdd)
            }
        }

        @Composable
        fun PrinterPickerDialog(
            discovered: List<*>,
            isSearching: Boolean,
            onRescan: () -> Unit,
            onDismiss: () -> Unit,
            onSelect: (PrinterDraft) -> Unit,
        ) {
            // Manual entry starts off, with an empty host and port 9100; PrinterPickerActions and
            // PrinterPickerContent both receive these states.
            val manualEntry = remember { mutableStateOf(false) }
            val host = remember { mutableStateOf("") }
            val port = remember { mutableStateOf("9100") }
            // The subtitle follows the manual-entry state.
            val subtitle = if (isSet(manualEntry)) {
                "Введите адрес принтера"
            } else {
                "Выберите из найденных или введите адрес"
            }
            AppDialog(
                onDismiss = onDismiss,
                title = "Подключить принтер",
                subtitle = subtitle,
                width = 520.dp,
                fullHeight = false,
                actions = { PrinterPickerActions(onSelect, onRescan, isSearching, manualEntry, host, port) },
                content = { PrinterPickerContent(isSearching, discovered, manualEntry, host, port, onSelect) },
            )
        }

        /**
         * Reads a boolean state's current value; when called from composable code, this read also
         * makes the caller recompose when the state changes.
         */
        fun isSet(state: MutableState<Boolean>): Boolean = state.value

        // The static entry points this version's Java screens call (CashierScreens.<name>(..., composer, changed)),
        // under their names and in their argument order, each forwarding to the readable composable above.

        /** Icons of the readable screens the callers cache in their own holders. */
        @JvmField
        var receiptLongIcon: ImageVector? = null

        // label, placeholder, supportingText and trailing take what the caller passes even where its default bit
        // is set (the callers pass null there, and a trailing lambda with the bit set: StockItemEditor's unit label).
        @JvmStatic
        @Composable
        fun textField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            label: String?,
            placeholder: String?,
            supportingText: String?,
            singleLine: Boolean = true,
            minLines: Int = 1,
            maxLines: Int = if (singleLine) 1 else 4,
            enabled: Boolean = true,
            isError: Boolean = false,
            keyboardType: Int = 1,
            trailing: (@Composable () -> Unit)?,
        ) {
            // keyboardType arrives as an Int and is converted by keyboardTypeOf; every other
            // argument goes to FormTextField in the same order.
            FormTextField(
                value, onValueChange, modifier, label, placeholder, supportingText, singleLine, minLines, maxLines,
                enabled, isError, keyboardTypeOf(keyboardType), trailing,
            )
        }

        @JvmStatic
        @Composable
        fun showOutlinedTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            label: String?,
            placeholder: String?,
            supportingText: String?,
            singleLine: Boolean = true,
            minLines: Int = 1,
            maxLines: Int = if (singleLine) 1 else 4,
            enabled: Boolean = true,
            isError: Boolean = false,
            keyboardType: Int = 1,
            trailing: (@Composable () -> Unit)?,
        ) {
            // Identical to textField; both names forward to FormTextField.
            FormTextField(
                value, onValueChange, modifier, label, placeholder, supportingText, singleLine, minLines, maxLines,
                enabled, isError, keyboardTypeOf(keyboardType), trailing,
            )
        }

        /** KeyboardType by the value the Java callers pass (KeyboardType's own numbering: 3 Number, 4 Phone, 9 Decimal). */
        fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
            // Values outside 2–9, including the default 1, give KeyboardType.Text.
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }

        @JvmStatic
        @Composable
        fun compactTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: String?) {
            // Forwards to BorderedTextField unchanged.
            BorderedTextField(value, onValueChange, modifier, placeholder)
        }

        @JvmStatic
        @Composable
        fun showDropdownSelector(
            value: String,
            options: List<*>,
            onSelect: (String) -> Unit,
            modifier: Modifier,
            label: String?,
            placeholder: String?,
            selectedKey: String?,
            enabled: Boolean = true,
            hint: String?,
        ) {
            // This entry takes selectedKey before enabled and takes hint last, while DropdownField
            // expects hint, enabled, selectedKey, so the order is rearranged here.
            DropdownField(value, options, onSelect, modifier, label, placeholder, hint, enabled, selectedKey)
        }

        @JvmStatic
        @Composable
        fun showIpAndPortFields(host: String, port: String, onHostChange: (String) -> Unit, onPortChange: (String) -> Unit) {
            IpAndPortFields(host, port, onHostChange, onPortChange)
        }

        @JvmStatic
        @Composable
        fun showSmallText(text: String) {
            // showSmallText and note both render HintText.
            HintText(text)
        }

        @JvmStatic
        @Composable
        fun note(text: String) {
            HintText(text)
        }

        @JvmStatic
        @Composable
        fun showBodyText(text: String) {
            // Renders MutedText unchanged.
            MutedText(text)
        }

        /** SearchStatus with the parameters in the order R8 left them (found, changed, composer, searching). */
        @JvmStatic
        fun showSearchStatus(found: Int, changed: Int, composer: androidx.compose.runtime.Composer, searching: Boolean) {
            // Not marked @Composable: the caller passes the composer and its changed flags
            // explicitly, and they are handed to CashierScreenCalls.searchStatus after found and
            // searching.
            CashierScreenCalls.searchStatus(found, searching, composer, changed)
        }

        @JvmStatic
        @Composable
        fun showPrinterStatus(printer: Printer, onClick: () -> Unit) {
            PrinterCard(printer, onClick)
        }

        @JvmStatic
        @Composable
        fun showPrinterSearch(discovered: List<*>, isSearching: Boolean, onRescan: () -> Unit, onDismiss: () -> Unit, onAdd: (PrinterDraft) -> Unit) {
            // Starts at the picker step; PrinterDiscoveryDialog then switches to the settings
            // step.
            PrinterDiscoveryDialog(discovered, isSearching, onRescan, onDismiss, onAdd)
        }

        /** The auth gate (ComposeUtils.showAuthGate) under the name ActionDispatchFunction kind 11 calls. */
        @JvmStatic
        fun AuthGateScreen(viewModel: ru.bravevio.cashier.navigation.AuthGateViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
            // Passes the composer and changed flags straight through, so this entry must be called
            // from code that already holds them.
            app.ui.ComposeUtils.showAuthGate(viewModel, composer, changed)
        }

        @JvmStatic
        @Composable
        fun showPrinterConnectDialog(discovered: List<*>, isSearching: Boolean, onRescan: () -> Unit, onDismiss: () -> Unit, onSelect: (PrinterDraft) -> Unit) {
            // Opens only the picker step, without the settings dialog that PrinterDiscoveryDialog
            // adds after it.
            PrinterPickerDialog(discovered, isSearching, onRescan, onDismiss, onSelect)
        }

        @JvmStatic
        @Composable
        fun showPrintModeDialog(printer: PrinterDraft, onBack: () -> Unit, onAdd: (PrinterDraft) -> Unit) {
            // Opens only the settings step, for a draft the caller already has.
            PrintSettingsDialog(printer, onBack, onAdd)
        }

        @JvmStatic
        fun getDeleteIcon(): ImageVector = deleteOutline()

        @JvmStatic
        fun getChatBubbleOutlineIcon(): ImageVector = chatBubbleOutline()

        /**
         * Returns the storefront outline built and cached by storefrontOutline.
         */
        @JvmStatic
        fun getEmptyIcon(): ImageVector = storefrontOutline()

        /**
         * The status strip over the screens: the subscription notice (with a contact button), the last print's
         * failure (with a retry), the fiscal tasks to act on, and the offline queue (retry, hide).
         */
        @JvmStatic
        @Composable
        fun SyncStatusCard(
            billingNotice: ru.bravevio.cashier.core.network.dto.BillingNoticeDto?,
            printNotice: app.fiscal.receipt.PrintNotice?,
            strips: List<*>,
            offline: app.fiscal.receipt.OfflineStatus?,
            onStrip: (app.fiscal.receipt.FiscalStrip) -> Unit,
            onContact: (ru.bravevio.cashier.core.network.dto.BillingNoticeDto) -> Unit,
            onRetryPrint: () -> Unit,
            onRetry: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            // Lines stack in a fixed order: the billing notice, the print failure, the fiscal
            // strips, then the offline queue and the refused order.
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
                if (billingNotice != null) {
                    // The wording of the first commit's billing banner (app.cashier.CashierScreenLambda).
                    val days = billingNotice.daysLeft
                    // PAST_DUE shows the suspended text whatever daysLeft is. Otherwise a daysLeft
                    // of 0 or less gives сегодня, 1 gives завтра, and 3 gives через 3 followed by
                    // the plural form from russianPlural.
                    val text = if (billingNotice.status == "PAST_DUE") "Подписка приостановлена" else "Подписка заканчивается " + when {
                        days <= 0 -> "сегодня"
                        days == 1 -> "завтра"
                        else -> "через $days " + app.cart.OrderScreens.russianPlural(days, "день", "дня", "дней")
                    }
                    // A missing contact phone falls back to a fixed number. The line is urgent
                    // only for PAST_DUE, and its button calls onContact with the whole notice.
                    StatusLine(text + " · продлить: " + (billingNotice.contactPhone ?: "+79000000000"), billingNotice.status == "PAST_DUE",
                        "WhatsApp") { onContact(billingNotice) }
                }
                if (printNotice != null) {
                    // The print notice sets its own urgency; its button calls onRetryPrint.
                    StatusLine(printNotice.text, printNotice.urgent, "Повторить", onRetryPrint)
                }
                for (item in strips) {
                    // strips is untyped, so each element is cast; anything other than a
                    // FiscalStrip throws ClassCastException.
                    val strip = item as app.fiscal.receipt.FiscalStrip
                    StatusLine(strip.text, strip.urgent, strip.actionTitle) { onStrip(strip) }
                }
                if (offline != null) {
                    // The queue line in the first commit's offline banner wording, then the last refused order with «Скрыть».
                    val queue = when {
                        // Branch order: offline with a queue, offline without one, then online
                        // with a queue; online with nothing pending gives null and no queue line.
                        // Example: offline with 2 pending gives "Нет связи · в очереди 2".
                        !offline.online && offline.pendingCount > 0 -> "Нет связи · в очереди ${offline.pendingCount}"
                        !offline.online -> "Нет связи · заказы сохраняются на планшете"
                        offline.pendingCount > 0 -> "Синхронизация · осталось ${offline.pendingCount}"
                        else -> null
                    }
                    // The queue line is urgent only while offline; its button calls onRetry.
                    if (queue != null) StatusLine(queue, !offline.online, "Повторить", onRetry)
                    // A rejection takes precedence over a plain notice when both are set.
                    val refused = offline.rejection ?: offline.notice
                    if (refused != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The refused line has no action title, so its empty lambda is never
                            // called; hiding the line goes through the separate button and
                            // onDismiss.
                            Box(Modifier.weight(1f)) { StatusLine(refused, true, null) {} }
                            androidx.compose.material3.TextButton(onDismiss) { Text("Скрыть", color = Colors.textMuted) }
                        }
                    }
                }
            }
        }

        /**
         * The main scaffold's tab rail at the side of the first commit's scaffold body (PaymentScreenContent): one
         * item per tab (O3.g_2, the body's RetryHelper), [status] the selected one; a tap hands the tab to [onTab].
         */
        @JvmStatic
        @Composable
        fun ScreenScaffold(status: app.fiscal.receipt.RetryHelper, onTab: (Any?) -> Unit) {
            // One rail item per entry of O3.g_2, in declaration order. An item is selected when
            // status equals that entry, and tapping it passes the entry to onTab.
            androidx.compose.material3.NavigationRail(containerColor = Colors.surface) {
                for (tab in O3.g_2.entries) {
                    androidx.compose.material3.NavigationRailItem(
                        selected = status == tab,
                        onClick = { onTab(tab) },
                        icon = { Icon(tabIcon(tab), contentDescription = null) },
                        label = { Text(tab.e, style = MaterialTheme.typography.labelSmall) },
                    )
                }
            }
        }

        /** The same tabs as a bar under the content, where the scaffold body is compact (no rail). */
        @JvmStatic
        @Composable
        fun ScreenScaffoldBar(status: Any?, onTab: (Any?) -> Unit) {
            // Same items and selection rule as ScreenScaffold, shown in a bottom navigation bar.
            androidx.compose.material3.NavigationBar(containerColor = Colors.surface) {
                for (tab in O3.g_2.entries) {
                    NavigationBarItem(
                        selected = status == tab,
                        onClick = { onTab(tab) },
                        icon = { Icon(tabIcon(tab), contentDescription = null) },
                        label = { Text(tab.e, style = MaterialTheme.typography.labelSmall) },
                    )
                }
            }
        }

        /**
         * The when has no else branch, so every entry of O3.g_2 must appear here; a new entry
         * fails to compile until it is given an icon.
         */
        private fun tabIcon(tab: O3.g_2): ImageVector = when (tab) {
            O3.g_2.HALL -> Icons.Outlined.Home
            O3.g_2.ORDERS -> Icons.AutoMirrored.Outlined.ReceiptLong
            O3.g_2.SHIFT -> Icons.Outlined.DateRange
            O3.g_2.SUPPLIES -> Icons.Outlined.ShoppingCart
            O3.g_2.SETTINGS -> Icons.Outlined.Settings
        }

        /** One line of the status strip: its text (in the error colour when [urgent]) and its action. */
        @Composable
        private fun StatusLine(text: String, urgent: Boolean, action: String?, onAction: () -> Unit) {
            // urgent switches both the background and the text to the error palette; otherwise the
            // line uses the accent background with normal text.
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(Radii.medium), color = if (urgent) Colors.errorSoft else Colors.accentSoft) {
                Row(Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small), verticalAlignment = Alignment.CenterVertically) {
                    Text(text, Modifier.weight(1f), color = if (urgent) Colors.error else Colors.text, style = MaterialTheme.typography.bodyMedium)
                    // Without an action title no button is shown, and onAction is never called.
                    if (action != null) {
                        androidx.compose.material3.TextButton(onAction) { Text(action, color = Colors.accent) }
                    }
                }
            }
        }

        /** The store's icon as a Painter (the storefront outline). */
        @JvmStatic
        fun storeIcon(): androidx.compose.ui.graphics.painter.Painter = OutlineIconPainter(storefrontOutline())

        @JvmStatic
        fun getRefreshIcon(): ImageVector = Icons.Outlined.Refresh

        @JvmStatic
        fun getSyncIcon(): ImageVector = Icons.Outlined.Sync

        @JvmStatic
        fun getLockIcon(): ImageVector = Icons.Outlined.Lock

        @JvmStatic
        fun getAutoMirroredReceiptLongIcon(): ImageVector = Icons.AutoMirrored.Outlined.ReceiptLong

        @JvmStatic
        @Composable
        fun showQrCodeBlock(qrUrl: String?) {
            SbpQrBlock(qrUrl)
        }

        /** The store's supplier catalogue (StoreScreenKt's catalogue state): the first commit's O StoreSupplierScreensKt.SupplierScreen. */
        @JvmStatic
        @Composable
        fun showStoreScreen(vm: StoreViewModel, supplierId: String, fallbackName: String, onBack: () -> Unit, onOpenCart: () -> Unit, modifier: Modifier) {
            // Does not go through StoreSupplierScreen in this class. It calls SupplierScreen in
            // app.store.supplier directly, wraps each callback in I2.a, and passes the current
            // composer with 0 as the changed flags.
            app.store.supplier.StoreSupplierScreensKt.SupplierScreen(vm, supplierId, fallbackName, I2.a<Unit> { onBack() }, I2.a<Unit> { onOpenCart() },
                modifier, O.p_2.of(currentComposer), 0)
        }

        @JvmStatic
        @Composable
        fun productCard(product: StoreProductDto, quantity: Double, onAdd: () -> Unit, onRemove: () -> Unit, onOpen: () -> Unit) {
            StoreProductRow(product, quantity, onAdd, onRemove, onOpen)
        }

        @JvmStatic
        @Composable
        fun showProductCard(product: StoreProductDto, quantity: Double, onAdd: () -> Unit, onRemove: () -> Unit, onOpen: () -> Unit) {
            // productCard and showProductCard are the same forward to StoreProductRow.
            StoreProductRow(product, quantity, onAdd, onRemove, onOpen)
        }

        @JvmStatic
        @Composable
        fun showCategoryChips(categories: ArrayList<Pair<String, String>>, selectedId: String, onSelect: (String) -> Unit) {
            CategoryChips(categories, selectedId, onSelect)
        }

        @JvmStatic
        @Composable
        fun showSelectableRow(title: String, selected: Boolean, onClick: () -> Unit) {
            SelectableRow(title, selected, onClick)
        }

        @JvmStatic
        @Composable
        fun showDiscountChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
            // Forwards to ChoiceChip unchanged.
            ChoiceChip(label, selected, onClick, modifier)
        }

        @JvmStatic
        @Composable
        fun showDimensionRow(discount: Int, maximum: Int, onDiscountChange: (Int) -> Unit) {
            // Forwards to DiscountCard unchanged.
            DiscountCard(discount, maximum, onDiscountChange)
        }

        @JvmStatic
        @Composable
        fun showChangeOptions(total: BigDecimal, received: BigDecimal, onReceivedChange: (BigDecimal) -> Unit) {
            CashChangePanel(total, received, onReceivedChange)
        }

        @JvmStatic
        @Composable
        fun showPaymentBreakdown(total: BigDecimal, split: PaymentSplit, onSplitChange: (PaymentSplit) -> Unit) {
            SplitPaymentEditor(total, split, onSplitChange)
        }

        @JvmStatic
        @Composable
        fun showReceiptSummaryCard(
            method: PaymentMethod,
            total: BigDecimal,
            split: PaymentSplit,
            received: BigDecimal,
            qrUrl: String?,
            onMethodChange: (PaymentMethod) -> Unit,
            onReceivedChange: (BigDecimal) -> Unit,
        ) {
            CheckoutCard(method, total, split, received, qrUrl, onMethodChange, onReceivedChange)
        }

        /** The payment methods as chips, the chosen one marked; card only while [cardEnabled]. */
        @JvmStatic
        @Composable
        fun PaymentMethodSelector(selected: PaymentMethod, cardEnabled: Boolean, onSelect: (PaymentMethod) -> Unit) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
                // Chips follow PaymentMethod's declaration order. CARD is left out while
                // cardEnabled is false, and the remaining chips split the row width equally.
                for (method in PaymentMethod.values()) {
                    if (method == PaymentMethod.CARD && !cardEnabled) continue
                    PaymentMethodChip(method, method == selected, { onSelect(method) }, Modifier.weight(1f))
                }
            }
        }

        @JvmStatic
        @Composable
        fun amountRow(count: Int, totalKopecks: Long, onOpenCart: () -> Unit, modifier: Modifier) {
            CartBar(count, totalKopecks, onOpenCart, modifier)
        }

        /** A quantity between its minus and plus buttons. */
        @JvmStatic
        @Composable
        fun quantityStepper(text: String, onDecrease: () -> Unit, onIncrease: () -> Unit) {
            // The minus and plus text buttons sit on either side of the value in the accent
            // colour; the value is shown as given, with no formatting or limits applied here.
            Row(verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.material3.TextButton(onDecrease) { Text("−", color = Colors.accent) }
                Text(text, color = Colors.text, style = MaterialTheme.typography.titleMedium)
                androidx.compose.material3.TextButton(onIncrease) { Text("+", color = Colors.accent) }
            }
        }

        @JvmStatic
        @Composable
        fun showSearchBar(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, placeholder: String?) {
            // Passes 0f as the last argument of SearchBox.
            app.format.SearchBox(query, onQueryChange, modifier, placeholder, 0f)
        }

        @JvmStatic
        @Composable
        fun showSupplierLogo(profile: StoreSupplierProfileDto) {
            SupplierProfileCard(profile)
        }

        /** The store's header: back, the title and subtitle, and the cart with its count (opens the cart). */
        @JvmStatic
        @Composable
        fun storeHeader(vm: StoreViewModel, title: String, subtitle: String?, onBack: () -> Unit, onOpenCart: () -> Unit, modifier: Modifier) {
            // The count comes from the store flow, so the badge updates as items are added; with
            // an empty cart only the icon shows.
            val cartCount = vm.store.cartCount.collectAsState()
            app.format.AppTopBar(title, modifier, subtitle, onBack, null) {
                androidx.compose.material3.TextButton(onOpenCart) {
                    Icon(cartIcon(), null, Modifier.size(Sizes.icon), tint = Colors.text)
                    if (cartCount.value > 0) {
                        Text(" " + cartCount.value, color = Colors.accent, style = MaterialTheme.typography.titleSmall)
                    }
                }
            }
        }

        /**
         * Same as isSet, exposed as a static.
         */
        @JvmStatic
        fun isManualEntry(state: MutableState<Boolean>): Boolean = isSet(state)

        /** Compose's precondition failure: an IllegalArgumentException with [message]. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalArgumentException(message)

        /**
         * roundToInt rounds ties toward positive infinity: 2.5f gives 3 and -2.5f gives -2. NaN
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int = value.roundToInt()

        /**
         * kotlin.math.round rounds halves to the even neighbour, unlike roundFloatToInt: 2.5 gives
         * 2 and 3.5 gives 4. toLong turns NaN into 0 and clamps values outside the Long range to
         * its limits.
         */
        @JvmStatic
        fun roundToLong(value: Double): Long = kotlin.math.round(value).toLong()

        /** A channel of [capacity] (Int.MAX_VALUE: unlimited), as the Channel() factory builds it. */
        @JvmStatic
        fun newQueue(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): kotlinx.coroutines.channels.Channel<Any?> =
            kotlinx.coroutines.channels.Channel(capacity, onUndeliveredElement = onUndeliveredElement)

        /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) with the caller's composer. */
        @JvmStatic
        fun obtainViewModel(
            modelClass: Class<out androidx.lifecycle.ViewModel>,
            owner: androidx.lifecycle.ViewModelStoreOwner,
            factory: androidx.lifecycle.ViewModelProvider.Factory?,
            extras: androidx.lifecycle.viewmodel.CreationExtras,
            composer: androidx.compose.runtime.Composer,
        ): androidx.lifecycle.ViewModel = CashierScreenCalls.viewModel(modelClass, owner, factory, extras, composer)

        /** The settings' registrar panel (app.ui.screens.FiscalPanel), under the name its callers use. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun FiscalScreen(viewModel: ru.bravevio.cashier.features.settings.FiscalViewModel) = app.ui.screens.FiscalScreen(viewModel)

        /** The supplies screen's «Расход» dialog (app.ui.screens.ExpenseDialog). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun AddExpenseDialog(
            categories: List<*>, categoriesLoading: Boolean, shiftOpen: Boolean, loadCategories: I2.a<*>, onDismiss: I2.a<*>,
            submit: I2.f<*, *, *, *>,
        ) = app.ui.screens.ExpenseDialog(categories, categoriesLoading, shiftOpen, loadCategories, onDismiss, submit)

        /** Sends an expense from the «Расход» dialog (app.cashier.ops.SaveAction; app.ui.screens.sendExpense). */
        @JvmStatic
        fun submitExpense(
            scope: kotlinx.coroutines.CoroutineScope, saving: androidx.compose.runtime.MutableState<Any?>,
            error: androidx.compose.runtime.MutableState<Any?>, post: I2.f<*, *, *, *>, onDone: I2.a<*>,
            shortage: androidx.compose.runtime.MutableState<Any?>, request: ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest,
            successText: String,
        ) = app.ui.screens.sendExpense(scope, saving, error, post, onDone, shortage, request, successText)
    }
}
