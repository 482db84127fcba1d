/*
 * Holds static helpers in a companion object: Compose layout constraints and sizes packed into
 * Longs, a raw duration Long with an ISO-8601 parser, binary searches over sorted segment lists,
 * WorkManager assembly, price and number formatting, cached vector icons, and composables for
 * printer settings, images and badges. Constraints are packed by createConstraints, mostly reached
 * through createChecked, and read back with Constraints(...); a size carries width in the high and
 * height in the low 32 bits. A duration keeps its value above the lowest bit, which is 0 for
 * nanoseconds and 1 for milliseconds. Many members near the end only forward to earlier ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.printer.ConnectionType
import app.ui.common.ProfileUpdateAction
import app.ui.common.SaveProfileButton
import app.ui.components.AppCard
import app.ui.components.AppDialog
import app.ui.components.ColoredBadge
import app.ui.components.LabeledTextField
import app.ui.components.OptionSelector
import app.ui.components.SectionHeader
import app.ui.layout.LayoutDefaults
import app.ui.settings.CodePageInputAction
import app.ui.settings.CodePageQuickPicks
import app.ui.settings.CodePageTestButtons
import app.ui.settings.PrinterCardContent
import app.ui.settings.PrinterEditForm
import app.support.tokens.Colors
import app.support.tokens.Dimens
import coil.compose.SubcomposeAsyncImage
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import ru.bravevio.cashier.features.settings.PrinterProfile

/**
 * The five abstract hooks are the only instance members; every helper below lives in the companion
 * and is called without an instance.
 */
abstract class CommonUtils {
    abstract fun onInsertedAbstract(node: V0.g_2?, next: V0.g_2?)

    abstract fun onTransactionThreadAbstract(node: V0.g_2?, thread: Thread?)

    abstract fun shouldReplaceAbstract(future: V0.h_2<*>?, expect: V0.d_2?, update: V0.d_2?): Boolean

    abstract fun shouldMergeAbstract(future: V0.h_2<*>?, expect: Any?, update: Any?): Boolean

    abstract fun shouldSwapAbstract(future: V0.h_2<*>?, expect: V0.g_2?, update: V0.g_2?): Boolean

    companion object {
        var cachedImageBitmap: e0.h_2? = null

        var cachedCanvas: e0.d_2? = null

        var cachedDrawScope: g0.b_2? = null

        @JvmField
        var arrowBackIcon: ImageVector? = null

        @JvmField
        var closeIcon: ImageVector? = null

        @JvmField
        var checkCircleIcon: ImageVector? = null

        @JvmField
        var warningIcon: ImageVector? = null

        /**
         * Filled by getInventoryIcon on first use; getEmptyListIcon and imagePlaceholder read it
         * through that getter, so they share one instance.
         */
        @JvmField
        var inventoryIcon: ImageVector? = null

        @JvmField
        var printIcon: ImageVector? = null

        @JvmField
        var refreshIcon: ImageVector? = null

        @JvmField
        var settingsIcon: ImageVector? = null

        /**
         * Unpacks the constraints Long and pins the width into its range; with width bounds
         * 0..300, 500 becomes 300 and -4 becomes 0.
         */
        fun clampWidth(width: Int, constraints: Long): Int {
            val source = Constraints(constraints)
            return width.coerceIn(source.minWidth, source.maxWidth)
        }

        /**
         * All four edges are inclusive, so a point lying exactly on the right or bottom edge
         * counts as inside.
         */
        fun rectContainsPoint(rect: Rect, px: Float, py: Float): Boolean {
            return px <= rect.right && rect.left <= px && py <= rect.bottom && rect.top <= py
        }

        // Packs the four bounds into one Long; the two low bits tell how the bits are split between width and height.
        @JvmStatic
        fun createConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // A max of Int.MAX_VALUE means unbounded, so the bit budget is sized from the min
            // instead; a width of 0..Int.MAX_VALUE needs only the bits that 0 needs.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsForSize(widthValue)
            // Width and height share 31 bits: width 100 (13 bits) with height 100000 (18 bits)
            // fits exactly, while two sides of 100000 need 36 bits and throw. A size from 262143
            // up gets 255 from bitsForSize and can never pass this check.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // Each max is stored plus one so that 0 can mean unbounded: Int.MAX_VALUE + 1 wraps to
            // Int.MIN_VALUE, its shr 31 is -1, inverted 0, so the mask clears it; for 100 the
            // shift gives 0, the mask is all ones and 101 is kept.
            val maxWidthValue = maxWidth + 1
            val encodedMaxWidth = maxWidthValue and (maxWidthValue shr 31).inv()
            val maxHeightValue = maxHeight + 1
            val encodedMaxHeight = maxHeightValue and (maxHeightValue shr 31).inv()
            // The two low bits record which width layout was chosen: 13 bits gives 0, 15 gives 1,
            // 16 gives 2 and 18 gives 3. Only the 255 sentinel reaches else, and it has already
            // thrown above.
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // Extra shift past the 13-bit width layout: focus 0, 1, 2 and 3 give 0, 2, 3 and 5, so
            // minHeight starts at bit 15, 17, 18 or 20, and maxHeight at bit 46, 48, 49 or 51.
            // Because the two sides always total 31 bits, maxWidth always starts at bit 33.
            val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Worked case for width 0..100 and height 0..200: focus 0 in bits 0–1, minWidth 0 from
            // bit 2, minHeight 0 from bit 15, 101 from bit 33 and 201 from bit 46.
            return (encodedMaxWidth.toLong() shl 33) or
                    (focus.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (minHeightOffset + 15)) or
                    (encodedMaxHeight.toLong() shl (minHeightOffset + 46))
        }

