package app.format

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.BorderModifierNodeElement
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
import app.builtins.BuiltinSerializers
import app.builtins.PrimitiveDescriptor
import app.concurrent.Listener
import app.concurrent.PendingFuture
import app.concurrent.Waiter
import app.descriptors.ClassKind
import app.descriptors.DescriptorBuilder
import app.descriptors.GeneratedDescriptor
import app.descriptors.ScalarKind
import app.fiscal.FiscalResponseEofException
import app.fiscal.ScheduledTaskRunner
import app.fiscal.WrappedIOException
import app.json.input.JsonInputDecoder
import app.json.output.JsonOutputEncoder
import app.node.NodeTraversal
import app.prefs.MutablePreferences
import app.print.SocketCloser
import app.relocation.DefaultScrollIntoViewParent
import app.relocation.ScrollIntoViewKeys
import app.relocation.ScrollIntoViewParent
import app.store.DataInitializer
import app.store.Migration
import app.store.PreferenceStore
import app.tasks.TaskRunnable
import app.theme.AppTheme
import app.theme.AppTypography
import app.theme.Corners
import app.theme.Dimens
import app.theme.Spacing
import app.ui.LineReader
import app.ui.TextBuffer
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
    abstract fun setNext(waiter: Waiter, next: Waiter?)

    abstract fun setThread(waiter: Waiter, thread: Thread?)

    /**
     * This is an atomic compare-and-set: listeners are replaced with update only if they currently
     * equal expect, and the result tells whether the swap happened.
     */
    abstract fun compareAndSetListeners(future: PendingFuture<*>, expect: Listener?, update: Listener?): Boolean

    abstract fun compareAndSetValue(future: PendingFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: PendingFuture<*>, expect: Waiter?, update: Waiter?): Boolean

    companion object {
        /** Maps the content behind [uri] read-only; null when it cannot be opened or read. */
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                // openFileDescriptor may return null, which yields null. Only IOException is
                // turned into null, and other exceptions propagate.
                resolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        // The whole content is mapped from offset 0. The mapping stays usable
                        // after the channel and descriptor are closed by use, as FileChannel.map
                        // specifies.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        /** Scrolls [state] by [value] pixels and returns the distance actually consumed. */
        @JvmStatic
        suspend fun scrollByAmount(state: ScrollableState, value: Float): Float {
            var consumed = 0f
            // The consumed distance is captured inside the scope because scroll itself returns
            // nothing.
            state.scroll(MutatePriority.Default) { consumed = scrollBy(value) }
            return consumed
        }

        /** Asks the nearest scrolling ancestor of [node] to bring [rect] (or the whole node) into view. */
        @JvmStatic
        suspend fun bringIntoView(node: DelegatableNode, rect: Rect?) {
            // A detached node is ignored. Without a scrolling ancestor, a default parent built on
            // the node itself is used.
            if (node.node.isAttached) {
                val coordinates = NodeTraversal.requireCoordinates(node)
                val parent = if (!node.node.isAttached) {
                    null
                } else {
                    NodeTraversal.findAncestor(node, ScrollIntoViewKeys.parent) as ScrollIntoViewParent?
                        ?: DefaultScrollIntoViewParent(node)
                }
                // A null rect means the node's full bounds, starting at its own origin.
                parent?.bringChildIntoView(coordinates) { rect ?: coordinates.size.toSize().toRect() }
            }
        }

        @JvmStatic
        fun shrinkCornerRadius(inset: Float, radius: CornerRadius): CornerRadius =
            CornerRadius(Math.max(0.0f, radius.x - inset), Math.max(0.0f, radius.y - inset))

        @JvmStatic
        fun immutableCopy(list: ArrayList<*>): List<*> = when (list.size) {
            0 -> emptyList<Any?>()
            1 -> Collections.singletonList(list.first())
            else -> Collections.unmodifiableList(ArrayList(list))
        }

        @JvmStatic
        fun immutableCopy(map: Map<*, *>): Map<*, *> = when (map.size) {
            0 -> emptyMap<Any?, Any?>()
            1 -> {
                val entry = map.entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

        @Composable
        @JvmStatic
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
            val base = Modifier
            Button(
                onClick = onClick,
                modifier = modifier
                    .then(
                        if (wrapContent) {
                            // With minWidth relaxed to 0, the button can shrink to its content
                            // even when the parent imposes a minimum width.
                            base.layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints.copy(minWidth = 0))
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
                if (icon != null) Icon(icon, contentDescription = null)
                Text(text, style = textStyle)
            }
        }

        @Composable
        @JvmStatic
        fun OutlinedActionButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            color: Color = AppTheme.colors().accent,
            enabled: Boolean = true,
            icon: ImageVector? = null,
        ) {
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

        @Composable
        @JvmStatic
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

        @Composable
        @JvmStatic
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

        /** Primitive descriptor whose name must not clash with a built-in serializer. */
        @JvmStatic
        fun primitiveDescriptor(serialName: String): PrimitiveDescriptor {
            val kind = ScalarKind
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // The name must differ from every built-in serializer's name, compared
            // case-sensitively. Each call scans all built-ins.
            for (serializer in BuiltinSerializers.all.values) {
                if (serialName == serializer.descriptor.serialName) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "
                            + serialName + " there already exists " + serializer::class.simpleName
                            + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent(),
                    )
                }
            }
            return PrimitiveDescriptor(serialName, kind)
        }

        @Composable
        @JvmStatic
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

        @Composable
        @JvmStatic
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

        /** Binary search for the interval that contains [index]. */
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: MutableVector<*>): Int {
            // The intervals must be sorted by ascending startIndex. The result is the interval
            // whose start is at most index and whose successor starts after it. For starts [0, 5,
            // 9], index 7 gives 1 and index 9 gives 2. An empty vector gives 0.
            var right = intervals.size - 1
            var left = 0
            while (left < right) {
                val middle = (right - left) / 2 + left
                val content = intervals.content
                val start = (content[middle] as IntervalList.Interval<*>).startIndex
                if (start == index) {
                    return middle
                }
                if (start >= index) {
                    right = middle - 1
                    continue
                }
                left = middle + 1
                // After moving left past middle, an index still below the next start belongs to
                // middle.
                if (index < (content[left] as IntervalList.Interval<*>).startIndex) {
                    return middle
                }
            }
            return left
        }

        /** Applies the [migrations] through [initializer], then runs every collected clean-up. */
        @JvmStatic
        suspend fun runMigrations(migrations: List<Migration<Any?>>, initializer: DataInitializer<Any?>) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // Each migration sees the output of the previous one, so list order matters. A
            // clean-up is queued only for a migration that actually ran.
            initializer.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Clean-ups run only after updateData returned. If it throws, none run.
            var failure: Throwable? = null
            // Every clean-up runs even if an earlier one fails. The first failure is thrown and
            // later ones are attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            if ((encoder as? JsonOutputEncoder) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class,
                )
            }
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonInputDecoder {
            return decoder as? JsonInputDecoder
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class,
                )
        }

        @JvmStatic
        fun outline(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier {
            val brush = SolidColor(color)
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builder: DescriptorBuilder.() -> Unit,
        ): GeneratedDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            // The builder must run before elementNames.size is read, because that count becomes
            // the element count.
            descriptorBuilder.builder()
            return GeneratedDescriptor(serialName, ClassKind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: DescriptorKind,
            typeParameters: Array<SerialDescriptor>,
            builder: DescriptorBuilder.() -> Unit,
        ): GeneratedDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Class kinds are refused and must go through buildClassDescriptor.
            if (kind == ClassKind) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            descriptorBuilder.builder()
            return GeneratedDescriptor(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: DescriptorKind,
            typeParameters: Array<SerialDescriptor>,
        ): GeneratedDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == ClassKind) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            // No builder runs, so the descriptor always has 0 elements.
            return GeneratedDescriptor(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun checkRange(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 5, 3) throws IndexOutOfBoundsException.
            // Equal indices pass as an empty range, for example (2, 2, 2).
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        @JvmStatic
        fun checkSubRange(fromIndex: Int, toIndex: Int, size: Int) {
            // This follows the same order as checkRange: out-of-bounds indices are reported before
            // a reversed range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        suspend fun edit(store: PreferenceStore, transform: suspend (MutablePreferences) -> Unit): Any? =
            store.updateData { preferences -> preferences.toMutable().apply { transform(this) } }

        @JvmStatic
        fun isFragmentLoggable(level: Int): Boolean {
            return Log.isLoggable("FragmentManager", level)
        }

        /** True when all four corners share one circular radius. */
        @JvmStatic
        fun hasUniformCorners(rect: RoundRect): Boolean {
            val topLeft = rect.topLeftCornerRadius
            val bottomLeft = rect.bottomLeftCornerRadius
            val bottomRight = rect.bottomRightCornerRadius
            val topRight = rect.topRightCornerRadius
            // Corners must be circular, with x equal to y, and all must match top-left exactly as
            // floats. Any elliptical corner gives false.
            return topLeft.x == topLeft.y && topLeft.x == topRight.x && topLeft.x == topRight.y &&
                topLeft.x == bottomRight.x && topLeft.x == bottomRight.y &&
                topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y
        }
    }
}
