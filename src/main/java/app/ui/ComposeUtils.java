package app.ui;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.Configuration;
import kotlin.reflect.KClass;
import androidx.work.Logger;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineScope;
import app.tables.TablesUiState;
import app.cart.CartUiState;
import app.cart.CartLine;
import app.store.CartItem;
import app.fiscal.receipt.AuthState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

import C.StringBuilderHelper;

import C0.h_2;

import app.cashier.tasks.TableComposable;
import C3.ShiftClosedScreen;

import D0.i_2;
import D0.m_2;
import D0.s_2;


import F1.d_2;

import G2.Intrinsics;
import G2.x_2;

import H.S_2;
import H.U_2;
import H.j0_2;
import H.n0_2;

import L.y_2;


import L3.StoreScreenKt;

import M1.CommonUtils;

import O2.c_2;

import P3.q_2;


import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkDatabase;

import d0.b_2;
import d0.g_2;

import e0.O_2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k0.G_2;

import app.kassa.coroutines.b0_2;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.store.StoreViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;
import ru.bravevio.cashier.navigation.AuthGateViewModel;
import ru.bravevio.cashier.navigation.BillingNoticeViewModel;
import ru.bravevio.cashier.navigation.OfflineStatusViewModel;

import t.Z_2;
import t.d0_2;
import t.f0_2;

import t2.t_2;

import u0.W_2;
import u0.r;

import w0.a0_2;
import w0.k_2;

/**
 * The class is abstract and has only static members, so the icon and reflection caches below are
 * process-wide and shared by every caller.
 */
public abstract class ComposeUtils {
    public static ImageVector cachedIconA;
    public static ImageVector cachedIconB;
    /**
     * Cache for the icon that showStatusBanners uses for the tab at ordinal 0. While it is null
     * the path is built again; once it is set, every later composition reuses the same vector.
     */
    public static ImageVector gridViewIcon;
    public static ImageVector cachedIconD;
    /**
     * Cache filled by getRemoveIcon. It is null until the first call, and after that the same
     * instance is returned.
     */
    public static ImageVector removeIcon;
    public static ImageVector cachedIconF;
    public static ImageVector settingsIcon;
    /**
     * Set on the first reflective lookup in isTracingEnabled below API 29 and passed to
     * isTagEnabledMethod on each later call.
     */
    public static long traceTagApp;
    /**
     * A null value tells isTracingEnabled that the reflective lookup still has to run. Once the
     * lookup succeeds the field stays set and the lookup is not repeated.
     */
    public static Method isTagEnabledMethod;
    public static Method traceCounterMethod;
    public static Method traceSectionMethod;

    /**
     * Throws IllegalArgumentException whenever the char at index is not '-', and puts the char
     * that was found into the message. An index outside text makes charAt throw
     * StringIndexOutOfBoundsException before that check runs.
     */
    public static final void expectHyphen(int index, String text) {
        if (text.charAt(index) != '-') {
            String message = "Expected '-' (hyphen) at index 8, but was " + text.charAt(index);
            throw new IllegalArgumentException(message.toString());
        }
    }

    // Writes two hex digits per byte of value, filling the buffer from its end towards offset.
    public static final void writeLongToBytes(long value, byte[] destination, int offset, int byteCount) {
        // position starts one past the last byte this call writes, at offset + 2 * byteCount. Each
        // pass looks up the lowest byte of value in c_2.a, stores bits 0-7 of the entry at
        // position - 1 and bits 8-15 at position - 2, steps two back, and shifts value right by 8.
        // With offset 0 and byteCount 2, the lowest byte of value fills indexes 2-3 and the next
        // byte fills 0-1. destination must hold offset + 2 * byteCount bytes, or the array store
        // throws.
        int position = byteCount * 2 + offset;
        for (int index = 0; index < byteCount; index++) {
            // Masking with 0xffL keeps the table index in 0..255 even when value is negative.
            int hexPair = c_2.a[(int) (0xffL & value)];
            destination[position - 1] = (byte) hexPair;
            position -= 2;
            destination[position] = (byte) (hexPair >> 8);
            value >>= 8;
        }
    }

