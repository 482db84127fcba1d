/*
 * Groups stateless static helpers in the companion of an abstract class that has no instance
 * members. Some helpers work on data: a read-only memory map of a content URI, a scroll step that
 * reports the pixels consumed, corner-radius geometry, size-specialised immutable copies of lists
 * and maps, index range checks and a DataStore preference edit. The rest are Compose buttons and
 * lazy lists. PrimaryButton, SecondaryButton and TonalButton each pick colours, text style and
 * height, then call FilledActionButton. The lower-case and render-prefixed functions only forward
 * to those composables or to HttpSupportCalls, so a change of look belongs in the few functions
 * that call Material3 directly. No state is kept between calls.
 */
package app.format

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.toSize
import app.format.ColorTheme as AppTheme
import app.theme.AppTypography
import app.format.DpCorners as Corners
import app.format.DpDimens as Dimens
import app.format.DpSpacing as Spacing
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ProtocolException
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Raw-socket HTTP exchange with the fiscal register, shared Compose buttons and lists,
 * serial descriptor builders and atomic operations on pending futures.
 */
abstract class HttpSupport {
    companion object {
        /** Maps the content behind [uri] read-only; null when it cannot be opened or read. */
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            // Opening with mode "r" asks the resolver for a read-only descriptor. When the
            // resolver returns null, the ?.use chain skips both blocks and the function returns
            // null.
            val resolver = context.contentResolver
            return try {
                // The two use blocks close the descriptor and the stream once the map is made. A
                // MappedByteBuffer stays valid after its channel is closed, so the returned buffer
                // is still readable.
                resolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        // Maps from offset 0 over the channel's size at the moment of the call, so
                        // a zero-length source gives an empty buffer. FileChannel.map rejects
                        // sizes above Integer.MAX_VALUE with IllegalArgumentException.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                    }
                }
            } catch (e: IOException) {
                // Any IOException, including FileNotFoundException from openFileDescriptor for a
                // missing or unreadable URI, becomes a null result instead of propagating.
                null
            }
        }

        /** Scrolls [state] by [value] pixels and returns the distance actually consumed. */
        @JvmStatic
        suspend fun scrollByAmount(state: ScrollableState, value: Float): Float {
            // The value is captured inside the block because ScrollableState.scroll returns Unit.
            // The block runs before scroll returns, so consumed is already set when it is read
            // below.
            var consumed = 0f
            // At MutatePriority.Default this call cancels a running scroll of equal or lower
            // priority and is itself cancelled by a UserInput scroll such as a drag. scrollBy
            // returns less than value when the content hits an end: asking for 300f with 120 px
            // left returns 120f.
            state.scroll(MutatePriority.Default) { consumed = scrollBy(value) }
            return consumed
        }

        /**
         * Subtracts inset from both axes and clamps each at zero, so an inset larger than the
         * radius gives a square corner rather than a negative radius. For example, radius (8, 4)
         * with inset 6 gives (2, 0).
         */
        @JvmStatic
        fun shrinkCornerRadius(inset: Float, radius: CornerRadius): CornerRadius =
            CornerRadius(Math.max(0.0f, radius.x - inset), Math.max(0.0f, radius.y - inset))

        /**
         * Returns a read-only snapshot shaped by size: the shared empty list, a singleton, or an
         * unmodifiable wrapper around a fresh ArrayList. Later changes to list therefore never
         * show through, though the elements themselves are shared, not copied.
         */
        @JvmStatic
        fun immutableCopy(list: ArrayList<*>): List<*> = when (list.size) {
            0 -> emptyList<Any?>()
            // The size is 1 here, so first() cannot throw. A null element is kept as a null entry.
            1 -> Collections.singletonList(list.first())
            else -> Collections.unmodifiableList(ArrayList(list))
        }

        /**
         * Applies the same scheme to maps. The LinkedHashMap copy keeps the input's iteration
         * order, and null keys or values pass through in every branch.
         */
        @JvmStatic
        fun immutableCopy(map: Map<*, *>): Map<*, *> = when (map.size) {
            0 -> emptyMap<Any?, Any?>()
            1 -> {
                // With exactly one entry, first() cannot throw. The key and value are read once
                // into a singletonMap, which does not see later changes to map.
                val entry = map.entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        /**
         * Holds the shared body of the filled buttons. The caller's colours fill both the enabled
         * and disabled slots of buttonColors, so a disabled button differs only by the 0.4 alpha
         * on the modifier. Elevation is turned off, and the horizontal padding is large plus
         * extraSmall spacing.
         */
        @Composable
        @JvmStatic
        @JvmName("FilledActionButton")
        fun FilledActionButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            icon: ImageVector?,
            wrapContent: Boolean,
            height: Dp,
            containerColor: Color,
            contentColor: Color,
            textStyle: TextStyle,
        ) {
            // base is the bare Modifier, so the wrapContent branch adds only the layout step to
            // the caller's modifier and the other branch adds nothing.
            val base = Modifier
            // The modifier order matters. The wrap layout sits outside heightIn, so a minimum
            // height of, say, 48 dp still reaches the button, while the incoming minimum width is
            // cleared first.
            Button(
                onClick = onClick,
                modifier = modifier
                    .then(
                        if (wrapContent) {
                            // Measuring with minWidth 0 lets the button take its content's width
                            // instead of being stretched to a parent's minimum width, such as
                            // fillMaxWidth's equal min and max. maxWidth still applies.
                            base.layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints.copy(minWidth = 0))
                                // Reports the placeable's own size and places it at the origin, so
                                // with wrapContent the button can be narrower than the width the
                                // parent offered.
                                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                            }
                        } else {
                            base
                        },
                    )
                    .heightIn(min = height)
                    .alpha(if (enabled) 1.0f else 0.4f),
                enabled = enabled,
                shape = RoundedCornerShape(Corners.button),
                colors = ButtonDefaults.buttonColors(containerColor, contentColor, containerColor, contentColor),
                elevation = null,
                contentPadding = PaddingValues(horizontal = Spacing.large + Spacing.extraSmall),
            ) {
                // The icon gets a null content description, so accessibility services announce
                // only the text that follows.
                if (icon != null) Icon(icon, contentDescription = null)
                Text(text, style = textStyle)
            }
        }

        /**
         * Draws the outlined variant. The same color goes to the enabled and disabled content
         * slots, so, as with the filled buttons, a disabled button shows only through the 0.4
         * alpha. The minimum height is fixed at Dimens.buttonHeight.
         */
        @Composable
        @JvmStatic
        @JvmName("OutlinedActionButton")
        fun OutlinedActionButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
            icon: ImageVector? = null,
        ) {
            // PaddingValues takes start, top, end and bottom in that order, which gives medium
            // spacing at the sides and small spacing above and below.
            val medium = Spacing.medium
            val small = Spacing.small
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.heightIn(min = Dimens.buttonHeight).alpha(if (enabled) 1.0f else 0.4f),
                enabled = enabled,
                shape = RoundedCornerShape(Corners.button),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = color, disabledContentColor = color),
                contentPadding = PaddingValues(medium, small, medium, small),
            ) {
                if (icon != null) Icon(icon, contentDescription = null)
                Text(text)
            }
        }

        /**
         * Wraps LazyColumn with reverseLayout fixed to false and passes every other argument
         * straight through. The default state is remembered inside this call, so a caller that
         * needs to scroll or read the position must hoist its own LazyListState.
         */
        @Composable
        @JvmStatic
        fun VerticalItemList(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit,
        ) {
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = false,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }

        /**
         * Forwards positionally to LazyLayout, which is experimental, opt-in API. The OptIn sits
         * here, so callers of this wrapper do not need it.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun LazyItemsLayout(
            itemProvider: () -> LazyLayoutItemProvider,
            modifier: Modifier,
            prefetchState: LazyLayoutPrefetchState?,
            measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
        ) {
            LazyLayout(itemProvider, modifier, prefetchState, measurePolicy)
        }

        /**
         * Works as the row counterpart of VerticalItemList. Arrangement and alignment have no
         * defaults, so every caller must supply both.
         */
        @Composable
        @JvmStatic
        fun HorizontalItemList(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues,
            horizontalArrangement: Arrangement.Horizontal,
            verticalAlignment: Alignment.Vertical,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit,
        ) {
            LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = false,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }

        /**
         * Makes the filled button in the theme's primary and onPrimary colours with the regular
         * button text style. The colours are read from AppTheme.colors() when this function
         * composes.
         */
        @Composable
        @JvmStatic
        @JvmName("PrimaryButton")
        fun PrimaryButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            icon: ImageVector? = null,
            wrapContent: Boolean = false,
            height: Dp = Dimens.buttonHeight,
        ) {
            FilledActionButton(
                text, onClick, modifier, enabled, icon, wrapContent, height,
                AppTheme.colors().primary, AppTheme.colors().onPrimary, AppTypography.button,
            )
        }

        /**
         * Uses the same path as PrimaryButton but with the secondary colours, the smaller button
         * text style and the compact height by default.
         */
        @Composable
        @JvmStatic
        @JvmName("SecondaryButton")
        fun SecondaryButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            icon: ImageVector? = null,
            wrapContent: Boolean = false,
            height: Dp = Dimens.compactButtonHeight,
        ) {
            FilledActionButton(
                text, onClick, modifier, enabled, icon, wrapContent, height,
                AppTheme.colors().secondary, AppTheme.colors().onSecondary, AppTypography.buttonSmall,
            )
        }

        /**
         * Fills the container with color at 12% alpha and draws the text in the full colour. For
         * example, a red color gives a faint red background behind red text. It passes a null icon
         * and false for wrapContent, so it never shows an icon and never wraps.
         */
        @Composable
        @JvmStatic
        @JvmName("TonalButton")
        fun TonalButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color,
            enabled: Boolean = true,
            height: Dp = Dimens.buttonHeight,
        ) {
            FilledActionButton(
                text, onClick, modifier, enabled, null, false, height,
                color.copy(alpha = 0.12f), color, AppTypography.button,
            )
        }

        /**
         * Unlike the text buttons, the disabled look here comes from IconButton's disabled content
         * colour, color at 0.4 alpha, rather than from an alpha modifier.
         */
        @Composable
        @JvmStatic
        @JvmName("TintedIconButton")
        fun TintedIconButton(
            icon: ImageVector,
            contentDescription: String?,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
        ) {
            IconButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = color,
                    disabledContentColor = color.copy(alpha = 0.4f),
                ),
            ) {
                Icon(icon, contentDescription = contentDescription)
            }
        }

        /**
         * Accepts exactly 0 ≤ startIndex ≤ endIndex ≤ size. With size 5, (2, 6) throws
         * IndexOutOfBoundsException, (4, 2) throws IllegalArgumentException, and (3, 3) passes as
         * an empty range.
         */
        @JvmStatic
        fun checkRange(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are tested before order, so a range that is both out of bounds and reversed,
            // such as (-1, -2), reports IndexOutOfBoundsException.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        /**
         * Applies the same rule and check order as checkRange, with the from and to names in the
         * exception messages.
         */
        @JvmStatic
        fun checkSubRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun isFragmentLoggable(level: Int): Boolean {
            // Checks the log level set for the FragmentManager tag. By default Log.isLoggable is
            // true for INFO and above unless a system property sets another level for that tag.
            return Log.isLoggable("FragmentManager", level)
        }

        /** True when all four corners share one circular radius. */
        @JvmStatic
        fun hasUniformCorners(rect: RoundRect): Boolean {
            val topLeft = rect.topLeftCornerRadius
            val bottomLeft = rect.bottomLeftCornerRadius
            val bottomRight = rect.bottomRightCornerRadius
            val topRight = rect.topRightCornerRadius
            // Every x and y is compared to topLeft.x with exact float equality. Radii of 8.0 and
            // 8.000001 count as different, and a rectangle with all radii at zero counts as
            // uniform.
            return topLeft.x == topLeft.y && topLeft.x == topRight.x && topLeft.x == topRight.y &&
                topLeft.x == bottomRight.x && topLeft.x == bottomRight.y &&
                topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y
        }

        // The names the screens call the composables above by. renderLinkText, renderIconTextButton and
        // renderIconButton keep R8's order (the composer among the arguments), renderTextButton its single
        // changed int: those go through HttpSupportCalls.

        @Composable
        @JvmStatic
        @JvmName("renderFilledButton")
        fun renderFilledButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            icon: ImageVector? = null,
            wrapContent: Boolean = false,
            height: Dp = Dimens.buttonHeight,
        ) = PrimaryButton(text, onClick, modifier, enabled, icon, wrapContent, height)

        /**
         * Forwards exactly as renderFilledButton does, under another JVM name. Both reach
         * PrimaryButton with the same defaults.
         */
        @Composable
        @JvmStatic
        @JvmName("primaryButton")
        fun primaryButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            icon: ImageVector? = null,
            wrapContent: Boolean = false,
            height: Dp = Dimens.buttonHeight,
        ) = PrimaryButton(text, onClick, modifier, enabled, icon, wrapContent, height)

        /**
         * Forwards to SecondaryButton, a filled button in the secondary colours. The compact
         * height default matches SecondaryButton's own default.
         */
        @Composable
        @JvmStatic
        @JvmName("renderOutlinedButton")
        fun renderOutlinedButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            icon: ImageVector? = null,
            wrapContent: Boolean = false,
            height: Dp = Dimens.compactButtonHeight,
        ) = SecondaryButton(text, onClick, modifier, enabled, icon, wrapContent, height)

        /**
         * Forwards to TonalButton. color has no default, so every caller must pass it.
         */
        @Composable
        @JvmStatic
        @JvmName("renderTonalButton")
        fun renderTonalButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color,
            enabled: Boolean = true,
            height: Dp = Dimens.buttonHeight,
        ) = TonalButton(text, onClick, modifier, color, enabled, height)

        /**
         * Shares its JVM name with the overload below. The last parameters differ (ImageVector?
         * here, Float there), so the two JVM signatures stay distinct.
         */
        @Composable
        @JvmStatic
        @JvmName("outlinedButton")
        fun outlinedButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
            icon: ImageVector? = null,
        ) = OutlinedActionButton(text, onClick, modifier, color, enabled, icon)

        /** The outlined button as the payment panel's shift-close button calls it (its stroke width is the app's own). */
        @Composable
        @JvmStatic
        @JvmName("outlinedButton")
        fun outlinedButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
            strokeWidth: Float,
        ) = OutlinedActionButton(text, onClick, modifier, color, enabled, null)

        /**
         * Forwards every argument to VerticalItemList, so the result is a plain LazyColumn with
         * the same defaults.
         */
        @Composable
        @JvmStatic
        fun renderCard(
            modifier: Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues,
            verticalArrangement: Arrangement.Vertical = Arrangement.Top,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyListScope.() -> Unit,
        ) = VerticalItemList(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content)

        /** A text button: [text] in [color] (the accent unless given), after [icon] when there is one. */
        @Composable
        @JvmStatic
        @JvmName("LinkText")
        fun LinkText(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
            icon: ImageVector? = null,
        ) {
            // Only the content colour is overridden, so the container and disabled colours keep
            // TextButton's defaults. Unlike the filled buttons, no alpha modifier dims the
            // disabled state.
            TextButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = ButtonDefaults.textButtonColors(contentColor = color)) {
                if (icon != null) Icon(icon, contentDescription = null)
                Text(text)
            }
        }

        /**
         * Takes the filled button's arguments in plain-function form: colours as raw Long values,
         * height as a Float, and the composer and changed flags as explicit arguments. All of them
         * go unchanged and in the same order to HttpSupportCalls.filledButton.
         */
        @JvmStatic
        fun renderTextButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            icon: ImageVector?,
            wrapContent: Boolean,
            height: Float,
            containerColor: Long,
            contentColor: Long,
            textStyle: TextStyle,
            composer: Composer,
            changed: Int,
        ) = HttpSupportCalls.filledButton(text, onClick, modifier, enabled, icon, wrapContent, height, containerColor, contentColor, textStyle, composer, changed)

        /**
         * The arguments arrive in this fixed order, with composer in the middle and a nullable
         * modifier, and go to HttpSupportCalls.linkText in that same order.
         */
        @JvmStatic
        fun renderLinkText(changed: Int, defaults: Int, color: Long, onClick: () -> Unit, composer: Composer, modifier: Modifier?, text: String, icon: ImageVector?, enabled: Boolean) =
            HttpSupportCalls.linkText(changed, defaults, color, onClick, composer, modifier, text, icon, enabled)

        /**
         * Forwards the same arguments in the same order to the same linkText call as
         * renderLinkText, so the two names behave identically.
         */
        @JvmStatic
        fun renderIconTextButton(changed: Int, defaults: Int, color: Long, onClick: () -> Unit, composer: Composer, modifier: Modifier?, text: String, icon: ImageVector?, enabled: Boolean) =
            HttpSupportCalls.linkText(changed, defaults, color, onClick, composer, modifier, text, icon, enabled)

        /**
         * Has the same argument shape as renderLinkText, except that contentDescription takes the
         * text slot and icon is non-null. It forwards to HttpSupportCalls.iconButton.
         */
        @JvmStatic
        fun renderIconButton(changed: Int, defaults: Int, color: Long, onClick: () -> Unit, composer: Composer, modifier: Modifier?, contentDescription: String?, icon: ImageVector, enabled: Boolean) =
            HttpSupportCalls.iconButton(changed, defaults, color, onClick, composer, modifier, contentDescription, icon, enabled)

        /** Edits the preferences of [store] in one transaction (DataStore's edit). */
        @JvmStatic
        suspend fun invokeFlow(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
            store.edit(transform)
    }
}
