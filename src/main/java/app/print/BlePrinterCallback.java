/*
 * Runs one BLE GATT print job: on connect it discovers services, picks a writable characteristic,
 * asks for a larger MTU, and then sends the payload in MTU-sized chunks. The GATT callbacks and
 * the GattAction runnables posted to the handler share the Ref holders, so cursor, chunkSize,
 * writeState and characteristicRef carry progress from call to call. With writes with response,
 * onCharacteristicWrite paces the chunks; otherwise posted 16 ms delays do. Success completes
 * resultSink, while a disconnect, a write error or a missing characteristic goes to the
 * connector's fail with both deferreds.
 */
package app.print;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.AppLogger;
import app.logging.LogCategory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;

/** Writes the payload to a BLE printer chunk by chunk. */
public final class BlePrinterCallback extends BluetoothGattCallback {
    /**
     * Holds the chosen characteristic. It is null until onServicesDiscovered sets it, and until
     * then sendNextChunk does nothing.
     */
    public final Ref.ObjectRef characteristicRef;
    /**
     * Index of the first unsent payload byte; it moves only when the transport accepts a write.
     */
    public final Ref.IntRef cursor;
    public final byte[] payload;
    public final Ref.IntRef chunkSize;
    /**
     * True when writes go with response; this switches both the pacing and the chunk-size cap.
     */
    public final Ref.BooleanRef writeState;
    public final BleGattConnector transport;
    public final Handler handler;
    /**
     * resultSink gets the final outcome, and resultFuture is completed with Unit as soon as the
     * pump starts.
     */
    public final CompletableDeferred resultSink;
    public final CompletableDeferred resultFuture;
    /**
     * Set once by startPump, so onMtuChanged, the 1.5 s timeout and the no-MTU path start sending
     * only once between them.
     */
    public final AtomicBoolean pumpStarted;

    public BlePrinterCallback(Ref.ObjectRef characteristicRef, Ref.IntRef cursor, byte[] payload, Ref.IntRef chunkSize,
            Ref.BooleanRef writeState, BleGattConnector transport, Handler handler, CompletableDeferred resultSink,
            CompletableDeferred resultFuture, AtomicBoolean pumpStarted) {
        this.characteristicRef = characteristicRef;
        this.cursor = cursor;
        this.payload = payload;
        this.chunkSize = chunkSize;
        this.writeState = writeState;
        this.transport = transport;
        this.handler = handler;
        this.resultSink = resultSink;
        this.resultFuture = resultFuture;
        this.pumpStarted = pumpStarted;
    }

