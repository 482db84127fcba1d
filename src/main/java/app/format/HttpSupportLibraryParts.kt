/*
 * Library code that R8 merged into app.format.HttpSupport (the future's atomic helper of androidx
 * concurrent-futures, foundation's bring-into-view, kotlinx-serialization's descriptor builders and Json
 * checks, DataStore's migrations and preferences edit, the lazy layout's interval search, the border
 * modifier). Nothing in the app calls it (the real libraries run this code), so it stays out of the build;
 * its lines were moved here unchanged from HttpSupport.kt.
 */
package app.format

import androidx.compose.foundation.BorderModifierNodeElement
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
import app.ui.LineReader
import app.ui.TextBuffer

abstract class HttpSupportLibraryParts {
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
        suspend fun edit(store: PreferenceStore, transform: suspend (MutablePreferences) -> Unit): Any? =
            store.updateData { preferences -> preferences.toMutable().apply { transform(this) } }

    }
}