        fun createWorkManagerImpl(
            context: Context,
            configuration: Configuration
        ): WorkManagerImpl {
            // The same WorkManagerTaskExecutor is handed to the trackers, the processor, the work
            // launcher and the greedy scheduler, and its serial executor also runs the database
            // queries.
            val workTaskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
            val appContext = context.applicationContext
            val serialTaskExecutor = workTaskExecutor.serialTaskExecutor
            val clock = configuration.clock

            // Create WorkDatabase
            val inMemory = context.resources.getBoolean(2130968579)
            val dbBuilder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(appContext, WorkDatabase::class.java)
                    .allowMainThreadQueries()
            } else {
                Room.databaseBuilder(appContext, WorkDatabase::class.java, "androidx.work.workdb")
                    .openHelperFactory(M1.p_2(appContext))
            }
            // Room queries run on the serial executor rather than on Room's own pool, so they are
            // queued with the rest of WorkManager's serial work.
            dbBuilder.setQueryExecutor(serialTaskExecutor)
            dbBuilder.addCallback(M1.a_2(clock))
            // Room chooses a migration path from each migration's start and end versions, not from
            // the order of these calls. fallbackToDestructiveMigration makes a version gap with no
            // path drop and rebuild the tables, losing stored work rows, instead of throwing.
            dbBuilder.addMigrations(M1.c_2.h)
            dbBuilder.addMigrations(M1.f(appContext, 2, 3))
            dbBuilder.addMigrations(M1.c_2.i)
            dbBuilder.addMigrations(M1.c_2.j)
            dbBuilder.addMigrations(M1.f(appContext, 5, 6))
            dbBuilder.addMigrations(M1.c_2.k)
            dbBuilder.addMigrations(M1.c_2.l)
            dbBuilder.addMigrations(M1.c_2.m)
            dbBuilder.addMigrations(M1.f(appContext))
            dbBuilder.addMigrations(M1.f(appContext, 10, 11))
            dbBuilder.addMigrations(M1.c_2.d)
            dbBuilder.addMigrations(M1.c_2.e)
            dbBuilder.addMigrations(M1.c_2.f)
            dbBuilder.addMigrations(M1.c_2.g)
            dbBuilder.addMigrations(M1.f(appContext, 21, 22))
            dbBuilder.fallbackToDestructiveMigration()
            val workDatabase = dbBuilder.build()

            val trackers = Trackers(context.applicationContext, workTaskExecutor)
            val processor = Processor(
                context.applicationContext,
                configuration,
                workTaskExecutor,
                workDatabase
            )