    /**
     * Builds a kotlin.Result holding Unit by calling its constructor through reflection; a
     * reflection failure is rethrown as IllegalStateException.
     */
    private static Object successResult() {
        try {
            Constructor<Result> constructor = Result.class.getDeclaredConstructor(Object.class);
            constructor.setAccessible(true);
            return constructor.newInstance(Unit.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the chunk at cursor and sets up the next step from the transport's answer. With 300
     * bytes and chunkSize 128 it writes 0-128, 128-256 and 256-300; the next call then finds
     * cursor at 300 and completes resultSink. An empty payload completes on the first call.
     */
    public final void sendNextChunk(BluetoothGatt gatt) {
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) this.characteristicRef.element;
        if (characteristic == null) {
            return;
        }
        int offset = this.cursor.element;
        if (offset >= this.payload.length) {
            // The check lets only the first call past the end complete the sink.
            if (!this.resultSink.isCompleted()) {
                this.resultSink.complete(successResult());
            }
            return;
        }
        int end = Math.min(offset + this.chunkSize.element, this.payload.length);
        byte[] chunk = ArraysKt.copyOfRange(this.payload, this.cursor.element, end);
        // 2 and 1 are Android's WRITE_TYPE_DEFAULT and WRITE_TYPE_NO_RESPONSE.
        int writeType = this.writeState.element ? 2 : 1;
        int status = this.transport.writeGattCharacteristic(gatt, characteristic, chunk, writeType)
                .ordinal();
        if (status == 0) {
            // The cursor advances only here, so a chunk that is retried or rejected is never
            // skipped.
            this.cursor.element = end;
            // Without write responses there is no callback, so the next chunk is scheduled here
            if (!this.writeState.element) {
                this.handler.postDelayed(new GattAction(this, gatt, 3), 16L);
            }
            return;
        }
        // Ordinal 1 leaves cursor unchanged, so the same chunk is tried again after 12 ms.
        if (status == 1) {
            this.handler.postDelayed(new GattAction(this, gatt, 4), 12L);
            return;
        }
        if (status != 2) {
            throw new NoWhenBranchMatchedException();
        }
        // Ordinal 2 ends the job through the connector's fail with a fixed message.
        this.transport.fail(this.resultSink, this.resultFuture,
                "BLE: writeCharacteristic \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b \u0434\u0430\u043d\u043d\u044b\u0435");
    }

    /**
     * Chunk size is mtu - 3, clamped to 20..244 with response or to 20..128 without. For example,
     * mtu 247 gives 244 or 128, the default 23 gives 20, and mtu 100 gives 97 either way.
     */
    public final void startPump(BluetoothGatt gatt, int mtu) {
        if (!this.pumpStarted.compareAndSet(false, true)) {
            return;
        }
        this.resultFuture.complete(Unit.INSTANCE);
        // 3 bytes of the MTU go to the ATT header
        int chunk = RangesKt.coerceIn(mtu - 3, 20, this.writeState.element ? 244 : 128);
        this.chunkSize.element = chunk;
        AppLogger.debug("BLE pump start: response=" + this.writeState.element + " chunk=" + chunk + " bytes="
                + this.payload.length, LogCategory.PRINTER);
        // The first chunk is sent later on the handler, by the same path as the chunks that
        // follow.
        this.handler.post(new GattAction(this, gatt, 1));
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // In no-response mode posted delays pace the chunks, so a write callback has nothing to
        // act on.
        if (!this.writeState.element) {
            return;
        }
        if (status != 0) {
            String message = "BLE: \u043e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u043f\u0438\u0441\u0438 (status "
                    + status + ")";
            this.transport.fail(this.resultSink, this.resultFuture, message);
            return;
        }
        // Each confirmed write triggers the next chunk, so with response only one write is in
        // flight at a time.
        this.handler.post(new GattAction(this, gatt, 0));
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // 0 is STATE_DISCONNECTED and 2 is STATE_CONNECTED; other states are ignored. A disconnect
        // at any point goes to the connector's fail.
        if (newState != 0) {
            if (newState != 2) {
                return;
            }
            AppLogger.debug("BLE connected, discovering services", LogCategory.PRINTER);
            gatt.discoverServices();
            return;
        }
        String message = "BLE: \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0440\u0430\u0437\u043e\u0440\u0432\u0430\u043d\u043e (status "
                + status + ")";
        this.transport.fail(this.resultSink, this.resultFuture, message);
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // A failed MTU exchange falls back to 23, the BLE default. startPump ignores the call if
        // the timeout has already started the pump.
        this.startPump(gatt, status != 0 ? 23 : mtu);
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // The characteristics of all services are gathered into one list, in service order, and
        // searched together.
        ArrayList<BluetoothGattCharacteristic> characteristics = new ArrayList<>();
        for (BluetoothGattService service : gatt.getServices()) {
            characteristics.addAll(service.getCharacteristics());
        }
        // Known characteristic UUIDs first, then any writable one; 0xc = PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE
        BluetoothGattCharacteristic characteristic = null;
        // Known UUIDs are tried in list order, so an earlier UUID wins over a later one that
        // appears first in the services. The first writable characteristic of any UUID is taken
        // only when none of the UUIDs match.
        Iterator iterator = BleGattConnector.Companion.getCommonUuids().iterator();
        while (characteristic == null) {
            if (!iterator.hasNext()) {
                for (int i = 0; i < characteristics.size(); i++) {
                    BluetoothGattCharacteristic candidate = characteristics.get(i);
                    if ((candidate.getProperties() & 0xc) != 0) {
                        characteristic = candidate;
                        break;
                    }
                }
                break;
            }
            UUID uuid = (UUID) iterator.next();
            for (int i = 0; i < characteristics.size(); i++) {
                BluetoothGattCharacteristic candidate = characteristics.get(i);
                if (Intrinsics.areEqual(candidate.getUuid(), uuid) && (candidate.getProperties() & 0xc) != 0) {
                    characteristic = candidate;
                    break;
                }
            }
        }
        if (characteristic == null) {
            this.transport.fail(this.resultSink, this.resultFuture,
                    "BLE: \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u0430 \u0445\u0430\u0440\u0430\u043a\u0442\u0435\u0440\u0438\u0441\u0442\u0438\u043a\u0430 \u0437\u0430\u043f\u0438\u0441\u0438 (\u043c\u043e\u0434\u0435\u043b\u044c \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442 \u043f\u0435\u0447\u0430\u0442\u044c \u043f\u043e GATT?)");
            return;
        }
        this.characteristicRef.element = characteristic;
        // PROPERTY_WRITE: writes with response
        this.writeState.element = (characteristic.getProperties() & 8) != 0;
        AppLogger.debug("BLE write char=" + characteristic.getUuid() + " response=" + this.writeState.element,
                LogCategory.PRINTER);
        boolean mtuRequested;
        try {
            // An MTU of 247 allows a 244-byte chunk. A false return or a throw falls back to
            // starting at once with 23.
            mtuRequested = gatt.requestMtu(247);
        } catch (Throwable e) {
            mtuRequested = false;
        }
        if (!mtuRequested) {
            this.startPump(gatt, 23);
        } else {
            // Starts the pump if onMtuChanged doesn't come
            this.handler.postDelayed(new GattAction(this, gatt, 2), 1500L);
        }
    }
}