    /**
     * Counts the work requests in the continuation graph whose constraints have content URI
     * triggers. It adds the number of matching workspec rows outside the excluded states, and
     * throws IllegalArgumentException when the sum passes
     * configuration.getContentUriTriggerWorkersLimit(). Example: with a limit of 8, 6 rows already
     * counted and 3 new requests, the sum is 9 > 8 and the enqueue is refused; with 2 new requests
     * the sum of 8 passes.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, Configuration configuration,
            WorkContinuationImpl continuation) {
        Intrinsics.e(workDatabase, "workDatabase");
        Intrinsics.e(configuration, "configuration");
        // pending starts with the given continuation. The loop reads the next entry through t_2.E
        // and appends that entry's parents, so the ancestors of continuation are counted as well.
        ArrayList pending = t2.o_2.x(new WorkContinuationImpl[]{continuation});
        int enqueuedCount = 0;
        int newCount = 0;
        while (!pending.isEmpty()) {
            // getWork() of the current continuation is scanned; an empty work list adds 0 to
            // newCount.
            WorkContinuationImpl current = (WorkContinuationImpl) t_2.E(pending);
            List requests = current.getWork();
            int count;
            if (requests.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = requests.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    // ++count < 0 only becomes true when count wraps past Integer.MAX_VALUE. That
                    // turns an int overflow into an ArithmeticException instead of a negative
                    // count that could slip under the limit.
                    if (((WorkRequest) iterator.next()).getWorkSpec().constraints.hasContentUriTriggers() && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            newCount += count;
            List parents = current.getParents();
            // getParents() can return null for a continuation without parents, so the check comes
            // before addAll.
            if (parents != null) {
                pending.addAll(parents);
            }
        }
        // When no new request has content URI triggers, the database is not queried and no limit
        // check runs, so enqueuing ordinary work never throws here.
        if (newCount != 0) {
            WorkSpecDao workSpecDao = workDatabase.workSpecDao();
            workSpecDao.getClass();
            // acquire is given 0 bind arguments because the SQL has no placeholders. This COUNT is
            // the only source of the already-enqueued number.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0);
            RoomDatabase database = workDatabase;
            // Room's assertNotSuspendingTransaction guards this blocking query against running
            // inside a suspending transaction.
            database.assertNotSuspendingTransaction();
            Cursor cursor = CommonUtils.g0(database, query);
            try {
                // An empty cursor leaves enqueuedCount at 0, so only the new requests count
                // against the limit.
                if (cursor.moveToFirst()) {
                    enqueuedCount = cursor.getInt(0);
                }
            } finally {
                // The cursor and the pooled RoomSQLiteQuery are released whether or not reading
                // the count throws.
                cursor.close();
                query.release();
            }
            // The limit comes from the Configuration passed in. A sum equal to it passes; only a
            // sum above it throws.
            int limit = configuration.getContentUriTriggerWorkersLimit();
            if (enqueuedCount + newCount > limit) {
                throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: "
                        + limit + ";\nalready enqueued count: " + enqueuedCount + ";\ncurrent enqueue operation count: " + newCount
                        + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
            }
        }
    }

    /**
     * Closes closeable at the end of a use that may have failed. With cause null, a close error
     * propagates to the caller. With cause set, a close error is handed to s2.a_2.a together with
     * cause and is not thrown from here, so the caller can go on to throw cause itself, as
     * toByteArray does. A null closeable does nothing. Anything that escapes is rethrown unchanged
     * through rethrowUnchecked, checked or not.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no earlier failure, the close error is the one to report, so it is left to
                // reach the outer catch.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    // Returning normally lets the caller's pending throw of cause go ahead instead
                    // of being replaced by the close error.
                    s2.a_2.a(cause, closeError);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // This is reached only by a close failure when cause is null. rethrowUnchecked throws
            // the same throwable without wrapping it.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * All four edges count as inside. For a rect from (0,0) to (10,10), the points (10,0) and
     * (0,10) are contained, while (10.01,5) is not. NaN coordinates fail every comparison and give
     * false.
     */
    public static final boolean rectContains(Rect rect, float x, float y) {
        float left = rect.getLeft();
        if (x <= rect.getRight() && left <= x) {
            float top = rect.getTop();
            if (y <= rect.getBottom() && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Approximates the cube root. A first guess comes from the float's bit pattern divided by 3
     * plus a fixed offset, and each of the two following lines is one Newton step g - (g - value /
     * g²) / 3. As a Newton iteration, each step roughly squares the relative error of the guess,
     * so for 27 the result lies close to 3.
     */
    public static final float approximateCbrt(float value) {
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Reads the body of one value whose type byte the caller has already read, using the codes
     * writeValue emits. Code 0 is null, codes 1 to 7 are single Boolean, Byte, Integer, Long,
     * Float, Double and String values, and codes 8 to 14 are arrays of those types in the same
     * order, each an int length followed by that many elements. Any other code throws
     * IllegalStateException, a negative length throws NegativeArraySizeException, and a stream
     * that ends early throws EOFException. The key that writeValue puts after the value is not
     * read here.
     */
    public static final Serializable readValue(DataInputStream stream, byte type) throws IOException {
        if (type == 0) {
            return null;
        }
        if (type == 1) {
            return stream.readBoolean();
        }
        if (type == 2) {
            return stream.readByte();
        }
        if (type == 3) {
            return stream.readInt();
        }
        if (type == 4) {
            return stream.readLong();
        }
        if (type == 5) {
            return stream.readFloat();
        }
        if (type == 6) {
            return stream.readDouble();
        }
        if (type == 7) {
            return stream.readUTF();
        }
        // index is shared by the array branches. Only one branch runs per call, so it always
        // starts at 0.
        int index = 0;
        if (type == 8) {
            int length = stream.readInt();
            Boolean[] values = new Boolean[length];
            // Elements are boxed as they are read, so the returned arrays hold non-null wrappers.
            for (; index < length; index++) {
                values[index] = stream.readBoolean();
            }
            return values;
        }
        if (type == 9) {
            int length = stream.readInt();
            Byte[] values = new Byte[length];
            for (; index < length; index++) {
                values[index] = stream.readByte();
            }
            return values;
        }
        if (type == 10) {
            int length = stream.readInt();
            Integer[] values = new Integer[length];
            for (; index < length; index++) {
                values[index] = stream.readInt();
            }
            return values;
        }
        if (type == 11) {
            int length = stream.readInt();
            Long[] values = new Long[length];
            for (; index < length; index++) {
                values[index] = stream.readLong();
            }
            return values;
        }
        if (type == 12) {
            int length = stream.readInt();
            Float[] values = new Float[length];
            for (; index < length; index++) {
                values[index] = stream.readFloat();
            }
            return values;
        }
        if (type == 13) {
            int length = stream.readInt();
            Double[] values = new Double[length];
            for (; index < length; index++) {
                values[index] = stream.readDouble();
            }
            return values;
        }
        // Codes 0 to 13 have all returned by this point, so only 14 reaches the String array
        // below.
        if (type != 14) {
            throw new IllegalStateException(StringBuilderHelper.j(type, "Unsupported type "));
        }
        int length = stream.readInt();
        String[] values = new String[length];
        for (; index < length; index++) {
            String text = stream.readUTF();
            // Null entries are stored as this marker string.
            if (Intrinsics.a(text, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                text = null;
            }
            values[index] = text;
        }
        return values;
    }

    /**
     * The result carries both the spec's id and its generation, so callers can tell apart two
     * generations of the same spec id.
     */
    public static final WorkGenerationalId toGenerationalId(WorkSpec workSpec) {
        Intrinsics.e(workSpec, "<this>");
        return new WorkGenerationalId(workSpec.id, workSpec.getGeneration());
    }

    /**
     * Returns the last value the progression from start toward end actually reaches, at or before
     * end. The positive branch takes end minus (end - start) mod step, using non-negative
     * remainders. For start 0, end 10, step 3: end mod 3 = 1, start mod 3 = 0, the difference is
     * 1, so the result is 9. The negative branch mirrors this with -step: start 10, end 0, step -3
     * gives 0 + (1 - 0) = 1. A range that is empty in the step's direction returns end itself, and
     * a zero step throws IllegalArgumentException.
     */
    public static final int lastProgressionValue(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is lifted by
                // step: end -1 with step 3 gives -1 + 3 = 2.
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                // Subtracting two remainders in 0..step-1 gives a value in -(step-1)..step-1. The
                // % and the adjustment below bring it back to 0..step-1. For start 1, end 10, step
                // 3 the difference is 0, so 10 itself is the last value.
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // absStep lets the negative case reuse the same remainder arithmetic. The result
                // is end plus the gap, because the values descend toward end.
                int absStep = -step;
                int startMod = start % absStep;
                int startPositive = startMod < 0 ? startMod + absStep : startMod;
                int endMod = end % absStep;
                int difference = (startPositive - (endMod < 0 ? endMod + absStep : endMod)) % absStep;
                return (difference < 0 ? difference + absStep : difference) + end;
            }
        }
        return end;
    }

    /**
     * Builds the vector on the first call and keeps it in removeIcon; later calls return that same
     * instance. The node list goes to k0.e_2.a together with the fill, and builder.b() produces
     * the ImageVector that is stored.
     */
    public static final ImageVector getRemoveIcon() {
        ImageVector cached = removeIcon;
        if (cached != null) {
            return cached;
        }
        k0.e_2 builder = new k0.e_2("Outlined.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = G_2.a;
        O_2 fill = new O_2(e0.u_2.b);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new k0.n_2(19.0F, 13.0F));
        nodes.add(new k0.l_2(5.0F));
        nodes.add(new k0.z_2(-2.0F));
        nodes.add(new k0.t_2(14.0F));
        nodes.add(new k0.z_2(2.0F));
        nodes.add(k0.j_2.c);
        k0.e_2.a(builder, nodes, fill);
        return removeIcon = builder.b();
    }

    /**
     * Keeps one wrapper per refHolder. The wrapper in refHolder.a is returned while its d field
     * equals database. Any other database, or an empty holder, gets a new F1.c_2 stored back into
     * refHolder.a in place of the old one.
     */
    public static F1.c_2 getOrCreateDbWrapper(d_2 refHolder, SQLiteDatabase database) {
        Intrinsics.e(refHolder, "refHolder");
        F1.c_2 wrapper = refHolder.a;
        // equals on the stored database decides reuse. A wrapper for a different database is
        // simply dropped from the holder here; it is not closed.
        if (wrapper != null && wrapper.d.equals(database)) {
            return wrapper;
        }
        return refHolder.a = new F1.c_2(database);
    }

    /**
     * An InvocationTargetException means the reflected method itself threw. Its cause is rethrown
     * directly when it is a RuntimeException and wrapped in one otherwise, so that failure reaches
     * the caller. Any other exception, such as a failed lookup or access, is only logged at
     * verbose level under the tag Trace, and the caller then falls back.
     */
    public static void logReflectionError(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    /**
     * From API 29 the public Trace.isEnabled() answers directly. Earlier releases need
     * TRACE_TAG_APP and isTagEnabled(long) from Trace through reflection; both are looked up on
     * the first call and kept in static fields. A failed lookup is logged and reported as false,
     * while an exception thrown by isTagEnabled itself is rethrown through logReflectionError
     * instead of returning false.
     */
    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            // The lookup repeats on each call until isTagEnabledMethod is stored. traceTagApp is
            // assigned first, so if getMethod fails the tag is set but the method stays null, and
            // the next call tries again.
            if (isTagEnabledMethod == null) {
                // The field is read with a null target, so it must be static or the read throws
                // and ends in the catch below.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            // The null receiver treats isTagEnabled as a static method, and the Boolean result is
            // unboxed into the return value.
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // Any exception that does not come from inside isTagEnabled leads to false, so tracing
            // counts as off when the reflective path is not available.
            logReflectionError("isTagEnabled", e);
            return false;
        }
    }

    /**
     * Asks Log.isLoggable whether the tag FragmentManager is loggable at level. Android decides
     * this from its log level settings for that tag.
     */
    public static boolean isFragmentLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /**
     * Maps the whole content behind uri into memory as read-only. Returns null when the resolver
     * gives no descriptor or when any IOException occurs, including FileNotFoundException from
     * openFileDescriptor. try-with-resources closes the stream and the descriptor before the
     * method returns; a buffer from FileChannel.map stays valid after its channel is closed.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // The descriptor is opened in mode r with no cancellation signal.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                // Mapping from 0 to channel.size() covers the whole file. FileChannel.map throws
                // IllegalArgumentException for sizes above Integer.MAX_VALUE, and this method does
                // not catch that exception.
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Rounds the two floats taken from packed by d0.e_2.d and d0.e_2.e and packs them back
     * together, the first in the high 32 bits and the second in the low 32. Example: values 10.4
     * and 3.6 give (10L << 32) | 4.
     */
    public static final long roundPackedSize(long packed) {
        int roundedX = Math.round(d0.e_2.d(packed));
        // The & 0xffffffffL stops a negative low value from sign-extending into the high half. A
        // low value of -1 contributes only 0xFFFFFFFF.
        return Math.round(d0.e_2.e(packed)) & 0xffffffffL | (long) roundedX << 32;
    }

    /**
     * NaN is rejected. Values beyond the int range are clamped to Integer.MAX_VALUE or
     * Integer.MIN_VALUE before the cast, so 3.0E9 returns 2147483647 rather than a wrapped number.
     * Inside the range Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > 2.147483647E09) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E09) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    /**
     * Only NaN needs a check here, because Math.round(float) already saturates at the int bounds:
     * 1e20f gives Integer.MAX_VALUE. Halves round up, so 0.5f gives 1 and -0.5f gives 0.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * NaN throws. Math.round(double) saturates at the long bounds and rounds halves up.
     */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Serializes every entry of data.getKeyValueMap() into one byte array: a fixed header, then
     * the type byte, value body and key that writeValue writes for each entry, in the map's
     * iteration order. Output larger than 10240 bytes throws IllegalStateException to the caller.
     * An IOException is logged and turned into an empty array.
     */
    public static byte[] toByteArray(Data data) {
        Intrinsics.e(data, "data");
        // The map's size goes into the header before the entries, so a reader knows how many
        // entries follow.
        Map values = data.getKeyValueMap();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(bytes);
            byte[] result;
            try {
                // Header: magic number, format version, entry count.
                output.writeShort(-21521);
                output.writeShort(1);
                output.writeInt(values.size());
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    writeValue(output, (String) entry.getKey(), entry.getValue());
                }
                output.flush();
                // The size check runs after every entry is written, so an oversized map is fully
                // encoded in memory before it is rejected. 10240 bytes is accepted; 10241 is not.
                if (output.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                result = bytes.toByteArray();
            } catch (Throwable e) {
                // Closing here passes any close failure along with e to closeWithSuppressed, and
                // then e itself is rethrown. An IllegalStateException from the size check leaves
                // the method this way, because the outer catch only takes IOException.
                closeWithSuppressed(output, e);
                throw e;
            }
            // On success the stream is closed separately, after result has already been copied out
            // of the byte buffer.
            output.close();
            Intrinsics.d(result, "{\n                ByteAr\u2026          }\n            }");
            return result;
        } catch (IOException e) {
            String tag = Logger.tagWithPrefix("Data");
            Logger.get().error(tag, "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Writes a type byte, then the value body, then key through writeUTF, which is the order
     * readValue and its caller expect. null gets code 0 with no body. Boxed Boolean, Byte,
     * Integer, Long, Float, Double and String get codes 1 to 7, and object arrays of the same
     * seven types get 8 to 14, each with an int length before its elements. Any other type,
     * including a primitive array such as int[], throws IllegalArgumentException. Example: key n
     * with Integer[]{1, null} writes byte 10, int 2, int 1, int 0 and then n.
     */
    public static final void writeValue(DataOutputStream stream, String key, Object value) throws IOException {
        if (value == null) {
            stream.writeByte(0);
        } else if (value instanceof Boolean) {
            stream.writeByte(1);
            stream.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            stream.writeByte(2);
            stream.writeByte(((Number) value).byteValue());
        } else if (value instanceof Integer) {
            stream.writeByte(3);
            stream.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.writeByte(4);
            stream.writeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            stream.writeByte(5);
            stream.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            stream.writeByte(6);
            stream.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            stream.writeByte(7);
            stream.writeUTF((String) value);
        } else {
            if (!(value instanceof Object[])) {
                // Only object arrays reach the array branch. Every other type fails here, and the
                // message names its simple class name.
                throw new IllegalArgumentException("Unsupported value type " + x_2.a(value.getClass()).getSimpleName());
            }
            Object[] array = (Object[]) value;
            KClass arrayClass = x_2.a(array.getClass());
            int type;
            // The array code is chosen from the runtime class of the array, not of its elements.
            // An Object[] that holds only Strings matches none of these classes and throws with
            // its qualified name.
            if (arrayClass.equals(x_2.a(Boolean[].class))) {
                type = 8;
            } else if (arrayClass.equals(x_2.a(Byte[].class))) {
                type = 9;
            } else if (arrayClass.equals(x_2.a(Integer[].class))) {
                type = 10;
            } else if (arrayClass.equals(x_2.a(Long[].class))) {
                type = 11;
            } else if (arrayClass.equals(x_2.a(Float[].class))) {
                type = 12;
            } else if (arrayClass.equals(x_2.a(Double[].class))) {
                type = 13;
            } else {
                if (!arrayClass.equals(x_2.a(String[].class))) {
                    throw new IllegalArgumentException("Unsupported value type " + x_2.a(array.getClass()).getQualifiedName());
                }
                type = 14;
            }
            stream.writeByte(type);
            stream.writeInt(array.length);
            // Each element is written in the array's own type. A null element becomes false, 0 or
            // 0.0, so for these array types readValue returns that default rather than null.
            for (Object element : array) {
                Boolean bool = null;
                Byte byteValue = null;
                Integer integer = null;
                Long longValue = null;
                Float floatValue = null;
                Double doubleValue = null;
                String text = null;
                if (type == 8) {
                    if (element instanceof Boolean) {
                        bool = (Boolean) element;
                    }
                    stream.writeBoolean(bool != null ? bool.booleanValue() : false);
                } else if (type == 9) {
                    if (element instanceof Byte) {
                        byteValue = (Byte) element;
                    }
                    stream.writeByte(byteValue != null ? (int) byteValue.byteValue() : 0);
                } else if (type == 10) {
                    if (element instanceof Integer) {
                        integer = (Integer) element;
                    }
                    stream.writeInt(integer != null ? integer.intValue() : 0);
                } else if (type == 11) {
                    if (element instanceof Long) {
                        longValue = (Long) element;
                    }
                    stream.writeLong(longValue != null ? longValue.longValue() : 0L);
                } else if (type == 12) {
                    if (element instanceof Float) {
                        floatValue = (Float) element;
                    }
                    stream.writeFloat(floatValue != null ? floatValue.floatValue() : 0.0F);
                } else if (type == 13) {
                    if (element instanceof Double) {
                        doubleValue = (Double) element;
                    }
                    stream.writeDouble(doubleValue != null ? doubleValue.doubleValue() : 0.0);
                } else if (type == 14) {
                    if (element instanceof String) {
                        text = (String) element;
                    }
                    // Only String arrays keep nulls. They do it by writing the marker string that
                    // readValue turns back into null.
                    if (text == null) {
                        text = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    stream.writeUTF(text);
                }
            }
        }
        // The key goes last, after the value body, so a reader must consume the value before it
        // can read the key. writeUTF throws UTFDataFormatException for a key whose encoding
        // exceeds 65535 bytes.
        stream.writeUTF(key);
    }

    /**
     * Keeps at most the first 127 chars. A 200-char string returns chars 0..126, and a string of
     * 127 chars or fewer is returned as the same instance.
     */
    public static String truncateString(String text) {
        if (text.length() <= 127) {
            return text;
        }
        return text.substring(0, 127);
    }

    /**
     * Takes the rectangle W_2.e gives for coordinates and builds its two corner points with d0.f.e
     * from fields a, b and c, d. Each point passes through coordinates.e, and a g_2 is built from
     * the four resulting components in the order x and y of the first point, then x and y of the
     * second.
     */
    public static final g_2 getBoundsRect(r coordinates) {
        g_2 localBounds = W_2.e(coordinates);
        long topLeft = coordinates.e(d0.f.e(localBounds.a, localBounds.b));
        long bottomRight = coordinates.e(d0.f.e(localBounds.c, localBounds.d));
        return new g_2(d0.e_2.d(topLeft), d0.e_2.e(topLeft), d0.e_2.d(bottomRight), d0.e_2.e(bottomRight));
    }

    // Depth-first walk that reports visible semantics nodes which can be scrolled.
    public static final void traverseSemantics(m_2 node, int depth, h_2 consumer) {
        // Pending children wait on an explicit stack that starts with room for 16 entries. Nodes
        // are taken from its end, so the most recently pushed child is handled first.
        N.d_2 stack = new N.d_2(new m_2[16]);
        List children = node.g(false, false);
        outer: while (true) {
            // Each pass of the outer loop pushes one list of children: first the starting node's
            // children, later the children of a visible node that is not scrollable. Those
            // children are handled at the current depth.
            stack.e(stack.f, children);
            while (stack.m()) {
                m_2 child = (m_2) stack.o(stack.f - 1);
                a0_2 coordinator = child.c();
                i_2 config = child.d;
                boolean transparent = coordinator != null ? coordinator.S0() : false;
                LinkedHashMap properties = config.d;
                // A node is dropped, together with its whole subtree, when coordinator.S0() is
                // true or when its config holds D0.p_2.m or D0.p_2.i.
                if (!transparent && !properties.containsKey(D0.p_2.m) && !properties.containsKey(D0.p_2.i)) {
                    a0_2 childCoordinator = child.c();
                    Object range = null;
                    // Every kept node must have a coordinator. Without one, b_2.W is called and
                    // the walk ends with an exception.
                    if (childCoordinator == null) {
                        b_2.W("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    g_2 bounds = W_2.e(childCoordinator);
                    int left;
                    int top;
                    int right;
                    int bottom;
                    // Bounds are rounded to ints before the size test. A node whose rounded width
                    // or height is zero or negative is skipped along with its subtree; for
                    // example, left 3.2 and right 3.4 both round to 3.
                    R0.i_2 intBounds = new R0.i_2(left = Math.round(bounds.a), top = Math.round(bounds.b),
                            right = Math.round(bounds.c), bottom = Math.round(bounds.d));
                    if (left < right && top < bottom) {
                        s_2 scrollByKey = D0.h_2.e;
                        F2.e_2 scrollBy = (F2.e_2) config.d.get(scrollByKey);
                        Object rangeValue = properties.get(D0.p_2.p);
                        if (rangeValue != null) {
                            range = rangeValue;
                        }
                        D0.g_2 scrollRange = (D0.g_2) range;
                        // A node is reported only when it has an action under D0.h_2.e and a range
                        // under D0.p_2.p whose b, when invoked, yields more than 0. It is passed
                        // to consumer with depth + 1, and its subtree is walked by a recursive
                        // call at that depth, so nested scrollable nodes report increasing depths.
                        if (scrollBy != null && scrollRange != null
                                && ((Number) ((F2.a_2) scrollRange.b).invoke()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            consumer.invoke(new C0.j_2(child, childDepth, intBounds, childCoordinator));
                            traverseSemantics(child, childDepth, consumer);
                            continue;
                        }
                        // Any other visible node is not reported. Its children are pushed on the
                        // next outer pass and handled at the unchanged depth.
                        children = child.g(false, false);
                        continue outer;
                    }
                }
            }
            // The walk returns once the stack is empty.
            return;
        }
    }

    /**
     * Dialog composable whose optional parameters are controlled by bits of defaults: 0x8 sets
     * subtitle to null, 0x10 sets width to 460, 0x20 sets dismissible to true, 0x40 sets
     * scrollContent to false, 0x80 sets confirmButton to null, and 0x100 uses a fixed dismiss
     * text. A set bit replaces whatever the caller passed, so showDishDetails, which passes 0.0F
     * with 0x10 set, still gets width 460. onDismiss and dismissible go to o0.c_2.g, and the
     * P3.s_2 content lambda receives the resolved values. In changed, each of the ten parameters
     * has a three-bit slot starting at bit 1.
     */
    public static final void showDialog(F2.a_2 onDismiss, String title, Modifier modifier, String subtitle, float width,
            boolean dismissible, boolean scrollContent, F2.e_2 confirmButton, String dismissText, T.a_2 content,
            Composer composer, int changed, int defaults) {
        Intrinsics.e(onDismiss, "onDismiss");
        Intrinsics.e(title, "title");
        // The group key identifies this composable's restart group. The matching endRestartGroup
        // at the end returns the scope used to restart it.
        composer.startRestartGroup(-645553100);
        int dirty;
        // A slot already set in changed is trusted. Only an empty slot is filled by asking the
        // composer, with 4 for a changed value and 2 for an unchanged one. The same rule repeats
        // for each parameter below.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // The modifier slot is always filled with 0x180 and is never compared with the composer.
        int flags = dirty | 0x180;
        int subtitleDefault = defaults & 8;
        // A defaulted parameter has its slot filled with both low bits, so its argument is not
        // compared; here 0xd80 fills the subtitle slot 0xc00 on top of the forced 0x180.
        if (subtitleDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int widthDefault = defaults & 0x10;
        if (widthDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(width) ? 16384 : 8192;
        }
        int dismissibleDefault = defaults & 0x20;
        if (dismissibleDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changed(dismissible) ? 131072 : 65536;
        }
        int scrollDefault = defaults & 0x40;
        if (scrollDefault != 0) {
            flags |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            flags |= composer.changed(scrollContent) ? 1048576 : 524288;
        }
        int confirmDefault = defaults & 0x80;
        F2.e_2 confirm;
        if (confirmDefault != 0) {
            flags |= 0xc00000;
            confirm = confirmButton;
        } else if ((0xc00000 & changed) == 0) {
            confirm = confirmButton;
            flags |= composer.changedInstance(confirmButton) ? 8388608 : 4194304;
        } else {
            confirm = confirmButton;
        }
        int dismissTextDefault = defaults & 0x100;
        if (dismissTextDefault != 0) {
            flags |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            flags |= composer.changed(dismissText) ? 67108864 : 33554432;
        }
        // Content has the last slot, at bits 28-30; 536870912 and 268435456 are its larger and
        // smaller values.
        int finalFlags = (changed & 0x30000000) == 0 ? flags | (composer.changedInstance(content) ? 536870912 : 268435456) : flags;
        Modifier usedModifier;
        String usedSubtitle;
        String usedDismissText;
        // 0x12492493 selects bit 0 and the smaller-value bit of all ten slots, and 306783378 is
        // that pattern with bit 0 clear. Only then, and only while composer.getSkipping() is true,
        // is the body skipped and the arguments kept as given.
        if ((finalFlags & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedSubtitle = subtitle;
            usedDismissText = dismissText;
        } else {
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            } else {
                usedSubtitle = subtitle;
            }
            if (widthDefault != 0) {
                width = 460;
            }
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            if (scrollDefault != 0) {
                scrollContent = false;
            }
            F2.e_2 resolvedConfirm = confirmDefault != 0 ? null : confirm;
            usedDismissText = dismissTextDefault != 0 ? "\u041e\u0442\u043c\u0435\u043d\u0430" : dismissText;
            // Only the onDismiss slot is forwarded, as finalFlags & 0xe, with 0x180 added for the
            // second argument.
            o0.c_2.g(onDismiss, new U0.t_2(1, dismissible),
                    T.b_2.b(2037536509, new P3.s_2(width, title, usedSubtitle, resolvedConfirm, usedDismissText,
                            scrollContent, content, onDismiss), composer),
                    composer, finalFlags & 0xe | 0x180);
            confirm = resolvedConfirm;
            usedModifier = X.l_2.a;
        }
        // The restart lambda receives the resolved values together with the original changed and
        // defaults, so a restart applies the same defaults again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new q_2(onDismiss, title, usedModifier, usedSubtitle, width, dismissible, scrollContent, confirm,
                    usedDismissText, content, changed, defaults));
        }
    }

    /**
     * Places text in a j0_2.a container with containerColor and a rounded shape, and passes text
     * and textColor to the L3.h_2 content lambda. Only text is compared with the composer. The
     * slots of textColor and containerColor come only from changed, so the body is skipped only
     * when the caller has marked them unchanged.
     */
    public static final void showTextRow(String text, long textColor, long containerColor, Composer composer,
            int changed) {
        composer.startRestartGroup(910503449);
        // 0x93 tests bit 0 and the smaller-value bit of the three slots; 146 needs all three at
        // their smaller value and bit 0 clear.
        if (((changed | (composer.changed(text) ? 4 : 2)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = y.e_2.a(Q3.b_2.b);
            j0_2.a(androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0F), shape, containerColor, 0L, 0.0F, null,
                    T.b_2.b(-1050528226, new L3.h_2(0, text, textColor), composer), composer, 12583302, 120);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new L3.g_2(text, textColor, containerColor, changed));
        }
    }

    /**
     * Lays out a column with the pay button, then a row holding the add-to-table button and a
     * cancel icon button. canPay chooses between a label built by b0_2.d around J3.m_2.i(total)
     * and a shorter fixed label. Each button is enabled by its matching boolean, and the cancel
     * button's tint also switches between Q3.a_2.p and Q3.a_2.g depending on canCancel.
     */
    public static final void showCheckoutButtons(BigDecimal total, boolean canPay, boolean canCancel,
            boolean canAddToTable, F2.a_2 onAddToTable, F2.a_2 onCancelOrder, F2.a_2 onPay, Composer composer,
            int changed) {
        composer.startRestartGroup(521355905);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(total) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(canPay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(canCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(canAddToTable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAddToTable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancelOrder) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onPay) ? 1048576 : 524288) : dirty;
        // 0x92493 picks bit 0 plus the smaller-value bit of each of the seven slots, and 599186 is
        // that pattern with bit 0 clear. So the skip branch needs bit 0 clear, every slot at its
        // smaller value and composer.getSkipping() true.
        if ((flags & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = X.l_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.a_2.e(base, 1.0F), Q3.d_2.e);
            Arrangement.Horizontal arrangement = t.i_2.a;
            float spacing = Q3.d_2.c;
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.g(spacing), X.b_2.p, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // While the composer is inserting, a new layout node is created with nodeFactory;
            // otherwise the node already at this position is reused. The two endNode calls at the
            // end close the row and then this column, in reverse order of opening.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            // The hash step runs only on first insertion or when the value the composer remembered
            // differs from columnHash, so an unchanged node is not touched again.
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnContent);
            String payLabel = canPay
                    ? b0_2.d("\u041a \u043e\u043f\u043b\u0430\u0442\u0435 \u00b7 ", J3.m_2.i(total), " \u20bd")
                    : "\u041a \u043e\u043f\u043b\u0430\u0442\u0435";
            int shifted = flags << 15;
            // payFlags moves the onPay slot down from bits 19-21 to bits 4-6 and the canPay slot
            // up from bits 4-6 to bits 19-21. These match their positions as the second and
            // seventh arguments of o0.c_2.a.
            int payFlags = shifted & 0x380000 | (flags >> 15 & 0x70 | 0xc30000);
            o0.c_2.a(payLabel, onPay, null, null, null, P3.d_2.Large, canPay, true, composer, payFlags, 28);
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.g(spacing), X.b_2.m, composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = X.a_2.c(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, rowPolicy);
            L.d_2.O(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), rowHash)) {
                StringBuilderHelper.v(rowHash, composer, rowHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, rowContent);
            ImageVector addIcon = U1.f.G();
            // flags >> 9 & 0x70 moves the onAddToTable slot from bits 13-15 to the second
            // argument's slot. flags << 9 & 0x380000 moves canAddToTable from bits 10-12 to bits
            // 19-21, the seventh argument's slot.
            o0.c_2.a("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043a \u0441\u0442\u043e\u043b\u0443",
                    onAddToTable, f0_2.a(1.0F), addIcon, P3.e_2.Neutral, null, canAddToTable, false, composer,
                    flags >> 9 & 0x70 | 0x6006 | flags << 9 & 0x380000, 160);
            // flags >> 12 & 0x70 carries the onCancelOrder slot from bits 16-18 to the second
            // argument. shifted & 0x1c00000 carries canCancel from bits 7-9 to bits 22-24, the
            // eighth argument's slot.
            o0.c_2.d(L1.z_2.V(), onCancelOrder,
                    "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437", null,
                    canCancel ? Q3.a_2.p : Q3.a_2.g, 0.0F, 0.0F, canCancel, true, composer,
                    flags >> 12 & 0x70 | 0x6000180 | shifted & 0x1c00000, 104);
            // Closes the row first, then the column.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new N3.j_2(total, canPay, canCancel, canAddToTable, onAddToTable, onCancelOrder, onPay, changed));
        }
    }

    /**
     * Draws one order line. The top row holds the name, an optional caption built from item.h, and
     * the line total price × quantity. The bottom row holds the unit price text, a quantity
     * stepper and a remove button. All four parameters are compared with the composer on every
     * call, whatever changed holds.
     */
    public static final void showOrderItem(CartLine item, F2.a_2 onIncrease, F2.a_2 onDecrease, F2.a_2 onRemove,
            Composer composer, int changed) {
        composer.startRestartGroup(56185734);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onIncrease) ? 32 : 16)
                | (composer.changedInstance(onDecrease) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        // 0x493 holds bit 0 and the smaller-value bit of the four slots; 1170 needs all four
        // unchanged and bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = X.l_2.a;
            Modifier fullWidth = androidx.compose.foundation.layout.a_2.e(base, 1.0F);
            float horizontalPadding = Q3.d_2.e;
            float spacing = Q3.d_2.c;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, horizontalPadding, spacing);
            Arrangement.Horizontal arrangement = t.i_2.a;
            float smallSpacing = Q3.d_2.b;
            t.f columnArrangement = t.i_2.g(smallSpacing);
            Alignment.Horizontal start = X.b_2.p;
            MeasurePolicy columnPolicy = t.u_2.a(columnArrangement, start, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnContent);
            Alignment.Vertical centerVertically = X.b_2.m;
            Arrangement.Horizontal rowArrangement = t.i_2.a;
            MeasurePolicy topRowPolicy = d0_2.b(rowArrangement, centerVertically, composer, 48);
            int topRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier topRowContent = X.a_2.c(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, topRowPolicy);
            L.d_2.O(setLocals, composer, topRowLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), topRowHash)) {
                StringBuilderHelper.v(topRowHash, composer, topRowHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, topRowContent);
            Modifier weighted = f0_2.a(1.0F);
            MeasurePolicy nameColumnPolicy = t.u_2.a(t.i_2.c, start, composer, 0);
            int nameColumnHash = composer.getCompoundKeyHash();
            CompositionLocalMap nameColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameColumnContent = X.a_2.c(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, nameColumnPolicy);
            L.d_2.O(setLocals, composer, nameColumnLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), nameColumnHash)) {
                StringBuilderHelper.v(nameColumnHash, composer, nameColumnHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, nameColumnContent);
            String name = item.b;
            int quantity = item.d;
            BigDecimal price = item.c;
            ProvidableCompositionLocal localTypography = n0_2.a;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleSmall();
            long primaryText = Q3.a_2.e;
            H.l0_2.b(name, null, primaryText, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 384,
                    3120, 55290);
            composer.startReplaceGroup(453041430);
            // The caption is composed only when item.h is not empty. Its replace group keeps the
            // positions of the rest of the line stable whether or not the caption appears.
            if (!item.h.isEmpty()) {
                List modifierNames = item.h;
                composer.startReplaceGroup(453044867);
                // The C3.i_2(21) transform is created once for this position and reused on later
                // compositions, since nothing invalidates it.
                Object cachedTransform = composer.rememberedValue();
                if (cachedTransform == L.l_2.a) {
                    cachedTransform = new C3.i_2(21);
                    composer.updateRememberedValue(cachedTransform);
                }
                F2.c_2 transform = (F2.c_2) cachedTransform;
                composer.endReplaceGroup();
                // modifiersText is built by t2.n_2.O from item.h, the separator ", " and the
                // remembered transform.
                String modifiersText = t2.n_2.O(modifierNames, ", ", null, null, transform, 30);
                TextStyle captionStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                H.l0_2.b(modifiersText, null, Q3.a_2.f, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, captionStyle,
                        composer, 384, 3120, 55290);
            }
            composer.endReplaceGroup();
            composer.endNode();
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(base, spacing));
            // The line total uses BigDecimal arithmetic: a price of 150.50 with quantity 3 gives
            // 451.50, keeping the price's scale of two.
            BigDecimal quantityDecimal = BigDecimal.valueOf(quantity);
            Intrinsics.d(quantityDecimal, "valueOf(...)");
            BigDecimal lineTotal = price.multiply(quantityDecimal);
            Intrinsics.d(lineTotal, "multiply(...)");
            String lineTotalText = J3.m_2.i(lineTotal).concat(" \u20bd");
            TextStyle totalStyle = ((Typography) composer.consume(localTypography)).getTitleSmall();
            H.l0_2.b(lineTotalText, null, primaryText, 0L, null, 0L, null, (TextAlign) new Q0.g_2(6).boxed(), 0L, 0, false, 0, 0,
                    totalStyle, composer, 384, 0, 65018);
            composer.endNode();
            MeasurePolicy bottomRowPolicy = d0_2.b(rowArrangement, X.b_2.n, composer, 48);
            int bottomRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap bottomRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomRowContent = X.a_2.c(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, bottomRowPolicy);
            L.d_2.O(setLocals, composer, bottomRowLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), bottomRowHash)) {
                StringBuilderHelper.v(bottomRowHash, composer, bottomRowHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, bottomRowContent);
            // The unit price line shows J3.m_2.i(price), a separator and the raw quantity.
            String priceText = J3.m_2.i(price) + " \u20bd \u00d7 " + quantity;
            TextStyle priceStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            long secondaryText = Q3.a_2.g;
            H.l0_2.b(priceText, f0_2.a(1.0F), secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle,
                    composer, 384, 0, 65528);
            // The stepper gets item.d and both callbacks in swapped order. dirty >> 3 & 0x70 moves
            // the onDecrease slot from bits 7-9 to bits 4-6, and dirty << 3 & 0x380 moves
            // onIncrease from bits 4-6 to bits 7-9.
            o0.c_2.m(item.d, onDecrease, onIncrease, null, false, composer, dirty >> 3 & 0x70 | dirty << 3 & 0x380);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(base, smallSpacing));
            // dirty >> 6 & 0x70 carries the onRemove slot from bits 10-12 to the second argument's
            // slot.
            o0.c_2.d(L1.z_2.V(), onRemove,
                    "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0437\u0438\u0446\u0438\u044e", null,
                    secondaryText, Q3.c_2.c, Q3.c_2.g, false, false, composer, dirty >> 6 & 0x70 | 0x1b6180, 392);
            // These two endNode calls close the bottom row and then the outer column; the top row
            // and the name column were closed earlier.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new C3.k_2(item, onIncrease, onDecrease, onRemove, changed, 6));
        }
    }

    /**
     * Shows the order panel. A header row holds a title and, when cart.b() is above zero, a count
     * badge. Below it is either a hint for an empty cart.a, or the item list, the contact summary
     * and the total row. The checkout buttons come last: pay and add-to-table need a non-empty
     * list with cart.f false, and cancel needs a non-empty list or a non-null cart.b.
     * onEditDetails, onCancelOrder and onPay are not compared with the composer; their slots come
     * from changed only.
     */
    public static final void showOrderDetails(Modifier modifier, CartUiState cart, F2.c_2 onItemIncrease,
            F2.c_2 onItemDecrease, F2.c_2 onItemRemove, F2.a_2 onEditDetails, F2.a_2 onAddToTable,
            F2.a_2 onCancelOrder, F2.a_2 onPay, Composer composer, int changed) {
        composer.startRestartGroup(-1240362435);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(cart) ? 32 : 16)
                | (composer.changedInstance(onItemIncrease) ? 256 : 128) | (composer.changedInstance(onItemDecrease) ? 2048 : 1024)
                | (composer.changedInstance(onItemRemove) ? 16384 : 8192) | (composer.changedInstance(onAddToTable) ? 1048576 : 524288);
        // 0x2492493 holds bit 0 and the smaller-value bit of nine slots; 38347922 is that pattern
        // without bit 0.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = androidx.compose.foundation.a_2.a(modifier, Q3.a_2.h, e0.I_2.a);
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnContent);
            Modifier base = X.l_2.a;
            Modifier headerHeight = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.a_2.e(base, 1.0F), Q3.c_2.e);
            float horizontalPadding = Q3.d_2.e;
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.l(headerHeight, horizontalPadding, 0.0F, 2);
            Alignment.Vertical centerVertically = X.b_2.n;
            Arrangement.Horizontal rowArrangement = t.i_2.a;
            MeasurePolicy headerPolicy = d0_2.b(rowArrangement, centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerContent = X.a_2.c(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, headerPolicy);
            L.d_2.O(setLocals, composer, headerLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), headerHash)) {
                StringBuilderHelper.v(headerHash, composer, headerHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, headerContent);
            ProvidableCompositionLocal localTypography = n0_2.a;
            TextStyle headerStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
            long primaryText = Q3.a_2.e;
            H.l0_2.b("\u0417\u0430\u043a\u0430\u0437", null, primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, headerStyle, composer, 390, 0, 65530);
            t.b_2.b(composer, f0_2.a(1.0F));
            composer.startReplaceGroup(-2036405010);
            // itemCount, busy and items are read once here. items decides both the middle section
            // and the button flags further down.
            int itemCount = cart.b();
            boolean busy = cart.f;
            List items = cart.a;
            if (itemCount > 0) {
                o0.c_2.l(String.valueOf(cart.b()), null, Q3.a_2.f, 0L, composer, 384, 10);
            }
            composer.endReplaceGroup();
            composer.endNode();
            long dividerColor = Q3.a_2.k;
            U_2.c(null, 0.0F, dividerColor, composer, 384);
            // The two branches use separate replace groups, so switching between an empty and a
            // non-empty cart replaces the middle section as a whole.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-483590152);
                Modifier boxModifier = androidx.compose.foundation.layout.a_2.e(t.x_2.a(), 1.0F);
                MeasurePolicy boxPolicy = t.o_2.e(X.b_2.h, false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxContent = X.a_2.c(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, boxPolicy);
                L.d_2.O(setLocals, composer, boxLocals);
                if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), boxHash)) {
                    StringBuilderHelper.v(boxHash, composer, boxHash, setCompositeHash);
                }
                L.d_2.O(setModifier, composer, boxContent);
                TextStyle hintStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
                H.l0_2.b("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0431\u043b\u044e\u0434\u0430 \u0441\u043b\u0435\u0432\u0430",
                        null, Q3.a_2.g, 0L, null, 0L, null, (TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 0, 0, hintStyle, composer,
                        390, 0, 65018);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-483180208);
                Modifier listModifier = t.x_2.a();
                composer.startReplaceGroup(400056254);
                // The list content is rebuilt when the slot of onItemDecrease, onItemIncrease or
                // onItemRemove holds its larger value. cart counts as changed when its slot is 32
                // or composer.changedInstance(cart) is true.
                int invalidate = ((dirty & 0x70) != 32 && !composer.changedInstance(cart) ? 0 : 1)
                        | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object cachedContent = composer.rememberedValue();
                if (invalidate != 0 || cachedContent == L.l_2.a) {
                    C3.j_2 listContent = new C3.j_2(cart, onItemDecrease, onItemIncrease, onItemRemove, 2);
                    composer.updateRememberedValue(listContent);
                    cachedContent = listContent;
                }
                F2.c_2 content = (F2.c_2) cachedContent;
                composer.endReplaceGroup();
                d0.c_2.d(listModifier, null, null, null, null, null, false, content, composer, 0, 254);
                U_2.c(null, 0.0F, dividerColor, composer, 384);
                // showContactInfo receives cart.g, cart.h and cart.i. Flags 3072 fill the onClick
                // slot, so onClick is not compared there.
                showContactInfo(cart.g, cart.h, cart.i, onEditDetails, composer, 3072);
                U_2.c(null, 0.0F, dividerColor, composer, 384);
                Modifier totalModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.e(base, 1.0F), horizontalPadding, Q3.d_2.d);
                MeasurePolicy totalPolicy = d0_2.b(rowArrangement, centerVertically, composer, 48);
                int totalHash = composer.getCompoundKeyHash();
                CompositionLocalMap totalLocals = composer.getCurrentCompositionLocalMap();
                Modifier totalContent = X.a_2.c(composer, totalModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, totalPolicy);
                L.d_2.O(setLocals, composer, totalLocals);
                if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), totalHash)) {
                    StringBuilderHelper.v(totalHash, composer, totalHash, setCompositeHash);
                }
                L.d_2.O(setModifier, composer, totalContent);
                TextStyle totalLabelStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
                H.l0_2.b("\u0418\u0442\u043e\u0433\u043e", null, Q3.a_2.f, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, totalLabelStyle, composer, 390, 0, 65530);
                t.b_2.b(composer, f0_2.a(1.0F));
                H.l0_2.b(J3.m_2.i(cart.c()).concat(" \u20bd"), null, primaryText, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, ((Typography) composer.consume(localTypography)).getHeadlineSmall(), composer, 384, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            }
            U_2.c(null, 0.0F, dividerColor, composer, 384);
            // dirty >> 6 & 0x3fe000 moves the slots of onAddToTable, onCancelOrder and onPay from
            // bits 19-27 to bits 13-21, where showCheckoutButtons keeps its last three parameters.
            // Its four earlier slots arrive empty and are compared inside.
            showCheckoutButtons(cart.c(), !items.isEmpty() && !busy, cart.b != null || !items.isEmpty(),
                    !items.isEmpty() && !busy, onAddToTable, onCancelOrder, onPay, composer, dirty >> 6 & 0x3fe000);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new N3.i_2(modifier, cart, onItemIncrease, onItemDecrease, onItemRemove, onEditDetails,
                    onAddToTable, onCancelOrder, onPay, changed));
        }
    }

    /**
     * Wraps one item in an o0.c_2.b, padded by a Z_2 of four equal Q3.d_2.c values. The I3.I_2
     * content lambda gets item and the three callbacks. All four parameters are compared with the
     * composer, and the 0x493 test used in showOrderItem decides the skip.
     */
    public static final void showCard(CartItem item, F2.a_2 onOpen, F2.a_2 onEdit, F2.a_2 onRemove, Composer composer,
            int changed) {
        composer.startRestartGroup(350335474);
        if ((((composer.changed(item) ? 4 : 2) | changed | (composer.changedInstance(onOpen) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128)
                | (composer.changedInstance(onRemove) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = Q3.d_2.c;
            Z_2 contentPadding = new Z_2(padding, padding, padding, padding);
            o0.c_2.b(androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0F), contentPadding, false, null, null,
                    T.b_2.b(-18742157, new I3.I_2(item, onRemove, onEdit, onOpen), composer), composer, 196662, 28);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new C3.k_2(item, onOpen, onEdit, onRemove, changed, 4));
        }
    }

    /**
     * Composes one box holding an S_2.a call with color Q3.a_2.a; unlike showLoading it sets no
     * background. The restart lambda D3.l_2 passes changed back.
     */
    public static final void showEmptyState(int changed, Composer composer) {
        composer.startRestartGroup(-101904643);
        // Its only input is changed, so a changed of 0 (no slot set, bit 0 clear) lets the body be
        // skipped, and any other value forces it.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy boxPolicy = t.o_2.e(X.b_2.h, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxContent = X.a_2.c(composer, androidx.compose.foundation.layout.a_2.c);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, boxPolicy);
            L.d_2.O(w0.j_2.e, composer, boxLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), boxHash)) {
                StringBuilderHelper.v(boxHash, composer, boxHash, setCompositeHash);
            }
            L.d_2.O(w0.j_2.d, composer, boxContent);
            S_2.a(null, Q3.a_2.a, 2, 0L, 0, composer, 432, 25);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.l_2(changed, 4));
        }
    }

    /**
     * Dialog for editing three text fields. Its states start from comment, guestName and
     * guestPhone, and the I3.I_2 confirm lambda and the D3.q_2 content both receive those states.
     * The states are remembered without keys, so later changes to the three arguments do not reset
     * the text while this dialog stays in composition. onDismiss is not compared with the
     * composer.
     */
    public static final void showDishDetails(String comment, String guestName, String guestPhone,
            F2.a_2 onDismiss, F2.f onSave, Composer composer, int changed) {
        SnapshotMutationPolicy policy = L.U_2.i;
        composer.startRestartGroup(-1787681325);
        // 0x2493 checks bit 0 and slots 0 to 4, and 9362 needs each of them at its smaller value.
        // The onDismiss slot, slot 3, comes only from changed.
        if (((changed | (composer.changed(comment) ? 4 : 2) | (composer.changed(guestName) ? 32 : 16)
                | (composer.changed(guestPhone) ? 256 : 128) | (composer.changedInstance(onSave) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1790028153);
            Object cachedComment = composer.rememberedValue();
            Object empty = L.l_2.a;
            if (cachedComment == empty) {
                cachedComment = L.d_2.H(comment, policy);
                composer.updateRememberedValue(cachedComment);
            }
            MutableState commentState = (MutableState) cachedComment;
            Object cachedName = StringBuilderHelper.i(-1790026203, composer, false);
            if (cachedName == empty) {
                cachedName = L.d_2.H(guestName, policy);
                composer.updateRememberedValue(cachedName);
            }
            MutableState nameState = (MutableState) cachedName;
            Object cachedPhone = StringBuilderHelper.i(-1790024249, composer, false);
            if (cachedPhone == empty) {
                cachedPhone = L.d_2.H(guestPhone, policy);
                composer.updateRememberedValue(cachedPhone);
            }
            MutableState phoneState = (MutableState) cachedPhone;
            composer.endReplaceGroup();
            // defaults 380 sets 0x8, 0x10, 0x20, 0x40 and 0x100. showDialog therefore replaces the
            // passed null, 0.0F, false and false with a null subtitle, width 460, dismissible true
            // and scrollContent false, and uses its fixed dismiss text. Only the confirm lambda
            // and the content come from here.
            showDialog(onDismiss, "\u0414\u0435\u0442\u0430\u043b\u0438 \u0437\u0430\u043a\u0430\u0437\u0430", null,
                    null, 0.0F, false, false,
                    T.b_2.b(1046249866, new I3.I_2(onSave, commentState, nameState, phoneState, 3), composer), null,
                    T.b_2.b(1384537416, new D3.q_2(commentState, nameState, phoneState, 3), composer), composer,
                    817889334, 380);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new N3.h_2(comment, guestName, guestPhone, onDismiss, onSave, changed));
        }
    }

    /**
     * One clickable row summarizing the comment and the guest contacts. The label is the comment
     * unless commentBlank is true; otherwise it is one of two fixed strings. Below the label,
     * contacts is shown when it is not empty. When nothing is filled, the leading icon tint
     * changes from Q3.a_2.a to Q3.a_2.g and the label color from Q3.a_2.e to Q3.a_2.f. onClick is
     * attached to the whole row.
     */
    public static final void showContactInfo(String comment, String guestName, String guestPhone, F2.a_2 onClick,
            Composer composer, int changed) {
        String name = guestName;
        String phone = guestPhone;
        composer.startRestartGroup(-1125413486);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(comment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(guestName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(guestPhone) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean commentBlank = comment == null || O2.j_2.l0(comment);
            String contacts = t2.n_2.O(t2.l_2.I(new String[]{guestName != null && !O2.j_2.l0(guestName) ? name : null,
                    guestPhone != null && !O2.j_2.l0(guestPhone) ? phone : null}), " \u00b7 ", null, null, null, 62);
            // nothingFilled drives three choices below: the leading icon tint, the label text and
            // the label color.
            boolean nothingFilled = commentBlank && contacts.length() == 0;
            Modifier base = X.l_2.a;
            Modifier rowBase = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.e(base, 1.0F),
                    Q3.c_2.a, 0.0F, 2);
            composer.startReplaceGroup(1938047245);
            Object cachedSource = composer.rememberedValue();
            // The MutableInteractionSource for the clickable row is the remembered value, or comes
            // from StringBuilderHelper.u when nothing is remembered yet.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedSource == L.l_2.a ? StringBuilderHelper.u(composer) : cachedSource);
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.c(rowBase, interactionSource, null, false, null, onClick, 28);
            float horizontalPadding = Q3.d_2.e;
            float spacing = Q3.d_2.c;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(clickable, horizontalPadding, spacing);
            Alignment.Vertical centerVertically = X.b_2.n;
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = X.a_2.c(composer, rowModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, rowLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), rowHash)) {
                StringBuilderHelper.v(rowHash, composer, rowHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, rowContent);
            ImageVector leadingIcon = L1.z_2.T();
            long leadingTint = nothingFilled ? Q3.a_2.g : Q3.a_2.a;
            float iconSize = Q3.c_2.g;
            H.I_2.b(leadingIcon, null, androidx.compose.foundation.layout.a_2.p(base, iconSize), leadingTint, composer,
                    432);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(base, spacing));
            Modifier weighted = f0_2.a(1.0F);
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            L.d_2.O(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, columnContent);
            String label;
            // A non-blank comment is shown as it is. Otherwise the first fixed string is used when
            // no contact is filled either, and the second when some contact exists.
            if (!commentBlank) {
                Intrinsics.b(comment);
                label = comment;
            } else {
                label = nothingFilled
                        ? "\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439 \u0438 \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u044b"
                        : "\u041a\u043e\u043d\u0442\u0430\u043a\u0442\u044b \u0433\u043e\u0441\u0442\u044f";
            }
            ProvidableCompositionLocal localTypography = n0_2.a;
            TextStyle labelStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
            H.l0_2.b(label, null, nothingFilled ? Q3.a_2.f : Q3.a_2.e, 0L, null, 0L, null, null, 0L, 2, false, 2, 0,
                    labelStyle, composer, 0, 3120, 55290);
            composer.startReplaceGroup(516293719);
            // The contacts line is composed only when contacts is not empty, inside its own
            // replace group.
            if (contacts.length() > 0) {
                TextStyle contactsStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                H.l0_2.b(contacts, null, Q3.a_2.f, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, contactsStyle,
                        composer, 384, 3120, 55290);
            }
            composer.endReplaceGroup();
            composer.endNode();
            ImageVector trailingIcon = a.a_2.y();
            long trailingTint = Q3.a_2.g;
            H.I_2.b(trailingIcon, null, androidx.compose.foundation.layout.a_2.p(base, iconSize), trailingTint, composer,
                    3504);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I3.G_2(comment, guestName, guestPhone, onClick, changed, 1));
        }
    }

    /**
     * Confirmation dialog built on showDialog with width 380. The O3.f confirm lambda gets
     * confirmText, highlightConfirm and onConfirm, and the C3.r content gets message. Bit 0x20 of
     * defaults forces highlightConfirm to true whatever was passed, as happens for the cancel
     * dialog in showTableDetail, which passes false with defaults 32. title and confirmText are
     * not compared with the composer; their slots come only from changed.
     */
    public static final void showConfirmDialog(String title, String message, String confirmText, F2.a_2 onConfirm,
            F2.a_2 onDismiss, boolean highlightConfirm, Composer composer, int changed, int defaults) {
        Intrinsics.e(message, "message");
        Intrinsics.e(onConfirm, "onConfirm");
        Intrinsics.e(onDismiss, "onDismiss");
        composer.startRestartGroup(272113166);
        int dirty = ((changed & 0x30) == 0 ? (composer.changed(message) ? 32 : 16) | changed : changed)
                | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        int highlightDefault = defaults & 0x20;
        if (highlightDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(highlightConfirm) ? 131072 : 65536;
        }
        // 0x12493 checks bit 0 and the six slots from title to highlightConfirm; 74898 needs all
        // six at their smaller value.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (highlightDefault != 0) {
                highlightConfirm = true;
            }
            // dirty >> 12 & 0xe moves the onDismiss slot from bits 13-15 down to showDialog's
            // first slot. defaults 364 lets showDialog default the subtitle, dismissible,
            // scrollContent and the dismiss text, while width 380 is kept because 0x10 is clear.
            showDialog(onDismiss, title, null, null, 380, false, false,
                    T.b_2.b(1252996535, new O3.f(confirmText, highlightConfirm, onConfirm), composer), null,
                    T.b_2.b(1097015993, new C3.r(message, 4), composer), composer, dirty >> 12 & 0xe | 0x30c06030, 364);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new P3.n_2(title, message, confirmText, onConfirm, onDismiss, highlightConfirm, changed, defaults));
        }
    }

    /**
     * Places the I3.l_2 content, which receives the three values and their change callbacks, in an
     * o0.c_2.b padded by a Z_2 of four Q3.d_2.d values. Only the three strings are compared with
     * the composer; the callbacks' slots come from changed only.
     */
    public static final void showLabeledRow(String contactName, F2.c_2 onContactNameChange, String contactPhone,
            F2.c_2 onContactPhoneChange, String comment, F2.c_2 onCommentChange, Composer composer, int changed) {
        composer.startRestartGroup(-1257027294);
        if (((changed | (composer.changed(contactName) ? 4 : 2) | (composer.changed(contactPhone) ? 256 : 128)
                | (composer.changed(comment) ? 16384 : 8192)) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float padding = Q3.d_2.d;
            Z_2 contentPadding = new Z_2(padding, padding, padding, padding);
            o0.c_2.b(androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0F), contentPadding, false, null, null,
                    T.b_2.b(-1379370589, new I3.l_2(contactName, onContactNameChange, contactPhone,
                            onContactPhoneChange, comment, onCommentChange), composer),
                    composer, 196662, 28);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new L3.c_2(contactName, onContactNameChange, contactPhone, onContactPhoneChange, comment,
                    onCommentChange, changed));
        }
    }

    /**
     * Builds the card for one dish. inCart and onClick go to the o0.c_2.b card itself, and the
     * N3.q_2 content gets dish, hasModifiers, inCart, quantity and both callbacks. All four
     * parameters are compared with the composer on each call.
     */
    public static final void showDishItem(DishDto dish, int quantity, F2.a_2 onClick, F2.a_2 onDecrease,
            Composer composer, int changed) {
        composer.startRestartGroup(-2068032194);
        int dirty = changed | (composer.changedInstance(dish) ? 4 : 2) | (composer.changed(quantity) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onDecrease) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A quantity of 0 or less counts as not in the cart.
            boolean inCart = quantity > 0;
            boolean hasModifiers = !dish.l.isEmpty();
            float padding = Q3.d_2.d;
            Z_2 contentPadding = new Z_2(padding, padding, padding, padding);
            // dirty << 3 & 0x1c00 moves the onClick slot from bits 7-9 to bits 10-12, the card's
            // fourth argument.
            o0.c_2.b(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0F),
                    104), contentPadding, inCart, onClick, null,
                    T.b_2.b(-934037313, new N3.q_2(dish, hasModifiers, inCart, quantity, onDecrease, onClick), composer),
                    composer, dirty << 3 & 0x1c00 | 0x30036, 16);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I3.g_2(dish, quantity, onClick, onDecrease, changed));
        }
    }

    /**
     * Packs high into the upper 32 bits and low into the lower 32. The mask keeps a negative low
     * from sign-extending: packInts(1, -1) gives 0x00000001FFFFFFFF, whereas without the mask the
     * result would be -1.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Composes a box with background Q3.a_2.i holding a column with three fixed texts and a row of
     * two buttons wired to onRetry and onRelink.
     */
    public static final void showDeviceUnlinked(F2.a_2 onRetry, F2.a_2 onRelink, Composer composer, int changed) {
        composer.startRestartGroup(-1389737968);
        int dirty = changed | (composer.changedInstance(onRetry) ? 4 : 2) | (composer.changedInstance(onRelink) ? 32 : 16);
        // 0x13 covers bit 0 and the smaller-value bits of both slots; 18 needs onRetry and
        // onRelink unchanged and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = Q3.a_2.i;
            Shape shape = e0.I_2.a;
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.a_2.c, background, shape), Q3.d_2.g);
            MeasurePolicy boxPolicy = t.o_2.e(X.b_2.h, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxContent = X.a_2.c(composer, boxModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, boxPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, boxLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), boxHash)) {
                StringBuilderHelper.v(boxHash, composer, boxHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, boxContent);
            Alignment.Horizontal centerHorizontally = X.b_2.q;
            Arrangement.Horizontal arrangement = t.i_2.a;
            float spacing = Q3.d_2.c;
            t.f columnArrangement = t.i_2.g(spacing);
            Modifier base = X.l_2.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.u(base, 420);
            MeasurePolicy columnPolicy = t.u_2.a(columnArrangement, centerHorizontally, composer, 54);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            L.d_2.O(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, columnContent);
            ProvidableCompositionLocal localTypography = n0_2.a;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getHeadlineMedium();
            H.l0_2.b("\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u043e\u0442\u0432\u044f\u0437\u0430\u043d\u043e",
                    null, Q3.a_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
            TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
            H.l0_2.b("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u0442 \u043a\u043b\u044e\u0447 \u044d\u0442\u043e\u0439 \u043a\u0430\u0441\u0441\u044b \u2014 \u0435\u0451 \u043e\u0442\u043a\u043b\u044e\u0447\u0438\u043b\u0438 \u0438\u043b\u0438 \u043f\u0435\u0440\u0435\u043f\u0440\u0438\u0432\u044f\u0437\u0430\u043b\u0438 \u0432 \u0430\u0434\u043c\u0438\u043d\u043a\u0435. \u0421\u0432\u044f\u0437\u044c \u0441 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u043e\u043c \u0437\u0434\u0435\u0441\u044c \u043d\u0438 \u043f\u0440\u0438 \u0447\u0451\u043c.",
                    null, Q3.a_2.f, 0L, null, 0L, null, (TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0,
                    65018);
            TextStyle hintStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            H.l0_2.b("\u041e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u0430\u0434\u043c\u0438\u043d\u043a\u0443 \u2192 \u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430, \u043e\u0442\u0437\u043e\u0432\u0438\u0442\u0435 \u0441\u0442\u0430\u0440\u0443\u044e \u043a\u0430\u0441\u0441\u0443 \u0438 \u0441\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u043a\u043e\u0434 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438.",
                    null, Q3.a_2.g, 0L, null, 0L, null, (TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 0, 0, hintStyle, composer, 390, 0,
                    65018);
            t.f buttonArrangement = t.i_2.g(spacing);
            Modifier buttonRowModifier = androidx.compose.foundation.layout.a_2.n(base, spacing, 0.0F, 0.0F, 13);
            MeasurePolicy buttonRowPolicy = d0_2.b(buttonArrangement, X.b_2.m, composer, 6);
            int buttonRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowContent = X.a_2.c(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, buttonRowPolicy);
            L.d_2.O(setLocals, composer, buttonRowLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), buttonRowHash)) {
                StringBuilderHelper.v(buttonRowHash, composer, buttonRowHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, buttonRowContent);
            // dirty << 3 & 0x70 moves onRetry from slot 0 to the button's second slot. The relink
            // button below passes dirty & 0x70 on as it is, because onRelink's slot already sits
            // at bits 4-6.
            o0.c_2.a("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", onRetry, null, null, P3.e_2.Neutral,
                    null, false, false, composer, dirty << 3 & 0x70 | 0x6006, 236);
            o0.c_2.a("\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c \u0437\u0430\u043d\u043e\u0432\u043e",
                    onRelink, null, null, null, null, false, false, composer, dirty & 0x70 | 6, 252);
            // Three endNode calls close the button row, the column and the box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.c_2(changed, 12, onRetry, onRelink));
        }
    }

    /**
     * Shows dishes through c3.j_2.b with cell argument v.a_2(168), equal content padding, and
     * Q3.d_2.c as both line and item spacing. The C3.j_2 content lambda receives the list and the
     * three callbacks and is remembered between compositions.
     */
    public static final void showDishGrid(List dishes, F2.c_2 onAddDish, F2.c_2 onOpenDish, F2.c_2 onRemoveDish,
            Composer composer, int changed) {
        composer.startRestartGroup(730293204);
        // All four parameters are compared with the composer on every call.
        int dirty = changed | (composer.changedInstance(dishes) ? 4 : 2) | (composer.changedInstance(onAddDish) ? 32 : 16)
                | (composer.changedInstance(onOpenDish) ? 256 : 128) | (composer.changedInstance(onRemoveDish) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            v.a_2 gridCells = new v.a_2(168);
            float padding = Q3.d_2.e;
            Z_2 contentPadding = new Z_2(padding, padding, padding, padding);
            Arrangement.Horizontal arrangement = t.i_2.a;
            float spacing = Q3.d_2.c;
            t.f lineSpacing = t.i_2.g(spacing);
            t.f itemSpacing = t.i_2.g(spacing);
            composer.startReplaceGroup(1435635808);
            // The grid content is rebuilt when onAddDish, onOpenDish or onRemoveDish holds its
            // larger slot value, or when composer.changedInstance(dishes) is true.
            boolean invalidate = (dirty & 0x70) == 32 | composer.changedInstance(dishes) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048;
            Object cachedContent = composer.rememberedValue();
            if (invalidate || cachedContent == L.l_2.a) {
                C3.j_2 gridContent = new C3.j_2(dishes, onAddDish, onOpenDish, onRemoveDish, 1);
                composer.updateRememberedValue(gridContent);
                cachedContent = gridContent;
            }
            F2.c_2 content = (F2.c_2) cachedContent;
            composer.endReplaceGroup();
            c3.j_2.b(gridCells, androidx.compose.foundation.layout.a_2.c, null, contentPadding, lineSpacing,
                    itemSpacing, null, false, content, composer, 1772592);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new C3.k_2(dishes, onAddDish, onOpenDish, onRemoveDish, changed, 5));
        }
    }

    /**
     * A column holding a row with the search field and, when categories is not empty, a spacer and
     * a chip row. compactSearch picks the field's modifier: a_2.t(base, 260) when true,
     * f0_2.a(1.0F) otherwise. onQueryChange is not compared with the composer; its slot comes only
     * from changed.
     */
    public static final void showSearchBar(String query, F2.c_2 onQueryChange, List categories,
            String selectedCategoryId, F2.c_2 onCategorySelect, boolean compactSearch, Composer composer, int changed) {
        composer.startRestartGroup(1644124794);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(categories) ? 256 : 128)
                | (composer.changed(selectedCategoryId) ? 2048 : 1024) | (composer.changedInstance(onCategorySelect) ? 16384 : 8192)
                | (composer.changed(compactSearch) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = X.l_2.a;
            Modifier columnModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.e(base, 1.0F),
                    Q3.a_2.h, e0.I_2.a);
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnContent);
            Modifier fullWidth = androidx.compose.foundation.layout.a_2.e(base, 1.0F);
            float horizontalPadding = Q3.d_2.e;
            float spacing = Q3.d_2.c;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, horizontalPadding, spacing);
            Alignment.Vertical centerVertically = X.b_2.n;
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = X.a_2.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, rowPolicy);
            L.d_2.O(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), rowHash)) {
                StringBuilderHelper.v(rowHash, composer, rowHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, rowContent);
            // Only the query slot (dirty & 0xe) is forwarded; 0xc30 fills the slots of the second
            // and fourth arguments.
            L1.z_2.b(query, onQueryChange,
                    compactSearch ? androidx.compose.foundation.layout.a_2.t(base, 260) : f0_2.a(1.0F),
                    "\u041f\u043e\u0438\u0441\u043a \u043f\u043e \u0431\u043b\u044e\u0434\u0430\u043c", composer,
                    dirty & 0xe | 0xc30);
            composer.startReplaceGroup(43223232);
            if (!categories.isEmpty()) {
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(base, Q3.d_2.d));
                Modifier weighted = f0_2.a(1.0F);
                t.f chipArrangement = t.i_2.g(spacing);
                composer.startReplaceGroup(43233169);
                // The chip content is rebuilt when onCategorySelect's slot is 16384, when
                // selectedCategoryId's slot is 2048, or when composer.changedInstance(categories)
                // is true; otherwise the remembered C3.h_2 is reused.
                boolean invalidate = (dirty & 0xe000) == 16384 | (composer.changedInstance(categories) | (dirty & 0x1c00) == 2048);
                Object cachedContent = composer.rememberedValue();
                if (invalidate || cachedContent == L.l_2.a) {
                    cachedContent = new C3.h_2(categories, selectedCategoryId, onCategorySelect);
                    composer.updateRememberedValue(cachedContent);
                }
                F2.c_2 content = (F2.c_2) cachedContent;
                composer.endReplaceGroup();
                d0.c_2.e(weighted, null, null, chipArrangement, centerVertically, null, false, content, composer, 221184,
                        206);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.cashier.stock.SaveDraftsAction(query, onQueryChange, categories, selectedCategoryId, onCategorySelect, compactSearch,
                    changed));
        }
    }

    /**
     * Error dialog on showDialog with a fixed title and width 380. The confirm lambda is
     * ShiftClosedScreen(onDismiss, 1), and message goes to the C3.r content. defaults 108 lets
     * showDialog default the subtitle, dismissible and scrollContent; 0x100 is clear, so the null
     * dismiss text passed here stays null.
     */
    public static final void showErrorDialog(String message, F2.a_2 onDismiss, String confirmText, Composer composer,
            int changed) {
        Intrinsics.e(message, "message");
        Intrinsics.e(onDismiss, "onDismiss");
        composer.startRestartGroup(-105983129);
        // Slot 0 is never filled here, so the body can only be skipped when the caller sets it, as
        // showTableDetail does with 6. The confirmText slot is always filled with 0xc00, so only
        // message and onDismiss are compared.
        int dirty = changed | (composer.changed(message) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
        String usedConfirmText;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedConfirmText = confirmText;
        } else {
            // dirty >> 6 & 0xe moves the onDismiss slot from bits 7-9 to showDialog's first slot.
            showDialog(onDismiss, "\u041d\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c", null,
                    null, 380, false, false,
                    T.b_2.b(-567495856, new ShiftClosedScreen(onDismiss, 1), composer), null,
                    T.b_2.b(294337746, new C3.r(message, 5), composer), composer, dirty >> 6 & 0xe | 0x36c06030, 108);
            // On the composing path usedConfirmText becomes a fixed string, and the restart lambda
            // receives that string instead of the argument.
            usedConfirmText = "\u041f\u043e\u043d\u044f\u0442\u043d\u043e";
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new G3.f(message, onDismiss, usedConfirmText, changed, 6));
        }
    }

    /**
     * Dialog for choosing modifiers of dish. selectedIds, remembered per dish.a, holds the chosen
     * keys. The entries of dish.l whose key is in it are collected in list order, and their c
     * values are summed onto dish.c. The total, onConfirm and the selected list go to the D3.q_2
     * confirm lambda, and the C3.t_2 content gets dish and selectedIds. onDismiss is not compared
     * with the composer.
     */
    public static final void showModifierOptions(DishDto dish, F2.a_2 onDismiss, F2.c_2 onConfirm, Composer composer,
            int changed) {
        composer.startRestartGroup(1601281035);
        if (((changed | (composer.changedInstance(dish) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String dishId = dish.a;
            composer.startReplaceGroup(998022300);
            // composer.changed(dishId) makes a different dish start from a new V.q_2, so choices
            // made for one dish do not carry over to the next.
            boolean idChanged = composer.changed(dishId);
            Object cachedSelection = composer.rememberedValue();
            if (idChanged || cachedSelection == L.l_2.a) {
                cachedSelection = new V.q_2();
                composer.updateRememberedValue(cachedSelection);
            }
            V.q_2 selectedIds = (V.q_2) cachedSelection;
            int index = 0;
            composer.endReplaceGroup();
            Iterable modifiers = dish.l;
            ArrayList selected = new ArrayList<>();
            for (Object element : modifiers) {
                ModifierDto modifier = (ModifierDto) element;
                String key = modifier.a;
                // A modifier's key is its a value, with b used when a is null.
                if (key == null) {
                    key = modifier.b;
                }
                if (selectedIds.contains(key)) {
                    selected.add(element);
                }
            }
            // extras starts at BigDecimal.ZERO, so with nothing selected the total equals dish.c.
            // Example: dish.c of 300 with selected modifiers of 50 and 70 gives extras of 120 and
            // a total of 420.
            BigDecimal extras = BigDecimal.ZERO;
            int size = selected.size();
            while (index < size) {
                Object element = selected.get(index);
                index++;
                ModifierDto modifier = (ModifierDto) element;
                Intrinsics.b(extras);
                extras = extras.add(modifier.c);
                Intrinsics.d(extras, "add(...)");
            }
            BigDecimal basePrice = dish.c;
            Intrinsics.b(extras);
            BigDecimal total = basePrice.add(extras);
            Intrinsics.d(total, "add(...)");
            // defaults 356 lets showDialog default dismissible, scrollContent and the dismiss
            // text. The fixed subtitle and width 420 are kept because 0x8 and 0x10 are clear.
            showDialog(onDismiss, dish.b, null, "\u0414\u043e\u0431\u0430\u0432\u043a\u0438", 420, false, false,
                    T.b_2.b(-2013883838, new D3.q_2(total, onConfirm, selected, 4), composer), null,
                    T.b_2.b(-1725064448, new C3.t_2(dish, 6, selectedIds), composer), composer, 817916934, 356);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new G3.f(dish, onDismiss, onConfirm, changed, 5));
        }
    }

    /**
     * Obtains an AuthGateViewModel when the caller left the default, reads its gate state, and
     * composes one screen by the state's ordinal: 0 shows showLoading, 1 the login screen, 2
     * showDeviceUnlinked with remembered callbacks, and 3 L2.a.o. Any other ordinal throws B0.e_2.
     * Each branch has its own replace group, so a change of state replaces the screen shown.
     */
    public static final void showAuthGate(AuthGateViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-840902975);
        // | 2 forces viewModel's slot to its smaller value, so only bit 0 and composer.getSkipping() decide
        // the skip.
        if (((changed | 2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the view model passed in is
            // kept; otherwise a new lookup replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // The view model comes from the ViewModelStoreOwner returned by x1.b_2.a, and a
                // missing owner throws IllegalStateException. Creation extras come from the owner
                // when it implements HasDefaultViewModelProviderFactory, otherwise w1.a_2.b is
                // used. The same lookup recurs in showTableDetail and showStatusBanners.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = x1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = d0.c_2.i(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w1.a_2.b;
                ViewModel created = c3.j_2.p(AuthGateViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (AuthGateViewModel) created;
            }
            // endDefaults closes the startDefaults above on both paths before any other group is
            // opened.
            composer.endDefaults();
            // The value of d0.h_2.j(viewModel.getGate(), composer) is read here, and its ordinal
            // picks the branch.
            int ordinal = ((AuthState) d0.h_2.j(viewModel.getGate(), composer).getValue()).ordinal();
            if (ordinal == 0) {
                composer.startReplaceGroup(2070781410);
                // showLoading gets changed 0, so it is skipped whenever the composer is skipping.
                showLoading(0, composer);
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                composer.startReplaceGroup(2070782883);
                D3.r.drawLoginScreen(null, null, composer, 0);
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                composer.startReplaceGroup(2070784490);
                composer.startReplaceGroup(2070785642);
                // The retry and relink lambdas are rebuilt only when composer.changedInstance(viewModel) is true
                // or nothing is cached yet.
                boolean retryChanged = composer.changedInstance(viewModel);
                Object cachedRetry = composer.rememberedValue();
                Object empty = L.l_2.a;
                if (retryChanged || cachedRetry == empty) {
                    cachedRetry = new O3.e_2(viewModel, 0);
                    composer.updateRememberedValue(cachedRetry);
                }
                F2.a_2 onRetry = (F2.a_2) cachedRetry;
                composer.endReplaceGroup();
                composer.startReplaceGroup(2070787083);
                boolean relinkChanged = composer.changedInstance(viewModel);
                Object cachedRelink = composer.rememberedValue();
                if (relinkChanged || cachedRelink == empty) {
                    cachedRelink = new O3.e_2(viewModel, 1);
                    composer.updateRememberedValue(cachedRelink);
                }
                F2.a_2 onRelink = (F2.a_2) cachedRelink;
                composer.endReplaceGroup();
                // With changed 0, showDeviceUnlinked compares both callbacks itself; they stay the
                // same instances until the view model instance changes.
                showDeviceUnlinked(onRetry, onRelink, composer, 0);
                composer.endReplaceGroup();
            } else if (ordinal == 3) {
                composer.startReplaceGroup(2070789185);
                L2.a.o(null, null, null, null, null, null, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2070780201);
                composer.endReplaceGroup();
                throw new B0.e_2();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.g_2(viewModel, changed, 7));
        }
    }

    /**
     * Gives the space set by modifier a background Q3.a_2.i and padding Q3.d_2.e, then places an
     * o0.c_2.b card inside with a_2.u(X.l_2.a, 360) and padding Q3.d_2.f. The card's content
     * lambda, ShiftClosedScreen(onGoToShift, 0), gets the callback. The caller's modifier is
     * applied before the size and background modifiers.
     */
    public static final void showShiftButton(Modifier modifier, F2.a_2 onGoToShift, Composer composer, int changed) {
        Intrinsics.e(onGoToShift, "onGoToShift");
        composer.startRestartGroup(1011880807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onGoToShift) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(
                    modifier.then(androidx.compose.foundation.layout.a_2.c), Q3.a_2.i, e0.I_2.a), Q3.d_2.e);
            MeasurePolicy boxPolicy = t.o_2.e(X.b_2.h, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxContent = X.a_2.c(composer, boxModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, boxPolicy);
            L.d_2.O(w0.j_2.e, composer, boxLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), boxHash)) {
                StringBuilderHelper.v(boxHash, composer, boxHash, setCompositeHash);
            }
            L.d_2.O(w0.j_2.d, composer, boxContent);
            float padding = Q3.d_2.f;
            Z_2 contentPadding = new Z_2(padding, padding, padding, padding);
            o0.c_2.b(androidx.compose.foundation.layout.a_2.u(X.l_2.a, 360), contentPadding, false, null, null,
                    T.b_2.b(552506048, new ShiftClosedScreen(onGoToShift, 0), composer), composer, 196662, 28);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TableComposable(modifier, onGoToShift, changed));
        }
    }

    /**
     * The same box and S_2.a call as showEmptyState, plus background Q3.a_2.i. Its only input is
     * changed, so it is skipped whenever changed is 0 and the composer is skipping.
     */
    public static final void showLoading(int changed, Composer composer) {
        composer.startRestartGroup(1617166014);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = Q3.a_2.i;
            Shape shape = e0.I_2.a;
            Modifier boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, background,
                    shape);
            MeasurePolicy boxPolicy = t.o_2.e(X.b_2.h, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxContent = X.a_2.c(composer, boxModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, boxPolicy);
            L.d_2.O(w0.j_2.e, composer, boxLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), boxHash)) {
                StringBuilderHelper.v(boxHash, composer, boxHash, setCompositeHash);
            }
            L.d_2.O(w0.j_2.d, composer, boxContent);
            S_2.a(null, Q3.a_2.a, 2, 0L, 0, composer, 432, 25);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.l_2(changed, 5));
        }
    }

    /**
     * Cart screen over a StoreViewModel. It reads four store fields as states, keeps six local
     * states (name, phone, comment, a submitting flag, an error, and the created order) and a
     * remembered coroutine scope. With a created order it shows showCartOrder. With an empty item
     * list it shows an empty-state message. Otherwise it shows the item list and showCartFooter,
     * whose submit lambda L3.d_2 receives the scope, the local states and viewModel.
     */
    public static final void showCartScreen(StoreViewModel viewModel, F2.a_2 onBack, Modifier modifier, Composer composer,
            int changed) {
        SnapshotMutationPolicy policy = L.U_2.i;
        Intrinsics.e(viewModel, "vm");
        Intrinsics.e(onBack, "onBack");
        composer.startRestartGroup(1321446690);
        int dirty;
        if ((changed & 6) == 0) {
            // The 8 bit in viewModel's slot makes the comparison use composer.changedInstance
            // instead of composer.changed.
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // store().o, q, s and t are read through d0.h_2.j as cartState, supplierState,
            // totalState and pendingIdState.
            State cartState = d0.h_2.j(viewModel.getStore().o, composer);
            State supplierState = d0.h_2.j(viewModel.getStore().q, composer);
            State totalState = d0.h_2.j(viewModel.getStore().s, composer);
            State pendingIdState = d0.h_2.j(viewModel.getStore().t, composer);
            composer.startReplaceGroup(-739492819);
            Object cachedName = composer.rememberedValue();
            Object empty = L.l_2.a;
            if (cachedName == empty) {
                // The six states below start empty, false or null. They are remembered without
                // keys, so they keep their values across recompositions of this screen.
                cachedName = L.d_2.H("", policy);
                composer.updateRememberedValue(cachedName);
            }
            MutableState nameState = (MutableState) cachedName;
            Object cachedPhone = StringBuilderHelper.i(-739491251, composer, false);
            if (cachedPhone == empty) {
                cachedPhone = L.d_2.H("", policy);
                composer.updateRememberedValue(cachedPhone);
            }
            MutableState phoneState = (MutableState) cachedPhone;
            Object cachedComment = StringBuilderHelper.i(-739489619, composer, false);
            if (cachedComment == empty) {
                cachedComment = L.d_2.H("", policy);
                composer.updateRememberedValue(cachedComment);
            }
            MutableState commentState = (MutableState) cachedComment;
            Object cachedSubmitting = StringBuilderHelper.i(-739487824, composer, false);
            if (cachedSubmitting == empty) {
                cachedSubmitting = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedSubmitting);
            }
            MutableState submittingState = (MutableState) cachedSubmitting;
            Object cachedError = StringBuilderHelper.i(-739486152, composer, false);
            if (cachedError == empty) {
                cachedError = L.d_2.H(null, policy);
                composer.updateRememberedValue(cachedError);
            }
            MutableState errorState = (MutableState) cachedError;
            Object cachedOrder = StringBuilderHelper.i(-739484190, composer, false);
            if (cachedOrder == empty) {
                cachedOrder = L.d_2.H(null, policy);
                composer.updateRememberedValue(cachedOrder);
            }
            MutableState createdOrderState = (MutableState) cachedOrder;
            composer.endReplaceGroup();
            // The coroutine scope is created once through L.d_2.w and kept in a y_2 holder; later
            // compositions take it from the holder's field d.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                CoroutineScope newScope = L.d_2.w(composer);
                y_2 scopeHolder = new y_2(newScope);
                composer.updateRememberedValue(scopeHolder);
                cachedScope = scopeHolder;
            }
            CoroutineScope coroutineScope = ((y_2) cachedScope).d;
            // createdOrder is read on every composition, so L.d_2.K always receives the current
            // value.
            PurchaseOrderDto createdOrder = (PurchaseOrderDto) createdOrderState.getValue();
            PurchaseOrderDto.Companion companion = PurchaseOrderDto.Companion;
            State latestOrderState = L.d_2.K(createdOrder, composer);
            composer.startReplaceGroup(-739476289);
            // orderChanged is composer.changed applied to the latestOrderState object itself. The
            // F3.l_2 effect is then rebuilt when that changes or when viewModel counts as changed,
            // and it is handed to L.d_2.c with s2.z_2.a.
            boolean orderChanged = composer.changed(latestOrderState);
            int viewModelBits = flags & 0xe;
            boolean invalidateEffect = orderChanged | (viewModelBits == 4 || (flags & 8) != 0 && composer.changedInstance(viewModel));
            Object cachedEffect = composer.rememberedValue();
            if (invalidateEffect || cachedEffect == empty) {
                cachedEffect = new F3.l_2(latestOrderState, viewModel, 3);
                composer.updateRememberedValue(cachedEffect);
            }
            F2.c_2 effect = (F2.c_2) cachedEffect;
            composer.endReplaceGroup();
            L.d_2.c(s2.z_2.a, effect, composer);
            Map cartItems = (Map) cartState.getValue();
            composer.startReplaceGroup(-739473143);
            boolean itemsChanged = composer.changed(cartItems);
            Object cachedList = composer.rememberedValue();
            // items is recomputed from the map's values through t2.n_2.U with L3.n_2 only when
            // composer.changed(cartItems) is true, and is reused otherwise.
            if (itemsChanged || cachedList == empty) {
                cachedList = t2.n_2.U((Iterable) ((Map) cartState.getValue()).values(), new L3.n_2());
                composer.updateRememberedValue(cachedList);
            }
            List items = (List) cachedList;
            composer.endReplaceGroup();
            Modifier columnModifier = modifier.then(androidx.compose.foundation.layout.a_2.c);
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, columnPolicy);
            L.d_2.O(w0.j_2.e, composer, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            L.d_2.O(w0.j_2.d, composer, columnContent);
            StoreSupplierProfileDto supplier = (StoreSupplierProfileDto) supplierState.getValue();
            String supplierName = supplier != null ? supplier.b : null;
            int onBackBits = flags & 0x70;
            // onBack's slot passes to the header at the same position, and 6 fills the first
            // argument's slot for the fixed title.
            StoreScreenKt.c("\u041a\u043e\u0440\u0437\u0438\u043d\u0430", onBack, null, supplierName, composer,
                    onBackBits | 6, 20);
            PurchaseOrderDto order = (PurchaseOrderDto) createdOrderState.getValue();
            // A created order takes precedence over the cart. Once createdOrderState holds a
            // value, showCartOrder replaces both the list and the footer.
            if (order != null) {
                composer.startReplaceGroup(1256287472);
                // onBackBits | 8 leaves the low bits of the order slot clear and sets its 8 bit,
                // so showCartOrder compares order with changedInstance.
                showCartOrder(order, onBack, t.x_2.a(), composer, onBackBits | 8);
                composer.endReplaceGroup();
            } else if (items.isEmpty()) {
                composer.startReplaceGroup(1256290840);
                o0.c_2.n(o0.c_2.N(), "\u041a\u043e\u0440\u0437\u0438\u043d\u0430 \u043f\u0443\u0441\u0442\u0430",
                        "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0442\u043e\u0432\u0430\u0440\u044b \u0438\u0437 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0430 \u043f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a\u0430",
                        t.x_2.a(), composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(290647503);
                CommonUtils.j(t.x_2.a(), P3.y_2.b,
                        T.b_2.b(376798378, new L3.l_2(items, viewModel, pendingIdState, phoneState, commentState,
                                nameState, errorState), composer),
                        composer, 384, 0);
                // totalState holds a Number, and longValue() turns it into the long that the
                // footer shows.
                long total = ((Number) totalState.getValue()).longValue();
                // canSubmit needs submitting to be false, a non-empty item list and pendingIdState
                // null. While a pending id is set, the footer button stays disabled.
                boolean canSubmit = !(Boolean) submittingState.getValue() && !items.isEmpty()
                        && (Long) pendingIdState.getValue() == null;
                boolean submitting = (Boolean) submittingState.getValue();
                composer.startReplaceGroup(1256369975);
                // The submit lambda is rebuilt when composer.changedInstance(coroutineScope) is true, when
                // viewModel's slot is 4, or, with bit 8 set, when composer.changedInstance(viewModel) is true.
                boolean invalidateSubmit = composer.changedInstance(coroutineScope)
                        | (viewModelBits == 4 || (flags & 8) != 0 && composer.changedInstance(viewModel));
                Object cachedSubmit = composer.rememberedValue();
                if (invalidateSubmit || cachedSubmit == empty) {
                    L3.d_2 submit = new L3.d_2(coroutineScope, submittingState, errorState, viewModel, nameState,
                            phoneState, commentState, createdOrderState);
                    composer.updateRememberedValue(submit);
                    cachedSubmit = submit;
                }
                F2.a_2 onSubmit = (F2.a_2) cachedSubmit;
                composer.endReplaceGroup();
                // Passing changed 0 makes showCartFooter compare each of its values itself.
                showCartFooter(total, canSubmit, submitting, onSubmit, null, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new L3.e_2(viewModel, onBack, modifier, changed, 0));
        }
    }

    /**
     * Footer column with a divider and a row. The row holds a column with a fixed label and the
     * text from M3.n_2.d(total), then the submit button, whose label depends on submitting and
     * which is enabled by enabled. The modifier slot is always filled with 0x6000, and after
     * composing, the restart lambda receives base instead of the argument.
     */
    public static final void showCartFooter(long total, boolean enabled, boolean submitting, F2.a_2 onSubmit,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(481934558);
        int dirty = changed | (composer.changed(total) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(submitting) ? 256 : 128) | (composer.changedInstance(onSubmit) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        // 0x2493 checks bit 0 and the five slots, and 9362 needs all five at their smaller value.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier base = X.l_2.a;
            Modifier columnModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.e(base, 1.0F),
                    Q3.a_2.h, e0.I_2.a);
            Arrangement.Vertical verticalArrangement = t.i_2.c;
            Alignment.Horizontal start = X.b_2.p;
            MeasurePolicy columnPolicy = t.u_2.a(verticalArrangement, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, columnContent);
            U_2.c(null, 0.0F, Q3.a_2.k, composer, 384);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.e(base, 1.0F), Q3.d_2.e, Q3.d_2.c);
            Alignment.Vertical centerVertically = X.b_2.n;
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = X.a_2.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, rowPolicy);
            L.d_2.O(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), rowHash)) {
                StringBuilderHelper.v(rowHash, composer, rowHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, rowContent);
            Modifier weighted = f0_2.a(1.0F);
            MeasurePolicy totalColumnPolicy = t.u_2.a(verticalArrangement, start, composer, 0);
            int totalColumnHash = composer.getCompoundKeyHash();
            CompositionLocalMap totalColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier totalColumnContent = X.a_2.c(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, totalColumnPolicy);
            L.d_2.O(setLocals, composer, totalColumnLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), totalColumnHash)) {
                StringBuilderHelper.v(totalColumnHash, composer, totalColumnHash, setCompositeHash);
            }
            L.d_2.O(setModifier, composer, totalColumnContent);
            ProvidableCompositionLocal localTypography = n0_2.a;
            TextStyle labelStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            H.l0_2.b("\u0418\u0442\u043e\u0433\u043e", null, Q3.a_2.g, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 390, 0, 65530);
            String totalText = M3.n_2.d(total);
            TextStyle totalStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
            H.l0_2.b(totalText, null, Q3.a_2.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, totalStyle, composer, 384,
                    0, 65530);
            composer.endNode();
            // dirty >> 6 & 0x70 carries onSubmit from bits 10-12 to the button's second slot.
            // dirty << 15 & 0x380000 carries enabled from bits 4-6 to bits 19-21, the seventh
            // argument's slot.
            o0.c_2.a(submitting ? "\u041e\u0444\u043e\u0440\u043c\u043b\u044f\u0435\u043c\u2026"
                    : "\u041e\u0444\u043e\u0440\u043c\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437", onSubmit, null,
                    null, null, null, enabled, false, composer, dirty >> 6 & 0x70 | dirty << 15 & 0x380000, 188);
            composer.endNode();
            composer.endNode();
            usedModifier = base;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.store.screen.StatusChipLambda(total, enabled, submitting, onSubmit, usedModifier, changed));
        }
    }

    /**
     * Shows order in an o0.c_2.b card with a_2.t(X.l_2.a, 420), inside a box that takes modifier
     * and padding Q3.d_2.f. The C3.t_2 content gets order and onBack. The 8 bit in order's slot
     * switches the comparison to changedInstance.
     */
    public static final void showCartOrder(PurchaseOrderDto order, F2.a_2 onBack, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-611479697);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(order) : composer.changedInstance(order)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.j(
                    modifier.then(androidx.compose.foundation.layout.a_2.c), Q3.d_2.f);
            MeasurePolicy boxPolicy = t.o_2.e(X.b_2.h, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxContent = X.a_2.c(composer, boxModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, boxPolicy);
            L.d_2.O(w0.j_2.e, composer, boxLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), boxHash)) {
                StringBuilderHelper.v(boxHash, composer, boxHash, setCompositeHash);
            }
            L.d_2.O(w0.j_2.d, composer, boxContent);
            o0.c_2.b(androidx.compose.foundation.layout.a_2.t(X.l_2.a, 420), null, false, null, null,
                    T.b_2.b(459688584, new C3.t_2(order, 5, onBack), composer), composer, 196614, 30);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new I3.g_2(order, onBack, modifier, changed, 1));
        }
    }

    /**
     * Screen for one table. It resolves a TableDetailViewModel when defaulted, starts loading for
     * tableId, finds the matching table, keeps dialog and search states, and composes a header,
     * the body content, up to three dialogs and the modifier picker. While the exit dialog is
     * visible, only that dialog is composed, and the method returns early after closing its own
     * groups. The viewModel slot is always filled with 0x400 and cleared from flags after
     * defaults, so viewModel never decides the skip.
     */
    public static final void showTableDetail(String tableId, F2.a_2 onClose, Modifier modifier,
            TableDetailViewModel viewModel, Composer composer, int changed) {
        SnapshotMutationPolicy policy = L.U_2.i;
        Intrinsics.e(onClose, "onClose");
        composer.startRestartGroup(660481304);
        int dirty = changed | (composer.changed(tableId) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0x400;
        TableDetailViewModel restartViewModel;
        // The 0x493 test covers tableId, onClose, modifier and the forced viewModel slot.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
        } else {
            composer.startDefaults();
            int flags;
            TableDetailViewModel activeViewModel;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x1c00 clears the viewModel slot on both paths, so later checks see only the
                // other three slots.
                flags = dirty & ~0x1c00;
                activeViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = x1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = d0.c_2.i(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w1.a_2.b;
                ViewModel created = c3.j_2.p(TableDetailViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                activeViewModel = (TableDetailViewModel) created;
                flags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1117130821);
            boolean viewModelChanged = composer.changedInstance(activeViewModel);
            int tableIdBits = flags & 0xe;
            // The load lambda A1.g_2 is rebuilt when the view model instance changes or when
            // tableId's slot is 4. L.d_2.e then receives it together with tableId.
            boolean invalidateLoad = viewModelChanged | tableIdBits == 4;
            Object cachedLoad = composer.rememberedValue();
            Object empty = L.l_2.a;
            if (invalidateLoad || cachedLoad == empty) {
                cachedLoad = new A1.g_2(activeViewModel, tableId, null, 5);
                composer.updateRememberedValue(cachedLoad);
            }
            F2.e_2 loadTable = (F2.e_2) cachedLoad;
            composer.endReplaceGroup();
            L.d_2.e(loadTable, composer, tableId);
            State menuState = d0.h_2.j(activeViewModel.getMenu(), composer);
            State cartState = d0.h_2.j(activeViewModel.getCart(), composer);
            State categoryState = d0.h_2.j(activeViewModel.getSelectedCategoryId(), composer);
            State tablesState = d0.h_2.j(activeViewModel.getTables(), composer);
            List tables = ((TablesUiState) tablesState.getValue()).a;
            composer.startReplaceGroup(-1117120439);
            // The match is recomputed when tableId's slot holds 4 or composer.changed(tables) is true.
            boolean tableChanged = tableIdBits == 4 | composer.changed(tables);
            Object cachedTable = composer.rememberedValue();
            if (tableChanged || cachedTable == empty) {
                // The search walks the tables in order and stops at the first TableDto whose a
                // equals tableId. With no match, table is null and the title falls back to a fixed
                // placeholder string.
                Iterator iterator = ((TablesUiState) tablesState.getValue()).a.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.a(((TableDto) match).a, tableId));
                cachedTable = (TableDto) match;
                composer.updateRememberedValue(cachedTable);
            }
            TableDto table = (TableDto) cachedTable;
            composer.endReplaceGroup();
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                CoroutineScope newScope = L.d_2.w(composer);
                y_2 scopeHolder = new y_2(newScope);
                composer.updateRememberedValue(scopeHolder);
                cachedScope = scopeHolder;
            }
            CoroutineScope coroutineScope = ((y_2) cachedScope).d;
            // Five states are remembered without keys: three Boolean dialog flags that start
            // false, the modifier dish that starts null, and the search query that starts empty.
            composer.startReplaceGroup(-1117114846);
            Object cachedCancelDialog = composer.rememberedValue();
            if (cachedCancelDialog == empty) {
                cachedCancelDialog = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedCancelDialog);
            }
            MutableState cancelDialogState = (MutableState) cachedCancelDialog;
            Object cachedExitDialog = StringBuilderHelper.i(-1117112990, composer, false);
            if (cachedExitDialog == empty) {
                cachedExitDialog = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedExitDialog);
            }
            MutableState exitDialogState = (MutableState) cachedExitDialog;
            Object cachedDetailsDialog = StringBuilderHelper.i(-1117110942, composer, false);
            if (cachedDetailsDialog == empty) {
                cachedDetailsDialog = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedDetailsDialog);
            }
            MutableState detailsDialogState = (MutableState) cachedDetailsDialog;
            Object cachedModifierDish = StringBuilderHelper.i(-1117106645, composer, false);
            if (cachedModifierDish == empty) {
                cachedModifierDish = L.d_2.H(null, policy);
                composer.updateRememberedValue(cachedModifierDish);
            }
            MutableState modifierDishState = (MutableState) cachedModifierDish;
            Object cachedQuery = StringBuilderHelper.i(-1117102049, composer, false);
            if (cachedQuery == empty) {
                cachedQuery = L.d_2.H("", policy);
                composer.updateRememberedValue(cachedQuery);
            }
            MutableState searchQueryState = (MutableState) cachedQuery;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1117097756);
            // The F3.l_2 effect is rebuilt when the scope or view model instance changes and is
            // handed to L.d_2.c together with tableId.
            boolean invalidateEffect = composer.changedInstance(coroutineScope) | composer.changedInstance(activeViewModel);
            Object cachedEffect = composer.rememberedValue();
            if (invalidateEffect || cachedEffect == empty) {
                cachedEffect = new F3.l_2(coroutineScope, 5, activeViewModel);
                composer.updateRememberedValue(cachedEffect);
            }
            F2.c_2 effect = (F2.c_2) cachedEffect;
            composer.endReplaceGroup();
            L.d_2.c(tableId, effect, composer);
            composer.startReplaceGroup(-1117088342);
            boolean exitDialogVisible = (Boolean) exitDialogState.getValue();
            String tableNumber = "\u2014";
            // While the exit dialog is visible, the rest of the screen is not composed. Its
            // dismiss lambda is created once, and its confirm lambda is rebuilt only when
            // onClose's slot is 32.
            if (exitDialogVisible) {
                if (table != null) {
                    String number = table.b;
                    if (number != null) {
                        tableNumber = number;
                    }
                }
                composer.startReplaceGroup(-1117084041);
                Object cachedDismissExit = composer.rememberedValue();
                if (cachedDismissExit == empty) {
                    cachedDismissExit = new I3.e_2(exitDialogState, 20);
                    composer.updateRememberedValue(cachedDismissExit);
                }
                F2.a_2 onDismissExit = (F2.a_2) cachedDismissExit;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1117082515);
                int onCloseChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object cachedConfirmExit = composer.rememberedValue();
                if (onCloseChanged != 0 || cachedConfirmExit == empty) {
                    cachedConfirmExit = new G3.l_2(onClose, exitDialogState, 1);
                    composer.updateRememberedValue(cachedConfirmExit);
                }
                F2.a_2 onConfirmExit = (F2.a_2) cachedConfirmExit;
                composer.endReplaceGroup();
                // tableIdBits forwards tableId's slot to the first argument, and 0x180 fills the
                // slot of the third argument, onDismissExit.
                L1.z_2.v(tableId, tableNumber, onDismissExit, onConfirmExit, null, composer, tableIdBits | 0x180);
                // The early return has to close the replace group and the restart group itself and
                // register its own restart lambda, because the shared endRestartGroup at the
                // bottom is never reached on this path.
                composer.endReplaceGroup();
                ScopeUpdateScope exitScope = composer.endRestartGroup();
                if (exitScope != null) {
                    // The restart lambda carries activeViewModel, so a restart reuses the instance
                    // resolved here.
                    exitScope.updateScope(new N3.k_2(tableId, onClose, modifier, activeViewModel, changed, 1));
                    return;
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            Modifier columnModifier = androidx.compose.foundation.a_2.a(modifier.then(fillMaxSize), Q3.a_2.i, e0.I_2.a);
            MeasurePolicy columnPolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = X.a_2.c(composer, columnModifier);
            k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(w0.j_2.f, composer, columnPolicy);
            L.d_2.O(w0.j_2.e, composer, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnHash)) {
                StringBuilderHelper.v(columnHash, composer, columnHash, setCompositeHash);
            }
            L.d_2.O(w0.j_2.d, composer, columnContent);
            String number;
            if (table == null || (number = table.b) == null) {
                number = "\u2014";
            }
            // The title appends the table's number, or the placeholder when table or its number is
            // null.
            String title = "\u0421\u0442\u043e\u043b \u2116 ".concat(number);
            String subtitle;
            // When cart.b() is not above 0, a fixed subtitle replaces the count and total.
            if (((CartUiState) cartState.getValue()).b() > 0) {
                int count = ((CartUiState) cartState.getValue()).b();
                int pluralCount = ((CartUiState) cartState.getValue()).b();
                // Worked cases for the form chosen below: 1, 21 and 101 take the first form; 2, 3,
                // 4 and 22 take the second; 5, 11, 12, 14 and 112 take the third, because the
                // last-two-digits test rules out 11 to 14.
                int lastDigit = pluralCount % 10;
                int lastTwoDigits = pluralCount % 100;
                // Russian plural form of the item count.
                subtitle = count + " " + (lastDigit == 1 && lastTwoDigits != 11
                        ? "\u043f\u043e\u0437\u0438\u0446\u0438\u044f"
                        : 2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)
                                ? "\u043f\u043e\u0437\u0438\u0446\u0438\u0438"
                                : "\u043f\u043e\u0437\u0438\u0446\u0438\u0439")
                        + " \u00b7 " + J3.m_2.i(((CartUiState) cartState.getValue()).c()) + " \u20bd";
            } else {
                subtitle = "\u0437\u0430\u043a\u0430\u0437 \u043f\u0443\u0441\u0442";
            }
            composer.startReplaceGroup(-2143912158);
            boolean backChanged = composer.changedInstance(activeViewModel);
            int onCloseBits = flags & 0x70;
            // The back lambda N3.l_2 is rebuilt when the view model instance changes or when
            // onClose's slot is 32.
            boolean invalidateBack = backChanged | onCloseBits == 32;
            Object cachedBack = composer.rememberedValue();
            if (invalidateBack || cachedBack == empty) {
                cachedBack = new N3.l_2(activeViewModel, onClose, 0);
                composer.updateRememberedValue(cachedBack);
            }
            F2.a_2 onBackClick = (F2.a_2) cachedBack;
            composer.endReplaceGroup();
            a.a_2.e(title, null, subtitle, onBackClick, CommonUtils.O(),
                    T.b_2.b(-2140622495, new app.store.screen.StoreEmptyOrHeaderContent(cartState, 1), composer), composer, 196608, 2);
            // searching is true when O2.j_2.l0 is false for the query. It goes into the N3.t_2
            // body together with the screen's states.
            boolean searching = !O2.j_2.l0((String) searchQueryState.getValue());
            // restartViewModel is set before the body, so the restart lambda at the end uses the
            // instance resolved above.
            restartViewModel = activeViewModel;
            t.b_2.a(fillMaxSize, null, false,
                    T.b_2.b(1268045540, new N3.t_2(restartViewModel, onClose, searching, menuState, searchQueryState,
                            categoryState, cartState, modifierDishState, detailsDialogState, cancelDialogState,
                            exitDialogState), composer),
                    composer, 3078, 6);
            composer.endNode();
            String errorMessage = ((CartUiState) cartState.getValue()).j;
            composer.startReplaceGroup(-1116884473);
            // A non-null cart error opens the error dialog. Its dismiss lambda is rebuilt only
            // when composer.changedInstance(restartViewModel) is true.
            if (errorMessage != null) {
                composer.startReplaceGroup(-2143726855);
                boolean errorChanged = composer.changedInstance(restartViewModel);
                Object cachedClearError = composer.rememberedValue();
                if (errorChanged || cachedClearError == empty) {
                    cachedClearError = new F3.p_2(3, restartViewModel);
                    composer.updateRememberedValue(cachedClearError);
                }
                F2.a_2 onDismissError = (F2.a_2) cachedClearError;
                composer.endReplaceGroup();
                // changed 6 fills slot 0 of showErrorDialog, which that composable never fills
                // itself, so the dialog can be skipped while message and onDismiss stay the same.
                showErrorDialog(errorMessage, onDismissError, null, composer, 6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1116878682);
            // The cancel dialog shows while cancelDialogState is true. Its I3.i_2 confirm lambda
            // is rebuilt when the view model instance changes or onClose's slot is 32, and its
            // dismiss lambda is created once. defaults 32 makes showConfirmDialog use true for
            // highlightConfirm even though false is passed.
            if ((Boolean) cancelDialogState.getValue()) {
                composer.startReplaceGroup(-1116871128);
                boolean cancelChanged = composer.changedInstance(restartViewModel) | onCloseBits == 32;
                Object cachedConfirmCancel = composer.rememberedValue();
                if (cancelChanged || cachedConfirmCancel == empty) {
                    cachedConfirmCancel = new I3.i_2(restartViewModel, onClose, cancelDialogState, 2);
                    composer.updateRememberedValue(cachedConfirmCancel);
                }
                F2.a_2 onConfirmCancel = (F2.a_2) cachedConfirmCancel;
                Object cachedDismissCancel = StringBuilderHelper.i(-1116867043, composer, false);
                if (cachedDismissCancel == empty) {
                    cachedDismissCancel = new I3.e_2(cancelDialogState, 17);
                    composer.updateRememberedValue(cachedDismissCancel);
                }
                F2.a_2 onDismissCancel = (F2.a_2) cachedDismissCancel;
                composer.endReplaceGroup();
                showConfirmDialog("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437?",
                        "\u0417\u0430\u043a\u0430\u0437 \u0431\u0443\u0434\u0435\u0442 \u043e\u0447\u0438\u0449\u0435\u043d. \u0415\u0441\u043b\u0438 \u043e\u043d \u0443\u0436\u0435 \u0441\u043e\u0437\u0434\u0430\u043d \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u2014 \u0443\u0439\u0434\u0451\u0442 \u043e\u0442\u043c\u0435\u043d\u0430.",
                        "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437", onConfirmCancel,
                        onDismissCancel, false, composer, 25014, 32);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1116864945);
            // Null comment, name and phone become empty strings before they seed the details
            // dialog's states.
            if ((Boolean) detailsDialogState.getValue()) {
                String comment = ((CartUiState) cartState.getValue()).g;
                if (comment == null) {
                    comment = "";
                }
                String guestName = ((CartUiState) cartState.getValue()).h;
                if (guestName == null) {
                    guestName = "";
                }
                String guestPhone = ((CartUiState) cartState.getValue()).i;
                if (guestPhone == null) {
                    guestPhone = "";
                }
                composer.startReplaceGroup(-1116857603);
                Object cachedDismissDetails = composer.rememberedValue();
                if (cachedDismissDetails == empty) {
                    cachedDismissDetails = new I3.e_2(detailsDialogState, 18);
                    composer.updateRememberedValue(cachedDismissDetails);
                }
                F2.a_2 onDismissDetails = (F2.a_2) cachedDismissDetails;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1116855817);
                boolean detailsChanged = composer.changedInstance(restartViewModel);
                Object cachedSave = composer.rememberedValue();
                if (detailsChanged || cachedSave == empty) {
                    cachedSave = new N3.g_2(restartViewModel, detailsDialogState);
                    composer.updateRememberedValue(cachedSave);
                }
                F2.f onSave = (F2.f) cachedSave;
                composer.endReplaceGroup();
                // 3072 fills the onDismiss slot, so showDishDetails does not compare it.
                showDishDetails(comment, guestName, guestPhone, onDismissDetails, onSave, composer, 3072);
            }
            composer.endReplaceGroup();
            DishDto modifierDish = (DishDto) modifierDishState.getValue();
            // The modifier picker shows while modifierDishState holds a dish. Its C3.h_2 confirm
            // lambda receives the view model, the dish and the state, and is rebuilt when either
            // instance changes.
            if (modifierDish != null) {
                composer.startReplaceGroup(-2143693354);
                Object cachedDismissModifiers = composer.rememberedValue();
                if (cachedDismissModifiers == empty) {
                    cachedDismissModifiers = new I3.e_2(modifierDishState, 19);
                    composer.updateRememberedValue(cachedDismissModifiers);
                }
                F2.a_2 onDismissModifiers = (F2.a_2) cachedDismissModifiers;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2143691708);
                boolean modifiersChanged = composer.changedInstance(restartViewModel) | composer.changedInstance(modifierDish);
                Object cachedAdd = composer.rememberedValue();
                if (modifiersChanged || cachedAdd == empty) {
                    cachedAdd = new C3.h_2(restartViewModel, modifierDish, modifierDishState);
                    composer.updateRememberedValue(cachedAdd);
                }
                F2.c_2 onAddWithModifiers = (F2.c_2) cachedAdd;
                composer.endReplaceGroup();
                DishDto.Companion companion = DishDto.Companion;
                // Flags 56 fill onDismiss's slot with 0x30; dish and onConfirm are still compared
                // inside showModifierOptions.
                showModifierOptions(modifierDish, onDismissModifiers, onAddWithModifiers, composer, 56);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new N3.k_2(tableId, onClose, modifier, restartViewModel, changed, 0));
        }
    }

    /**
     * Resolves an OfflineStatusViewModel and a BillingNoticeViewModel when defaulted, keeps a
     * route state and an overlay state from a.a_2.J, and builds the tab list once. It then passes
     * three content lambdas to H.b0_2.a with background Q3.a_2.i: D3.q_2 with the notice, context
     * and offline states, O3.f with overlayOpen, the tabs and the route state, and L3.C_2 with the
     * overlay and route states.
     */
    public static final void showStatusBanners(OfflineStatusViewModel offlineViewModel,
            BillingNoticeViewModel billingViewModel, Composer composer, int changed) {
        composer.startRestartGroup(1987255168);
        OfflineStatusViewModel offline;
        BillingNoticeViewModel billing;
        // | 0x12 forces both slots to their smaller value, so only bit 0 and composer.getSkipping() decide
        // the skip.
        if (((changed | 0x12) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            offline = offlineViewModel;
            billing = billingViewModel;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                offline = offlineViewModel;
                billing = billingViewModel;
            } else {
                // Both view models are resolved the same way, each with its own owner lookup
                // inside its own pair of replaceable groups, and either lookup throws when no
                // owner is present.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = x1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = d0.c_2.i(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w1.a_2.b;
                ViewModel created = c3.j_2.p(OfflineStatusViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                offline = (OfflineStatusViewModel) created;
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner billingOwner = x1.b_2.a(composer);
                if (billingOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory billingFactory = d0.c_2.i(billingOwner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras billingExtras = billingOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) billingOwner).getDefaultViewModelCreationExtras()
                        : w1.a_2.b;
                ViewModel billingCreated = c3.j_2.p(BillingNoticeViewModel.class, billingOwner, billingFactory,
                        billingExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                billing = (BillingNoticeViewModel) billingCreated;
            }
            composer.endDefaults();
            Object[] routeInputs = new Object[0];
            composer.startReplaceGroup(1507410294);
            Object cachedRouteInit = composer.rememberedValue();
            Object empty = L.l_2.a;
            if (cachedRouteInit == empty) {
                cachedRouteInit = new H3.v_2(3);
                composer.updateRememberedValue(cachedRouteInit);
            }
            F2.a_2 routeInit = (F2.a_2) cachedRouteInit;
            composer.endReplaceGroup();
            // Both a.a_2.J calls get empty input arrays and a remembered initializer: H3.v_2(3)
            // for the route and H3.v_2(4) for the overlay.
            MutableState routeState = (MutableState) a.a_2.J(routeInputs, null, routeInit, composer, 3072, 6);
            Object[] overlayInputs = new Object[0];
            composer.startReplaceGroup(1507417371);
            Object cachedOverlayInit = composer.rememberedValue();
            if (cachedOverlayInit == empty) {
                cachedOverlayInit = new H3.v_2(4);
                composer.updateRememberedValue(cachedOverlayInit);
            }
            F2.a_2 overlayInit = (F2.a_2) cachedOverlayInit;
            composer.endReplaceGroup();
            MutableState overlayState = (MutableState) a.a_2.J(overlayInputs, null, overlayInit, composer, 3072, 6);
            // overlayOpen is true while the overlay state holds a non-null string.
            boolean overlayOpen = (String) overlayState.getValue() != null;
            State offlineState = d0.h_2.j(offline.getState(), composer);
            State noticeState = d0.h_2.j(billing.getNotice(), composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1507425798);
            // The tab list is built on the first composition only and then reused, so it keeps the
            // icons chosen at that time even if the icon caches change later.
            Object cachedTabs = composer.rememberedValue();
            if (cachedTabs == empty) {
                EnumEntries entries = O3.g_2.i;
                // t2.p_2.A(entries, 10) gives the list's initial capacity.
                int capacity = t2.p_2.A(entries, 10);
                ArrayList tabItems = new ArrayList<>(capacity);
                cachedTabs = tabItems;
                G2.b_2 iterator = new G2.b_2(6, entries);
                while (iterator.hasNext()) {
                    O3.g_2 tab = (O3.g_2) iterator.next();
                    String route = tab.d;
                    String label = tab.e;
                    // The tab's ordinal picks its icon: 0 is the grid icon cached in gridViewIcon,
                    // 1 is o0.c_2.M(), 2 is the icon cached in U1.f.k, 3 is CommonUtils.Q(), and 4
                    // is the icon cached in a.a_2.g. Icons cached in other classes' fields are
                    // shared with any code that reads those fields. Any ordinal past 4 throws
                    // B0.e_2.
                    int ordinal = tab.ordinal();
                    ImageVector icon;
                    if (ordinal == 0) {
                        icon = gridViewIcon;
                        if (icon == null) {
                            // Built only while gridViewIcon is null. The path commands fill
                            // path.d, which k0.e_2.a adds to builder with the fill, and
                            // builder.b() then makes the vector that is stored.
                            k0.e_2 builder = new k0.e_2("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = G_2.a;
                            long fillColor = e0.u_2.b;
                            O_2 fill = new O_2(fillColor);
                            L.m0_2 path = new L.m0_2(3);
                            path.i(3.0F, 3.0F);
                            path.n(8.0F);
                            path.f(8.0F);
                            path.m(3.0F);
                            path.e(3.0F);
                            path.b();
                            path.i(9.0F, 9.0F);
                            path.e(5.0F);
                            path.m(5.0F);
                            path.f(4.0F);
                            path.m(9.0F);
                            path.b();
                            path.i(3.0F, 13.0F);
                            path.n(8.0F);
                            path.f(8.0F);
                            path.n(-8.0F);
                            path.e(3.0F);
                            path.b();
                            path.i(9.0F, 19.0F);
                            path.e(5.0F);
                            path.n(-4.0F);
                            path.f(4.0F);
                            path.m(19.0F);
                            path.b();
                            path.i(13.0F, 3.0F);
                            path.n(8.0F);
                            path.f(8.0F);
                            path.m(3.0F);
                            path.e(13.0F);
                            path.b();
                            path.i(19.0F, 9.0F);
                            path.f(-4.0F);
                            path.m(5.0F);
                            path.f(4.0F);
                            path.m(9.0F);
                            path.b();
                            path.i(13.0F, 13.0F);
                            path.n(8.0F);
                            path.f(8.0F);
                            path.n(-8.0F);
                            path.e(13.0F);
                            path.b();
                            path.i(19.0F, 19.0F);
                            path.f(-4.0F);
                            path.n(-4.0F);
                            path.f(4.0F);
                            path.m(19.0F);
                            path.b();
                            k0.e_2.a(builder, path.d, fill);
                            icon = builder.b();
                            gridViewIcon = icon;
                        }
                    } else if (ordinal == 1) {
                        icon = o0.c_2.M();
                    } else if (ordinal == 2) {
                        icon = U1.f.k;
                        if (icon == null) {
                            // Same lazy pattern as the ordinal 0 icon, but cached in U1.f.k rather
                            // than in a field of this class.
                            k0.e_2 builder = new k0.e_2("Outlined.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = G_2.a;
                            long fillColor = e0.u_2.b;
                            O_2 fill = new O_2(fillColor);
                            L.m0_2 path = new L.m0_2(3);
                            path.i(15.0F, 1.0F);
                            path.e(9.0F);
                            path.n(2.0F);
                            path.f(6.0F);
                            path.m(1.0F);
                            path.b();
                            path.i(11.0F, 14.0F);
                            path.f(2.0F);
                            path.m(8.0F);
                            path.f(-2.0F);
                            path.m(14.0F);
                            path.b();
                            path.i(19.03F, 7.39F);
                            path.h(1.42F, -1.42F);
                            path.d(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                            path.h(-1.42F, 1.42F);
                            path.c(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                            path.d(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.k(4.02F, 9.0F, 9.0F, 9.0F);
                            path.k(9.0F, -4.03F, 9.0F, -9.0F);
                            path.c(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                            path.b();
                            path.i(12.0F, 20.0F);
                            path.d(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                            path.k(3.13F, -7.0F, 7.0F, -7.0F);
                            path.k(7.0F, 3.13F, 7.0F, 7.0F);
                            path.j(15.87F, 20.0F, 12.0F, 20.0F);
                            path.b();
                            k0.e_2.a(builder, path.d, fill);
                            icon = builder.b();
                            U1.f.k = icon;
                        }
                    } else if (ordinal == 3) {
                        icon = CommonUtils.Q();
                    } else if (ordinal == 4) {
                        icon = a.a_2.g;
                        if (icon == null) {
                            // Same lazy pattern again, cached in a.a_2.g.
                            k0.e_2 builder = new k0.e_2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = G_2.a;
                            long fillColor = e0.u_2.b;
                            O_2 fill = new O_2(fillColor);
                            L.m0_2 path = new L.m0_2(3);
                            path.i(19.43F, 12.98F);
                            path.d(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                            path.d(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                            path.h(2.11F, -1.65F);
                            path.d(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                            path.h(-2.0F, -3.46F);
                            path.d(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                            path.d(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                            path.h(-2.49F, 1.0F);
                            path.d(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                            path.h(-0.38F, -2.65F);
                            path.c(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                            path.f(-4.0F);
                            path.d(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                            path.h(-0.38F, 2.65F);
                            path.d(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                            path.h(-2.49F, -1.0F);
                            path.d(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                            path.d(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                            path.h(-2.0F, 3.46F);
                            path.d(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                            path.h(2.11F, 1.65F);
                            path.d(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                            path.d(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                            path.h(-2.11F, 1.65F);
                            path.d(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                            path.h(2.0F, 3.46F);
                            path.d(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                            path.d(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                            path.h(2.49F, -1.0F);
                            path.d(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                            path.h(0.38F, 2.65F);
                            path.d(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                            path.f(4.0F);
                            path.d(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                            path.h(0.38F, -2.65F);
                            path.d(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                            path.h(2.49F, 1.0F);
                            path.d(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                            path.d(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                            path.h(2.0F, -3.46F);
                            path.d(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                            path.h(-2.11F, -1.65F);
                            path.b();
                            path.i(17.45F, 11.27F);
                            path.d(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                            path.d(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                            path.h(-0.14F, 1.13F);
                            path.h(0.89F, 0.7F);
                            path.h(1.08F, 0.84F);
                            path.h(-0.7F, 1.21F);
                            path.h(-1.27F, -0.51F);
                            path.h(-1.04F, -0.42F);
                            path.h(-0.9F, 0.68F);
                            path.d(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                            path.h(-1.06F, 0.43F);
                            path.h(-0.16F, 1.13F);
                            path.h(-0.2F, 1.35F);
                            path.f(-1.4F);
                            path.h(-0.19F, -1.35F);
                            path.h(-0.16F, -1.13F);
                            path.h(-1.06F, -0.43F);
                            path.d(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                            path.h(-0.91F, -0.7F);
                            path.h(-1.06F, 0.43F);
                            path.h(-1.27F, 0.51F);
                            path.h(-0.7F, -1.21F);
                            path.h(1.08F, -0.84F);
                            path.h(0.89F, -0.7F);
                            path.h(-0.14F, -1.13F);
                            path.d(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                            path.k(0.02F, -0.43F, 0.05F, -0.73F);
                            path.h(0.14F, -1.13F);
                            path.h(-0.89F, -0.7F);
                            path.h(-1.08F, -0.84F);
                            path.h(0.7F, -1.21F);
                            path.h(1.27F, 0.51F);
                            path.h(1.04F, 0.42F);
                            path.h(0.9F, -0.68F);
                            path.d(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                            path.h(1.06F, -0.43F);
                            path.h(0.16F, -1.13F);
                            path.h(0.2F, -1.35F);
                            path.f(1.39F);
                            path.h(0.19F, 1.35F);
                            path.h(0.16F, 1.13F);
                            path.h(1.06F, 0.43F);
                            path.d(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                            path.h(0.91F, 0.7F);
                            path.h(1.06F, -0.43F);
                            path.h(1.27F, -0.51F);
                            path.h(0.7F, 1.21F);
                            path.h(-1.07F, 0.85F);
                            path.h(-0.89F, 0.7F);
                            path.h(0.14F, 1.13F);
                            path.b();
                            path.i(12.0F, 8.0F);
                            path.d(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            path.k(1.79F, 4.0F, 4.0F, 4.0F);
                            path.k(4.0F, -1.79F, 4.0F, -4.0F);
                            path.k(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.b();
                            path.i(12.0F, 14.0F);
                            path.d(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.k(0.9F, -2.0F, 2.0F, -2.0F);
                            path.k(2.0F, 0.9F, 2.0F, 2.0F);
                            path.k(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.b();
                            k0.e_2.a(builder, path.d, fill);
                            icon = builder.b();
                            a.a_2.g = icon;
                        }
                    } else {
                        throw new B0.e_2();
                    }
                    // Each P3.z_2 pairs the tab's fields d and e with the chosen icon, and the
                    // list keeps the enum order.
                    tabItems.add(new P3.z_2(route, label, icon));
                }
                // The list is stored only after every tab has been added. An exception while
                // building leaves nothing remembered, and the next composition tries again.
                composer.updateRememberedValue(cachedTabs);
            }
            List tabs = (List) cachedTabs;
            composer.endReplaceGroup();
            long background = Q3.a_2.i;
            H.b0_2.a(null, T.b_2.b(-691382212, new D3.q_2(noticeState, context, offlineState, 5), composer),
                    T.b_2.b(-546972517, new O3.f(overlayOpen, tabs, routeState), composer), null, null, 0, background,
                    0L, null, T.b_2.b(-2094642287, new L3.C_2(overlayState, routeState, 2), composer), composer,
                    806879664);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new D3.c_2(changed, 13, offline, billing));
        }
    }

    /**
     * Throws thrown unchanged, whether it is checked or not. The cast to the type variable is
     * erased at run time, so no cast happens and a checked exception passes through without
     * wrapping. The method never returns normally; its RuntimeException return type only lets
     * callers write throw rethrowUnchecked(x).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The names other files call these composables by (their restart lambdas and the supplier screens).

    /** showLabeledRow, as SupplierSearchBarContent calls it (with plain Kotlin function types). */
    public static final void showTextFields(String contactName, kotlin.jvm.functions.Function1 onContactNameChange,
            String contactPhone, kotlin.jvm.functions.Function1 onContactPhoneChange, String comment,
            kotlin.jvm.functions.Function1 onCommentChange, Composer composer, int changed) {
        // Each Function1 is adapted to F2.c_2 through a method reference, and the changed mask
        // reaches showLabeledRow as given.
        showLabeledRow(contactName, onContactNameChange::invoke, contactPhone, onContactPhoneChange::invoke, comment,
                onCommentChange::invoke, composer, changed);
    }

    /** showTextRow, as TitleLambda calls it. */
    public static final void showLabeledValues(String text, long textColor, long containerColor, Composer composer,
            int changed) {
        // Every argument, the changed mask included, is passed through as it is.
        showTextRow(text, textColor, containerColor, composer, changed);
    }

    /** showCartFooter, as StatusChipLambda calls it. */
    public static final void showOrderTotal(long total, boolean enabled, boolean submitting,
            kotlin.jvm.functions.Function0 onSubmit, Modifier modifier, Composer composer, int changed) {
        // onSubmit::invoke adapts the Function0 to F2.a_2; modifier and changed are passed on as
        // given.
        showCartFooter(total, enabled, submitting, onSubmit::invoke, modifier, composer, changed);
    }

    /** showDishItem for the callers holding its callbacks as Function0 (app.printer.ui.DeferredActionRunner kind 4). */
    public static final void showDishItem(DishDto dish, int quantity, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onDecrease, Composer composer, int changed) {
        // The casts select the F2.a_2 overload, so this call reaches the composable above instead
        // of this method.
        showDishItem(dish, quantity, (F2.a_2) onClick::invoke, (F2.a_2) onDecrease::invoke, composer, changed);
    }

    /** showCartOrder for the callers holding onBack as Function0 (app.printer.ui.DeferredActionRunner kind 1). */
    public static final void showCartOrder(PurchaseOrderDto order, kotlin.jvm.functions.Function0 onBack, Modifier modifier,
            Composer composer, int changed) {
        // The cast selects the F2.a_2 overload above instead of this one.
        showCartOrder(order, (F2.a_2) onBack::invoke, modifier, composer, changed);
    }

    /** Math.round under the name the supply form's row editor calls (kotlin.math.roundToLong). */
    public static long round(double value) {
        // Behaves like roundToLong: NaN throws, values outside the long range saturate, and halves
        // round up, so 2.5 gives 3 and -2.5 gives -2.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