            // Create schedulers
            val systemJobScheduler = SystemJobScheduler(context, workDatabase, configuration)
            // Turning on the SystemJobService component is a side effect of this builder and
            // happens before the WorkManagerImpl exists, even if the caller never schedules
            // anything.
            PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
            Logger.get().debug(M1.j_2.a, "Created SystemJobScheduler and enabled SystemJobService")
            // The system job scheduler comes first, then a GreedyScheduler that launches work
            // in-process through a WorkLauncherImpl built on the same processor.
            val schedulers2 = listOf<Scheduler>(
                systemJobScheduler,
                GreedyScheduler(
                    context,
                    configuration,
                    trackers,
                    processor,
                    WorkLauncherImpl(processor, workTaskExecutor),
                    workTaskExecutor
                )
            )
            return WorkManagerImpl(
                context.applicationContext,
                configuration,
                workTaskExecutor,
                workDatabase,
                schedulers2,
                processor,
                trackers
            )
        }

        /**
         * Only a positive percent is applied. For example, 199.99 at 15 gives 2999.85 / 100 =
         * 29.9985, rounded HALF_UP to two places as 30.00.
         */
        fun percentOf(total: BigDecimal, percent: Int): BigDecimal {
            if (percent > 0) {
                val valueBD = BigDecimal(percent)
                return total.multiply(valueBD).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
            }
            // A zero or negative percent gives BigDecimal.ZERO with scale 0, so minusPercent then
            // returns the input unchanged.
            return BigDecimal.ZERO
        }

        @Throws(IOException::class)
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // Every trigger name is read into a list first, and use closes the sqlite_master
            // cursor before any DROP statement runs.
            val triggers = buildList {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            val listIterator = triggers.listIterator()
            while (listIterator.hasNext()) {
                val name = listIterator.next()
                // Only triggers with the room_fts_content_sync_ prefix are dropped; triggers with
                // any other name are left as they are.
                if (name.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $name")
                }
            }
        }

        // Raw duration value in milliseconds: the lowest bit marks the unit.
        fun durationOfNanos(nanos: Long): Long {
            // For example, 1500 becomes 3001: the value sits above the low bit, and shr 1 gives it
            // back.
            return nanos.shl(1) + 1
        }

        fun durationOfMillis(milliseconds: Long): Long {
            // Up to ±4611686018426 ms, the value times 1,000,000 stays below 2^62 nanoseconds, so
            // shl 1 cannot overflow. For example, 1500 ms becomes 1,500,000,000 ns, stored as
            // 3,000,000,000 with low bit 0.
            return if (milliseconds in -4611686018426L..4611686018426L) {
                (milliseconds * 1000000) shl 1
            } else {
                // Beyond that range the value stays in milliseconds, clamped to 2^62 − 1 so that
                // shl 1 plus the marker bit still fits (ending at Long.MAX_VALUE).
                durationOfNanos(milliseconds.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        /**
         * With ignoreCase, the upper-case forms are compared first. The lower-case forms of those
         * upper-case chars are then compared to catch letters whose upper-case forms differ but
         * whose lower-case forms agree. For example, 'a' and 'A' match at the first test.
         */
        fun equalsChar(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            if (char1 == char2) {
                return true
            }
            if (!ignoreCase) return false
            val upper1 = char1.uppercaseChar()
            val upper2 = char2.uppercaseChar()
            return upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
        }

        /**
         * Binary search over a list sorted by b, with each segment covering the half-open range b
         * ≤ ownerId < c. For segments [0,5), [5,9) and [12,20) with ownerId 7, the result is index
         * 1. An empty list returns -1.
         */
        fun findSegmentByOffset(ownerId: Int, offset: List<F0.q_2>): Int {
            var high = offset.size - 1
            var i = 0
            while (i <= high) {
                val matches = (i + high) ushr 1
                val segment = offset[matches]
                when {
                    segment.b > ownerId -> high = matches - 1
                    segment.c <= ownerId -> i = matches + 1
                    else -> return matches
                }
            }
            // A miss returns -(insertion point + 1), which is always negative. With ownerId 10 in
            // the list above, i ends at 2 and the result is -3.
            return -(i + 1)
        }

        /**
         * The same search as findSegmentByOffset, but using the d and e fields of each segment as
         * the half-open bounds; the list must be sorted by d.
         */
        fun findSegmentByOffsetList(ownerId: Int, offset: ArrayList<F0.q_2>): Int {
            var high = offset.size - 1
            var i = 0
            while (i <= high) {
                val matches = (i + high) ushr 1
                val segment = offset[matches]
                when {
                    segment.d > ownerId -> high = matches - 1
                    segment.e <= ownerId -> i = matches + 1
                    else -> return matches
                }
            }
            return -(i + 1)
        }

        fun findSegmentByFraction(
            size: ArrayList<F0.q_2>,
            fraction: Float
        ): Int {
            // Values at or below 0 map to the first index and values at or above the last g map to
            // the last index, both before any search. An empty list with a positive fraction
            // throws from last().
            if (fraction <= 0.0f) return 0
            if (fraction >= size.last().g) return size.lastIndex
            var top = size.size - 1
            var bottom = 0
            while (bottom <= top) {
                val matches = (bottom + top) ushr 1
                val segment = size[matches]
                when {
                    // Here f is the inclusive lower and g the exclusive upper bound; the list must
                    // be sorted by f for the halving to work.
                    segment.f > fraction -> top = matches - 1
                    segment.g <= fraction -> bottom = matches + 1
                    else -> return matches
                }
            }
            return -(bottom + 1)
        }

        fun forEachSegmentInRange(
            textSegments: ArrayList<F0.q_2>,
            offset: Long,
            getOwnerId: (F0.q_2) -> Unit
        ) {
            // Walks forward from the index the offset search returns for F0.H_2.e(offset) and
            // hands each segment to the callback.
            var i2 = findSegmentByOffset(F0.H_2.e(offset), textSegments)
            val size = textSegments.size
            while (i2 < size) {
                val segment = textSegments[i2]
                // The walk ends at the first segment whose b reaches F0.H_2.d(offset); the
                // segments after it are not visited.
                if (segment.b >= F0.H_2.d(offset)) {
                    return
                }
                // Segments where b equals c cover nothing and are skipped without calling the
                // callback.
                if (segment.b != segment.c) {
                    getOwnerId(segment)
                }
                i2 = i2 + 1
            }
        }

        /**
         * Whole values lose their fraction and others lose trailing zeros, and the dot becomes a
         * comma at the end. For example, 3.0 gives "3" and 12.340 gives "12,34".
         */
        fun formatDecimal(value: Double): String {
            return if (value == value.toLong().toDouble()) {
                // Целое число - выводим без десятичной части
                value.toLong().toString()
            } else {
                // Дробное число - убираем лишние нули в конце
                val str = value.toString()
                if (str.contains('.')) {
                    str.trimEnd('0').trimEnd('.')
                } else {
                    str
                }
            }.replace('.', ',')
        }

        @JvmStatic
        fun getArrowBackIcon(): ImageVector {
            // Returns the cached vector when present; otherwise it builds one 24×24 vector, stores
            // it and returns it, so later calls get the same instance.
            arrowBackIcon?.let { return it }
            // autoMirror = true makes Compose flip this arrow horizontally in right-to-left
            // layouts; the other icons here keep autoMirror false.
            val icon = ImageVector.Builder(
                name = "AutoMirrored.Outlined.ArrowBack",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = true
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(20.0f, 11.0f)
                    horizontalLineTo(7.83f)
                    lineToRelative(5.59f, -5.59f)
                    lineTo(12.0f, 4.0f)
                    lineToRelative(-8.0f, 8.0f)
                    lineToRelative(8.0f, 8.0f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(7.83f, 13.0f)
                    horizontalLineTo(20.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                }
            }.build()
            arrowBackIcon = icon
            return icon
        }

        @JvmStatic
        fun getCheckCircleIcon(): ImageVector {
            // Same lazy build-and-store pattern as getArrowBackIcon. The single path has three
            // subpaths: a circle of radius 10 around (12,12), a circle of radius 8, and the tick.
            checkCircleIcon?.let { return it }
            val icon = ImageVector.Builder(
                name = "Outlined.CheckCircle",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(12.0f, 2.0f)
                    curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    close()
                    moveTo(12.0f, 20.0f)
                    curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                    reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                    reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                    reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                    close()
                    moveTo(16.59f, 7.58f)
                    lineTo(10.0f, 14.17f)
                    lineToRelative(-2.59f, -2.58f)
                    lineTo(6.0f, 13.0f)
                    lineToRelative(4.0f, 4.0f)
                    lineToRelative(8.0f, -8.0f)
                    close()
                }
            }.build()
            checkCircleIcon = icon
            return icon
        }

        @JvmStatic
        fun getInventoryIcon(): ImageVector {
            // Built once and then cached. The first path draws the box body and lid outlines, and
            // the second adds a 6×2 bar starting at (9,12).
            inventoryIcon?.let { return it }
            val icon = ImageVector.Builder(
                name = "Outlined.Inventory2",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(20.0f, 2.0f)
                    horizontalLineTo(4.0f)
                    curveTo(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
                    verticalLineToRelative(3.01f)
                    curveTo(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f)
                    verticalLineTo(20.0f)
                    curveToRelative(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    curveToRelative(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    verticalLineTo(8.7f)
                    curveToRelative(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f)
                    verticalLineTo(4.0f)
                    curveTo(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f)
                    close()
                    moveTo(19.0f, 20.0f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(9.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineTo(20.0f)
                    close()
                    moveTo(20.0f, 7.0f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(4.0f)
                    horizontalLineToRelative(16.0f)
                    verticalLineTo(7.0f)
                    close()
                }
                path(fill = SolidColor(Color.Black)) {
                    moveTo(9.0f, 12.0f)
                    horizontalLineToRelative(6.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-6.0f)
                    close()
                }
            }.build()
            inventoryIcon = icon
            return icon
        }

        @JvmStatic @JvmName("nullable")
        fun nullableSerializer(serializer: KSerializer<Any>): KSerializer<Any?> {
            // A serializer whose descriptor is already nullable is returned as it is, so it is
            // never wrapped in a second nullable layer; the cast only widens the type parameter.
            @Suppress("UNCHECKED_CAST")
            return if (serializer.descriptor.isNullable) {
                serializer as KSerializer<Any?>
            } else {
                serializer.nullable
            }
        }

        fun getPrintIcon(): ImageVector {
            printIcon?.let { return it }
            val icon = ImageVector.Builder(
                name = "Outlined.Print",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(19.0f, 8.0f)
                    horizontalLineToRelative(-1.0f)
                    lineTo(18.0f, 3.0f)
                    lineTo(6.0f, 3.0f)
                    verticalLineToRelative(5.0f)
                    lineTo(5.0f, 8.0f)
                    curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    verticalLineToRelative(6.0f)
                    horizontalLineToRelative(4.0f)
                    verticalLineToRelative(4.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(-4.0f)
                    horizontalLineToRelative(4.0f)
                    verticalLineToRelative(-6.0f)
                    curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                    close()
                    moveTo(8.0f, 5.0f)
                    horizontalLineToRelative(8.0f)
                    verticalLineToRelative(3.0f)
                    lineTo(8.0f, 8.0f)
                    lineTo(8.0f, 5.0f)
                    close()
                    moveTo(16.0f, 17.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(8.0f, 19.0f)
                    verticalLineToRelative(-4.0f)
                    horizontalLineToRelative(8.0f)
                    verticalLineToRelative(2.0f)
                    close()
                    moveTo(18.0f, 15.0f)
                    verticalLineToRelative(-2.0f)
                    lineTo(6.0f, 13.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(4.0f, 15.0f)
                    verticalLineToRelative(-4.0f)
                    curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                    horizontalLineToRelative(14.0f)
                    curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    verticalLineToRelative(4.0f)
                    horizontalLineToRelative(-2.0f)
                    close()
                }
                // The second path is a dot of radius 1 centred at (18,11.5): the path moves to
                // (17,11.5), and two half arcs of width 2 go right and then back.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(18.0f, 11.5f)
                    moveToRelative(-1.0f, 0.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                }
            }.build()
            printIcon = icon
            return icon
        }

        /**
         * The Double is narrowed to Float before packing, so any precision beyond Float is lost.
         * The high word gets 1 shl 32, which isEmptyFlags reads as non-empty.
         */
        fun floatToSize(value: Double): Long {
            return packFloatBits(value.toFloat(), 4294967296L)
        }

        /**
         * For example, 16 becomes 16f with bits 0x41800000, giving 0x141800000 once the unit byte
         * 1 sits above.
         */
        fun intToSize(n: Int): Long {
            return packFloatBits(n.toFloat(), 4294967296L)
        }

        /**
         * The first argument is a constraints Long and the second a size with width in the high
         * and height in the low 32 bits; both checks are inclusive, so a size equal to a bound is
         * accepted.
         */
        fun rangeContains(width: Long, height: Long): Boolean {
            val constraints = Constraints(width)
            val w = (height shr 32).toInt()
            if (constraints.minWidth <= w && w <= constraints.maxWidth) {
                val h = (height and 0xffffffffL).toInt()
                if (constraints.minHeight <= h && h <= constraints.maxHeight) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns false when selectionController.d or its c() is null. Otherwise it tests, with
         * edges inclusive, whether the point from i(isStart) lies in the rect I2.a_2.W builds.
         */
        fun isHandleVisible(selectionController: D.S_2, isStart: Boolean): Boolean {
            val layoutCoordinates = selectionController.d?.c() ?: return false
            val value = I2.a_2.W(layoutCoordinates)
            val offset = selectionController.i(isStart)
            val x = d0.e_2.d(offset)
            if (value.left <= x && x <= value.right) {
                val y = d0.e_2.e(offset)
                if (value.top <= y && y <= value.bottom) {
                    return true
                }
            }
            return false
        }

        // True when the unit-type byte of the packed value is zero.
        fun isEmptyFlags(a: Long): Boolean {
            // For example, a value from intToSize carries byte 1 and gives false, while bare float
            // bits with nothing above the low word give true.
            return (a and 0xff00000000L) == 0L
        }

        fun isWhitespaceOrSpace(char: Char): Boolean {
            // Character.isWhitespace leaves out no-break spaces such as U+00A0, and isSpaceChar
            // includes them, so the pair accepts both groups.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }

        /**
         * Shifts every bound by dx or dy and floors the result at 0. For example, width 10..100
         * with dx = -20 becomes 0..80.
         */
        fun offsetConstraints(dx: Int, dy: Int, constraints: Long): Long {
            val source = Constraints(constraints)
            var minWidth = source.minWidth + dx
            if (minWidth < 0) minWidth = 0
            var maxWidth = source.maxWidth
            // An unbounded maximum stays Int.MAX_VALUE instead of being shifted, so it can never
            // wrap around to a negative value.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += dx
                if (maxWidth < 0) maxWidth = 0
            }
            var minHeight = source.minHeight + dy
            if (minHeight < 0) minHeight = 0
            val maxH = source.maxHeight
            val bounded = if (maxH != Int.MAX_VALUE) {
                val h = maxH + dy
                if (h >= 0) h else 0
            } else maxH
            // The shifted values go through createChecked, so a result it cannot accept throws
            // IllegalArgumentException rather than packing bad bits.
            return createChecked(minWidth, maxWidth, minHeight, bounded)
        }

        @Composable
        fun PrinterCodePageSection(
            draftProfile: PrinterProfile,
            onCodePageChange: (PrinterProfile) -> Unit,
            onEncodingChange: (PrinterProfile) -> Unit,
            onError: () -> Unit
        ) {
            // The charset name is compared ignoring case, and any charset other than windows-1251
            // counts as the PC866 choice in the selector.
            val isWin1251 =
                draftProfile.encodingConfig().charset.equals("windows-1251", ignoreCase = true)
            val codePage = draftProfile.encodingConfig().codePage
            // Keyed on the profile id, so the typed text survives recompositions while the same
            // printer is edited and is reset to the stored code page (or empty when it is null)
            // when another profile arrives.
            val cpText = remember(draftProfile.id) {
                mutableStateOf(codePage?.toString() ?: "")
            }
            CodePageColumn(
                draftProfile,
                onCodePageChange,
                onEncodingChange,
                onError,
                isWin1251,
                codePage,
                cpText
            )
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        private fun CodePageColumn(
            draftProfile: PrinterProfile,
            onCodePageChange: (PrinterProfile) -> Unit,
            onEncodingChange: (PrinterProfile) -> Unit,
            onError: () -> Unit,
            isWin1251: Boolean,
            codePage: Int?,
            cpText: androidx.compose.runtime.MutableState<String>
        ) {
            Column {
                // Each option pairs the Boolean that OptionSelector matches against isWin1251 with
                // the label shown for it.
                val options = listOf(false to "PC866", true to "Windows-1251")
                // The callback is rebuilt whenever the draft or code page changes, so it never
                // acts on a stale profile.
                val onCharsetSelect = remember(draftProfile, codePage) {
                    ProfileUpdateAction(onCodePageChange, draftProfile, codePage, 1)
                }
                OptionSelector("Набор символов", options, isWin1251, onCharsetSelect)
                Spacer(Modifier.height(Dimens.spacingM))
                // Keyed on cpText, the draft and the charset flag, so input handling always sees
                // the current draft and writes into the same text state the field shows.
                val onCodePageInput = remember(cpText, draftProfile, isWin1251) {
                    CodePageInputAction(onCodePageChange, draftProfile, isWin1251, cpText)
                }
                LabeledTextField(
                    cpText.value,
                    onCodePageInput,
                    Modifier.width(220.dp),
                    "Номер кодовой страницы",
                    "17",
                    "С сервисного чека принтера — число рядом с «PC866 [Cyrillic]».",
                    keyboardType = KeyboardType.Number
                )
                Spacer(Modifier.height(Dimens.spacingS))
                // The quick picks get the same cpText state and draft as the text field, placed in
                // a wrapping row with extra-small spacing.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs)
                ) {
                    CodePageQuickPicks(isWin1251, codePage, cpText, onCodePageChange, draftProfile)
                }
                Spacer(Modifier.height(Dimens.spacingS))
                // The hint explains that garbled glyphs almost always mean a wrong code page
                // number, and suggests printing the probe page to find the number that reads
                // correctly.
                PrinterHintText(
                    "Иероглифы вместо русских букв — почти всегда неверный номер, а не «плохой» принтер: у Epson PC866 лежит под 17, у клонов POS-58 — под 7. Не знаете номер — напечатайте подбор: принтер выдаст «АБВГДЕ» каждым номером, останется вбить тот, что читается."
                )
                Spacer(Modifier.height(Dimens.spacingS))
                // The test buttons get onEncodingChange and onError rather than onCodePageChange,
                // so their results go through different callbacks from the input above.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingS)
                ) {
                    CodePageTestButtons(onEncodingChange, draftProfile, onError)
                }
                Spacer(Modifier.height(Dimens.spacingS))
                PrinterHintText(
                    "Сервисный чек можно получить и без приложения: выключите принтер и включите с зажатой кнопкой Feed. Там же строка «Chinese character mode» — если в ней не NO, принтер печатает иероглифы независимо от настроек кассы, и режим нужно снять утилитой вендора."
                )
            }
        }

        @Composable
        private fun PrinterHintText(text: String) {
            // Every hint paragraph uses the same muted colour and bodySmall style, so it reads as
            // secondary text below the controls.
            Text(
                text,
                color = Colors.mutedText,
                style = MaterialTheme.typography.bodySmall
            )
        }

        fun packFloatBits(value: Float, unitType: Long): Long {
            // Masking to the low 32 bits stops sign extension: -1f has bits 0xBF800000, a negative
            // Int, which without the mask would fill the high word and erase unitType.
            return unitType or (value.toBits().toLong() and 0xffffffffL)
        }

        fun createChecked(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Each failed check throws IllegalArgumentException with its message. An unbounded max
            // of Int.MAX_VALUE always passes the first two checks.
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
            // After validation createConstraints can still throw when the two sizes together need
            // more than 31 bits.
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Values with 17 or more digits are clamped to the Long range instead of overflowing.
        fun parseLongOrClamp(s: String): Long {
            // A single leading + or - is left out of the digit count, so "-123" counts as three
            // digits.
            val prefixLength = if (s.length > 0 && "+-".contains(s[0])) 1 else 0
            // For a string of all digits, the first character decides the clamp:
            // "-99999999999999999999" gives Long.MIN_VALUE.
            if (s.length - prefixLength > 16) {
                val digitPart = s.substring(prefixLength)
                val isDigits = digitPart.all { it in '0'..'9' }
                if (isDigits) return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            // Anything else goes to toLong, which throws NumberFormatException for an empty
            // string, stray characters or a value outside the Long range.
            return if (s.startsWith("+")) s.substring(1).toLong() else s.toLong()
        }

        fun createWithDefaults(
            params: Int,
            flags: Int,
            flag: Int
        ): Long {
            // Bit value 2 in flag makes the width unbounded and bit value 8 the height. For
            // example, (100, 50, 2) gives width 0..Int.MAX_VALUE and height 0..50; both minimums
            // are always 0.
            val max4 = if ((flag and 2) != 0) Int.MAX_VALUE else params
            val max6 = if ((flag and 8) != 0) Int.MAX_VALUE else flags
            return createChecked(0, max4, 0, max6)
        }

        fun minusPercent(value: BigDecimal, percent: Int): BigDecimal {
            // For example, 199.99 at 15 percent subtracts 30.00 and leaves 169.99.
            return value.subtract(percentOf(value, percent))
        }

        @Composable
        fun SectionTitle(title: String) {
            // A large gap sits above the header and a small one below, so a title stays closer to
            // the content it introduces.
            Spacer(Modifier.height(Dimens.spacingL))
            SectionHeader(title)
            Spacer(Modifier.height(Dimens.spacingS))
        }

        fun localizePaymentType(raw: String): String {
            // Upper-casing with Locale.ROOT gives the same result on every device locale, so the
            // matches below do not depend on device settings.
            val upper = raw.uppercase(Locale.ROOT)
            // Dispatches on the hash of the upper-cased text and then confirms the exact string,
            // so a hash collision falls through to the raw input. For example, "prepay" matches
            // the first branch.
            return when (upper.hashCode()) {
                -1926771931 -> {
                    if (upper == "PREPAY") return "Предоплата"
                    // Misses return the caller's original string, not the upper-cased one, so
                    // "cash" stays "cash".
                    raw
                }

                -971776428 -> {
                    if (upper == "ON_DELIVERY") return "Оплата при получении"
                    raw
                }

                1430517727 -> {
                    if (upper == "DEFERRED") return "Отсрочка платежа"
                    raw
                }

                else -> raw
            }
        }

        fun listSerializer(elementSerializer: KSerializer<Any>): KSerializer<List<Any>> {
            return ListSerializer(elementSerializer)
        }

        fun mapSerializer(
            keySerializer: KSerializer<Any>,
            valueSerializer: KSerializer<Any>
        ): KSerializer<Map<Any, Any>> {
            return MapSerializer(keySerializer, valueSerializer)
        }

        @JvmStatic
        @Composable
        fun CenteredIcon(
            imageVector: ImageVector,
            modifier: Modifier
        ) {
            // The placeholder colour at 40% opacity fills the whole modifier area, and the icon is
            // centred in it.
            Box(
                modifier.background(Colors.placeholder.copy(alpha = 0.4f), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // A null content description makes accessibility services skip the icon, because
                // it only decorates the slot.
                Icon(
                    imageVector,
                    null,
                    Modifier.size(28.dp),
                    tint = Colors.mutedText
                )
            }
        }

        fun queryCursor(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
            // The cursor goes to the caller, who must close it.
            return db.query(sqLiteQuery)
        }

        @Composable
        fun PrinterCard(
            profile: PrinterProfile,
            isTesting: Boolean,
            isManualTarget: Boolean,
            onEdit: () -> Unit,
            onTest: () -> Unit,
            onMakeManualTarget: () -> Unit,
            onDelete: () -> Unit
        ) {
            val padding = Dimens.spacingM
            // The same spacing is used on all four sides, and isManualTarget is also passed to
            // AppCard, so the card itself can tell which printer is the target.
            AppCard(
                Modifier.fillMaxWidth(),
                PaddingValues(padding, padding, padding, padding),
                isManualTarget
            ) {
                // PrinterCardContent takes isManualTarget before isTesting, the reverse of this
                // function's own parameters.
                PrinterCardContent(
                    profile,
                    isManualTarget,
                    isTesting,
                    onEdit,
                    onTest,
                    onMakeManualTarget,
                    onDelete
                )
            }
        }

        fun convertDurationUnit(
            value: Long,
            unit: DurationUnit
        ): Long {
            val unitTime = unit.toTimeUnit()
            val nanosTime = DurationUnit.NANOSECONDS.toTimeUnit()
            // The largest count in the given unit that still fits below 2^62 nanoseconds. For
            // minutes it is 76861433, because the conversion truncates.
            val maxInUnit = unitTime.convert(4611686018426999999L, nanosTime)
            if (-maxInUnit <= value && value <= maxInUnit) {
                // In range, the value is converted to nanoseconds and stored with low bit 0. For
                // example, 90 minutes is 5.4e12 ns, which gives 1.08e13.
                return nanosTime.convert(value, unitTime) shl 1
            }
            // Out of range, the value is converted to milliseconds, clamped to ±(2^62 − 1) and
            // stored with the millisecond marker bit.
            return durationOfNanos(
                DurationUnit.MILLISECONDS.toTimeUnit().convert(value, unitTime)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        @Composable
        fun PrinterEditDialog(
            profile: PrinterProfile,
            knownSections: List<String>,
            onDismiss: () -> Unit,
            onSave: (PrinterProfile) -> Unit,
            onTest: (PrinterProfile) -> Unit,
            onProbeCodePages: (PrinterProfile, Int) -> Unit,
            onSelfTest: (PrinterProfile) -> Unit
        ) {
            // remember has no key, so the draft is seeded once from the profile that opened the
            // dialog; later profile arguments do not reset edits in progress.
            val draft = remember { mutableStateOf(profile) }
            val message = remember { mutableStateOf("") }
            val busy = remember { mutableStateOf(false) }
            val scrollState = rememberScrollState()
            // The title uses the saved name ("Новый принтер" when it is blank), while the subtitle
            // reads the draft and follows edits to the connection type, address and port.
            AppDialog(
                onDismiss,
                if (profile.name.isBlank()) "Новый принтер" else profile.name,
                subtitle = if (draft.value.connectionType == ConnectionType.BT) {
                    "Bluetooth · " + draft.value.address
                } else {
                    "Wi-Fi · " + draft.value.address + ":" + draft.value.port
                },
                widthDp = 560,
                dismissOnClickOutside = false,
                scrollable = true,
                confirmButton = { SaveProfileButton(onSave, draft) },
                content = {
                    PrinterEditForm(
                        scrollState,
                        knownSections,
                        onProbeCodePages,
                        onSelfTest,
                        onTest,
                        draft,
                        message,
                        busy
                    )
                }
            )
        }

        fun toExtractedText(textFieldValue: TextFieldValue): ExtractedText {
            // Reports the whole text rather than a window of it.
            val extractedText = ExtractedText()
            val text = textFieldValue.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 tells the input method that the full text is being sent
            // rather than a changed range.
            extractedText.partialStartOffset = -1
            val selection = textFieldValue.selection
            // min and max put a reversed selection in order, so a selection from 5 back to 2 is
            // reported as 2..5.
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no line
            // break.
            extractedText.flags = if (!textFieldValue.text.contains('\n')) 1 else 0
            return extractedText
        }

        @Composable
        fun CenteredContentBox(
            modifier: Modifier = Modifier,
            maxWidth: Dp = LayoutDefaults.maxContentWidth,
            content: @Composable BoxScope.() -> Unit
        ) {
            // The outer box takes all the space it is given and pins the content to the top
            // centre.
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                // The inner box grows to the full width up to maxWidth, so on wide screens the
                // content stays a centred column.
                Box(Modifier.fillMaxHeight().widthIn(max = maxWidth).fillMaxWidth()) {
                    content()
                }
            }
        }

        @Composable
        fun RemoteImage(
            imageUrl: String?,
            icon: ImageVector,
            modifier: Modifier,
            contentScale: ContentScale = ContentScale.Crop
        ) {
            // A null or blank URL ends up empty after trimming and falls through to the
            // placeholder icon.
            val trimmed = imageUrl?.trim() ?: ""
            var resolvedUrl: String? = null
            if (trimmed.isNotEmpty()) {
                if (!trimmed.startsWith("http://", ignoreCase = true) &&
                    !trimmed.startsWith("https://", ignoreCase = true)
                ) {
                    // Relative paths are resolved against the API host.
                    val base = "https://api.shop.example".trim().trimEnd('/')
                    if (base.isNotEmpty()) {
                        // Exactly one slash joins host and path: both "img/a.png" and "/img/a.png"
                        // give the host followed by "/img/a.png".
                        resolvedUrl = base + if (!trimmed.startsWith("/")) "/$trimmed" else trimmed
                    }
                } else {
                    resolvedUrl = trimmed
                }
            }
            // With nothing to load, only the icon is drawn, so no image request is made.
            if (resolvedUrl == null) {
                CenteredIcon(icon, modifier)
                return
            }
            // A failed load draws the same placeholder icon, sized to fill the image slot.
            SubcomposeAsyncImage(
                model = resolvedUrl,
                contentDescription = null,
                modifier = modifier,
                error = { CenteredIcon(icon, Modifier.fillMaxSize()) },
                alignment = Alignment.Center,
                contentScale = contentScale
            )
        }

        @Composable
        fun RoundedRemoteImage(
            imageUrl: String?,
            icon: ImageVector,
            modifier: Modifier,
            cornerPercent: Int = 12
        ) {
            // Clipping is applied before the image is drawn, so both the loaded image and the
            // placeholder get the rounded corners; the Int is a percentage of the shape's size.
            Box(modifier.fillMaxSize().clip(RoundedCornerShape(cornerPercent))) {
                RemoteImage(imageUrl, icon, Modifier.fillMaxSize())
            }
        }

        @Composable
        fun OrderStatusBadge(status: String, modifier: Modifier = Modifier) {
            // Matching ignores case, so "shipped" and "SHIPPED" both get the shipped label and
            // colours.
            val upper = status.uppercase(Locale.ROOT)
            // An unknown status shows its own text, as received, in the muted colours.
            val (label, color, containerColor) = when (upper) {
                "DELIVERED" -> Triple("Принят", Colors.delivered, Colors.deliveredContainer)
                "SHIPPED" -> Triple("Отгружен", Colors.shipped, Colors.shippedContainer)
                "CANCELLED" -> Triple("Отменён", Colors.mutedText, Colors.mutedContainer)
                "NEW" -> Triple("Новый", Colors.newStatus, Colors.newStatusContainer)
                "REJECTED" -> Triple("Отклонён", Colors.rejected, Colors.rejectedContainer)
                "CONFIRMED" -> Triple("Подтверждён", Colors.confirmed, Colors.confirmedContainer)
                else -> Triple(status, Colors.mutedText, Colors.mutedContainer)
            }
            ColoredBadge(label, modifier, color, containerColor)
        }

        @Composable
        fun FieldSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            manager: D.S_2
        ) {
            // The observer and offset provider are remembered per manager and handle side, so
            // recompositions reuse them and the pointer input does not restart.
            val observer = remember(isStartHandle, manager) { D.P_2(manager, isStartHandle) }
            val offsetProvider = remember(manager, isStartHandle) { D.T_2(manager, isStartHandle) }
            // The handles are marked as crossed when the selection from manager.j() runs
            // backwards.
            val handlesCrossed = manager.j().selection.reversed
            SelectionHandle(
                offsetProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                DpSize.Zero,
                Modifier.pointerInput(observer) {
                    // pointerInput is keyed on the observer, so the gesture detector restarts only
                    // when a new observer is built.
                    detectDownAndDragGesturesWithObserver(observer)
                }
            )
        }

        /**
         * The largest size the other side can hold once this bound takes its bits: the sides share
         * 31 bits and a max is stored plus one, so the result is 2^(31 − bits) − 2. For example,
         * bound 100 takes 13 bits, leaving 18, which gives 262142.
         */
        fun maxSizeForBound(bound: Int): Int {
            return when {
                bound < 8191 -> 0x0003fffe
                bound < 32767 -> 0xfffe
                bound < 65535 -> 0x7ffe
                bound < 262143 -> 0x1ffe
                else -> throw IllegalArgumentException("Can't represent a size of $bound in Constraints")
            }
        }

        // Parses an ISO-8601 duration such as "PT1H30M" into the raw packed duration value.
        fun parseIsoDuration(value: String): Long {
            val len = value.length
            if (len == 0) throw IllegalArgumentException("The string is empty")
            val firstChar = value[0]
            // One leading + or - is allowed, and only - negates the result, at the end.
            val start = if (firstChar != '+' && firstChar != '-') 0 else 1
            val neg = start > 0 && value.startsWith('-')
            if (len <= start) throw IllegalArgumentException("No components")
            // The designator P must follow the sign; a missing P throws with no message.
            if (value[start] != 'P') throw IllegalArgumentException()
            var i = start + 1
            // A bare "P" or "-P" has no components and is rejected.
            if (i == len) throw IllegalArgumentException()

            var big: DurationUnit? = null
            var n = 0L
            var slice = false

            while (i < len) {
                // T may appear once and must be followed by something: "PT" and "PT1HT" both
                // throw.
                if (value[i] == 'T') {
                    if (slice || ++i == len) throw IllegalArgumentException()
                    slice = true
                    continue
                }
                var end = i
                while (end < value.length) {
                    val ch = value[end]
                    if ((ch < '0' || ch > '9') && !"+-.".contains(ch)) break
                    end++
                }
                val substring = value.substring(i, end)
                if (substring.isEmpty()) throw IllegalArgumentException()
                i = substring.length + i
                // The number must be followed by a unit letter; "PT5" ends after its digits and
                // throws.
                if (i < 0 || i >= value.length) throw IllegalArgumentException("Missing unit for value $substring")
                val char = value[i]
                i++
                val fromIso: DurationUnit = if (!slice) {
                    // Before T, only days are accepted, so "P1Y" and "P1W" throw.
                    if (char != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $char")
                    }
                    DurationUnit.DAYS
                } else {
                    when (char) {
                        'H' -> DurationUnit.HOURS
                        'M' -> DurationUnit.MINUTES
                        'S' -> DurationUnit.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $char")
                    }
                }
                // DurationUnit is ordered from nanoseconds up to days, so each component must be
                // strictly smaller than the one before. For example, "PT30M1H" throws, and so does
                // a repeated unit.
                if (big != null && big <= fromIso) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val t = substring.indexOf('.')
                // A dot splits seconds only when it is not the first character. ".5S" goes to the
                // else branch, and parseLongOrClamp then throws, as it also does for fractional
                // minutes or hours.
                if (fromIso == DurationUnit.SECONDS && t > 0) {
                    val substring2 = substring.substring(0, t)
                    // The whole seconds are converted and folded into n through P2.a_2.e before
                    // the fraction is handled on its own.
                    val component2 = P2.a_2.e(n, convertDurationUnit(parseLongOrClamp(substring2), fromIso))
                    val fraction = substring.substring(t)
                    val parseDouble = fraction.toDouble()
                    val nanos = U1.f.B(parseDouble, fromIso, DurationUnit.NANOSECONDS)
                    if (nanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
                    val rounded = nanos.roundToLong()
                    // A fraction that rounds to fewer than 2^62 nanoseconds is stored with low bit
                    // 0; a larger one takes the millisecond path.
                    val component23 = if (-4611686018426999999L <= rounded && rounded < 4611686018427000000L) {
                        rounded shl 1
                    } else {
                        durationOfMillis(
                            U1.f.B(parseDouble, fromIso, DurationUnit.MILLISECONDS).roundToLong()
                        )
                    }
                    n = P2.a_2.e(component2, component23)
                } else {
                    // A plain integer component is clamped if too long, converted to the packed
                    // form for its unit and folded into n.
                    n = P2.a_2.e(n, convertDurationUnit(parseLongOrClamp(substring), fromIso))
                }
                big = fromIso
            }

            // Negation applies to the value above the low bit and keeps the unit bit. For example,
            // 5 ns is stored as 10, and -(10 shr 1) shl 1 + 0 gives -10.
            if (neg) {
                return (-(n shr 1) shl 1) + (n.toInt() and 1)
            }
            return n
        }

        suspend fun awaitCloseSuspend(scope: ProducerScope<*>, callback: () -> Unit) {
            // The producer coroutine is itself the Job in its context, so calling this from any
            // other coroutine fails this check with IllegalStateException.
            check(coroutineContext[Job] === scope) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                // Suspends until the channel closes; invokeOnClose accepts only one handler per
                // channel, so a second registration throws.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // The callback runs whether the wait ends by the channel closing or by
                // cancellation.
                callback()
            }
        }

        /**
         * A side needs n bits when it is below 2^n − 1, because the stored max is one higher: 8190
         * takes 13 bits and 8191 takes 15. The 255 sentinel for larger sizes makes any pair exceed
         * 31 bits.
         */
        fun bitsForSize(size: Int): Int {
            return when {
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> 255
            }
        }

        /**
         * Accepts the range 2..36 inclusive, the same as Character.MIN_RADIX to MAX_RADIX; the
         * message prints the range as "2..36".
         */
        fun checkRadix(radix: Int) {
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        /**
         * A null permission name throws NullPointerException before any check is made.
         */
        fun checkSelfPermission(context: Context, pack: String?): Int {
            if (pack == null) throw NullPointerException("permission must be non-null")
            // Below API 33, POST_NOTIFICATIONS cannot be granted at runtime, so the answer comes
            // from whether the user has notifications enabled for the app.
            return if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", pack)) {
                if (NotificationManagerCompat.from(context)
                        .areNotificationsEnabled()
                ) PackageManager.PERMISSION_GRANTED
                else PackageManager.PERMISSION_DENIED
            } else context.checkPermission(pack, Process.myPid(), Process.myUid())
        }

        /**
         * Pins a packed size (width high, height low) into the constraints and passes the two
         * results to c3.j_2.c. For example, bounds 0..300 by 50..100 turn (400, 20) into (300,
         * 50).
         */
        fun combineConstraints(a: Long, b: Long): Long {
            val constraints = Constraints(a)
            return c3.j_2.c(
                (b shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                (b and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            )
        }

        /**
         * Each bound of b is pulled inside a's range, so the result never leaves a. For example,
         * an outer width of 100..200 and an inner width of 0..150 give 100..150.
         */
        fun intersectConstraints(a: Long, b: Long): Long {
            val outer = Constraints(a)
            val inner = Constraints(b)
            return createChecked(
                inner.minWidth.coerceIn(outer.minWidth, outer.maxWidth),
                inner.maxWidth.coerceIn(outer.minWidth, outer.maxWidth),
                inner.minHeight.coerceIn(outer.minHeight, outer.maxHeight),
                inner.maxHeight.coerceIn(outer.minHeight, outer.maxHeight)
            )
        }

        /**
         * The height counterpart of clampWidth; for example, with bounds 50..100 a height of 20
         * becomes 50.
         */
        fun clampHeight(height: Int, constraints: Long): Int {
            val source = Constraints(constraints)
            return height.coerceIn(source.minHeight, source.maxHeight)
        }

        // The static entry points this version's Java screens call (CommonUtils.<name>(..., composer, changed)),
        // under their names and in their argument order, each forwarding to the readable member above.

        /** Icons the callers build once and keep here. */
        @JvmField
        var searchIcon: ImageVector? = null

        @JvmField
        var syncIcon: ImageVector? = null

        /**
         * These two return Material icons from the library rather than vectors built and cached in
         * this object.
         */
        @JvmStatic
        fun addIcon(): ImageVector = Icons.Filled.Add

        @JvmStatic
        fun checkIcon(): ImageVector = Icons.Filled.Check

        /** The empty supplier list's icon: the inventory box. */
        @JvmStatic
        fun getEmptyListIcon(): ImageVector = getInventoryIcon()

        /**
         * Same rounding as percentOf; for example, 1000 at 7 percent gives 1000 − 70.00 = 930.00.
         */
        @JvmStatic
        fun applyDiscount(value: BigDecimal, percent: Int): BigDecimal = minusPercent(value, percent)

        @JvmStatic
        fun formatQuantity(value: Double): String = formatDecimal(value)

        @JvmStatic
        fun paymentTermsLabel(raw: String): String = localizePaymentType(raw)

        @JvmStatic
        @Composable
        fun sectionTitle(title: String) {
            SectionTitle(title)
        }

        @JvmStatic
        @Composable
        fun OrderStatusChip(status: String, modifier: Modifier?) {
            // A Java caller may pass null; it is replaced by the empty Modifier before the badge
            // is drawn.
            OrderStatusBadge(status, modifier ?: Modifier)
        }

        @JvmStatic
        @Composable
        fun PrinterProfileCard(
            profile: PrinterProfile,
            isDefault: Boolean,
            hasDuplicateConnection: Boolean,
            onEdit: () -> Unit,
            onTest: () -> Unit,
            onMakeDefault: () -> Unit,
            onDelete: () -> Unit,
        ) {
            // The settings screen's call (SettingsContentLambda kind 0) hands the default flag and a duplicate-address
            // flag; the card marks the default printer as the one printing «по кнопке» and tracks no test of its own.
            PrinterCard(profile, false, isDefault, onEdit, onTest, onMakeDefault, onDelete)
        }

        @JvmStatic
        @Composable
        fun PrinterSettingsDialog(
            profile: PrinterProfile,
            knownSections: List<String>,
            onDismiss: () -> Unit,
            onSave: (PrinterProfile) -> Unit,
            onTest: (PrinterProfile) -> Unit,
            onProbeCodePages: (PrinterProfile, Int) -> Unit,
            onSelfTest: (PrinterProfile) -> Unit,
        ) {
            // Forwards every argument unchanged, so the dialog's behaviour, including its unkeyed
            // draft state, is PrinterEditDialog's.
            PrinterEditDialog(profile, knownSections, onDismiss, onSave, onTest, onProbeCodePages, onSelfTest)
        }

        @JvmStatic
        @Composable
        fun codePageSection(
            draftProfile: PrinterProfile,
            onCodePageChange: (PrinterProfile) -> Unit,
            onEncodingChange: (PrinterProfile) -> Unit,
            onError: () -> Unit,
        ) {
            PrinterCodePageSection(draftProfile, onCodePageChange, onEncodingChange, onError)
        }

        /** A product's image from its url, the placeholder [icon] while there is none or it fails. */
        @JvmStatic
        @Composable
        fun productImage(imageUrl: String?, icon: ImageVector, modifier: Modifier, contentScale: ContentScale) {
            // Unlike imagePlaceholder, the caller chooses the content scale here instead of
            // getting the Crop default.
            RemoteImage(imageUrl, icon, modifier, contentScale)
        }

        /** A store image slot: the image from its url, the inventory icon while there is none. */
        @JvmStatic
        @Composable
        fun imagePlaceholder(imageUrl: String?, modifier: Modifier) {
            // Uses RemoteImage's default Crop scaling and the cached inventory vector as the
            // fallback.
            RemoteImage(imageUrl, getInventoryIcon(), modifier)
        }

        /** An icon before a label, the label on at most [maxLines] lines (0: no limit). */
        @JvmStatic
        @Composable
        fun iconLabel(title: String, icon: ImageVector, modifier: Modifier = Modifier, maxLines: Int = 0) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, Modifier.size(18.dp), tint = Colors.mutedText)
                Spacer(Modifier.width(Dimens.spacingS))
                // Any maxLines of 0 or below is replaced by Int.MAX_VALUE, so negative values also
                // mean no limit.
                Text(title, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = MaterialTheme.typography.bodyMedium)
            }
        }

        /** A title after its icon, on at most [maxLines] lines (0: no limit). */
        @JvmStatic
        @Composable
        fun titleRow(title: String, icon: Painter, modifier: Modifier = Modifier, maxLines: Int = 0) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, Modifier.size(20.dp), tint = Colors.mutedText)
                Spacer(Modifier.width(Dimens.spacingS))
                // Same line rule as iconLabel, but with a Painter icon at 20dp and titleMedium
                // text instead of 18dp and bodyMedium.
                Text(title, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
