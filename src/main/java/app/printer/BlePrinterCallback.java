/*
 * Drives one BLE print transfer through Android GATT callbacks. Connecting leads to service
 * discovery, discovery picks a writable characteristic and requests a larger MTU, and the MTU
 * reply or a timeout starts a pump that sends the data in chunks. Pump steps run as PumpStep tasks
 * on the handler. Each step writes the chunk at progress and schedules the next one, either from
 * the write-confirmed callback or from a timer, depending on withResponse. The holders for
 * characteristic, progress, chunk size and write mode are the state these callbacks share. Failure
 * paths report through GattClient.failSession on the channel, and finishing the data completes it.
 */
package app.printer;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import app.cashier.ui2.CashierUiUtils;
import app.channels.Completion;
import app.collections.ArrayOps;
import app.collections.CollectionOps;
import app.core.ResultError;
import app.core.ResultFailure;
import app.core.ResultHandler;
import kotlin.Unit;
import app.errors.UnexpectedBranchException;
import app.lang.BooleanHolder;
import app.lang.IntHolder;
import app.lang.Intrinsics;
import app.lang.ObjectHolder;
import app.log.AppLog;
import app.log.LogCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BlePrinterCallback extends BluetoothGattCallback {
    /**
     * Writable characteristic chosen in onServicesDiscovered; while it is null, writeChunk sends
     * nothing.
     */
    public final ObjectHolder characteristicHolder;
    public final Completion channel;
    /**
     * Bytes per write, set by startPump from the negotiated MTU.
     */
    public final IntHolder chunkSize;
    public final byte[] data;
    public final Handler handler;
    /**
     * Flips to true on the first startPump, so the MTU reply and the 1500 ms fallback cannot both
     * start pumping.
     */
    public final AtomicBoolean pumping;
    /**
     * Offset of the next unsent byte in data; it advances only after a write is accepted.
     */
    public final IntHolder progress;
    /**
     * True when the characteristic supports acknowledged writes; then each chunk waits for
     * onCharacteristicWrite instead of a timer.
     */
    public final BooleanHolder withResponse;
    public final GattClient writer;

    public BlePrinterCallback(
            ObjectHolder characteristicHolder,
            IntHolder progress,
            byte[] bArr,
            IntHolder chunkSize,
            BooleanHolder withResponse,
            GattClient gattClient,
            Handler handler,
            Completion completion,
            AtomicBoolean atomicBoolean) {
        this.characteristicHolder = characteristicHolder;
        this.progress = progress;
        this.data = bArr;
        this.chunkSize = chunkSize;
        this.withResponse = withResponse;
        this.writer = gattClient;
        this.handler = handler;
        this.channel = completion;
        this.pumping = atomicBoolean;
    }

    /**
     * Sends the slice of data starting at progress, then arranges the next step from the ordinal
     * returned by GattClient.writeCharacteristic, which selects advance, retry or fail.
     */
    public final void writeChunk(BluetoothGatt bluetoothGatt) {
        Intrinsics.checkParameter(bluetoothGatt, "gatt");
        BluetoothGattCharacteristic bluetoothGattCharacteristic =
                (BluetoothGattCharacteristic) this.characteristicHolder.value;
        if (bluetoothGattCharacteristic != null) {
            IntHolder progressHolder = this.progress;
            int i = progressHolder.value;
            byte[] bArr = this.data;
            Completion completion = this.channel;
            if (i < bArr.length) {
                // End of the slice, capped at the data length: with 300 bytes and a chunk of 244,
                // the first call sends bytes 0 to 244 and the second sends 244 to 300.
                int min = Math.min(i + this.chunkSize.value, bArr.length);
                byte[] chunk = ArrayOps.copyOfRange(bArr, progressHolder.value, min);
                // Android write types: 2 is WRITE_TYPE_DEFAULT (acknowledged), and 1 is
                // WRITE_TYPE_NO_RESPONSE.
                int writeType = this.withResponse.value ? 2 : 1;
                GattClient gattClient = this.writer;
                int ordinal =
                        GattClient.writeCharacteristic(
                                        gattClient,
                                        bluetoothGatt,
                                        bluetoothGattCharacteristic,
                                        chunk,
                                        writeType)
                                .ordinal();
                Handler handler = this.handler;
                // Ordinal 0 means the write was accepted, so progress moves to the slice end.
                if (ordinal == 0) {
                    progressHolder.value = min;
                    // Without acknowledgements nothing calls back, so the next chunk is paced by a
                    // 16 ms timer; with them, onCharacteristicWrite posts the next step.
                    if (!this.withResponse.value) {
                        handler.postDelayed(new PumpStep(this, bluetoothGatt, 3), 16L);
                        return;
                    }
                    return;
                }
                // Ordinal 2 ends the session with a message that the write was not accepted; an
                // ordinal above 2 throws UnexpectedBranchException.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnexpectedBranchException();
                    }
                    GattClient.failSession(
                            completion, "BLE: writeCharacteristic не принял данные");
                } else {
                    // Ordinal 1 leaves progress unchanged, so the same slice is retried after 12
                    // ms.
                    handler.postDelayed(new PumpStep(this, bluetoothGatt, 4), 12L);
                }
            } else if (!completion.isDone()) {
                completion.complete(new ResultFailure(Unit.INSTANCE));
            }
        }
    }

    /**
     * Fixes the chunk size for MTU i and posts the first write.
     */
    public final void startPump(BluetoothGatt bluetoothGatt, int i) {
        if (!this.pumping.compareAndSet(false, true)) {
            return;
        }
        BooleanHolder response = this.withResponse;
        // Payload per write is the MTU minus the 3-byte ATT header, passed to coerceInInt with
        // bounds 20 and either 244 for acknowledged or 128 for unacknowledged writes; an MTU of
        // 247 gives 244 raw, and the default 23 gives 20.
        int coerceInInt =
                CashierUiUtils.coerceInInt(i - 3, 20, response.value ? 244 : 128);
        this.chunkSize.value = coerceInInt;
        AppLog.log(
                "BLE pump start: response="
                        + response.value
                        + " chunk="
                        + coerceInInt
                        + " bytes="
                        + this.data.length,
                LogCategory.PRINTER);
        // The first write runs on the handler, not inside the GATT callback that started the pump.
        this.handler.post(new PumpStep(this, bluetoothGatt, 1));
    }

    /**
     * Acknowledgement of one acknowledged write: status 0 (GATT_SUCCESS) posts the next chunk, and
     * any other status fails the session.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(
            BluetoothGatt bluetoothGatt,
            BluetoothGattCharacteristic bluetoothGattCharacteristic,
            int i) {
        Intrinsics.checkParameter(bluetoothGatt, "gatt");
        Intrinsics.checkParameter(bluetoothGattCharacteristic, "characteristic");
        // In no-response mode the 16 ms timer already drives the pump, so these callbacks are
        // ignored.
        if (!this.withResponse.value) {
            return;
        }
        if (i != 0) {
            GattClient.failSession(
                    this.channel, "BLE: ошибка записи (status " + i + ")");
        } else {
            this.handler.post(new PumpStep(this, bluetoothGatt, 0));
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        Intrinsics.checkParameter(bluetoothGatt, "gatt");
        if (i2 == 0) {
            GattClient.failSession(
                    this.channel, "BLE: соединение разорвано (status " + i + ")");
        } else {
            if (i2 != 2) {
                return;
            }
            AppLog.log("BLE connected, discovering services", LogCategory.PRINTER);
            bluetoothGatt.discoverServices();
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int i, int i2) {
        Intrinsics.checkParameter(bluetoothGatt, "gatt");
        startPump(bluetoothGatt, i2 != 0 ? 23 : i);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        Intrinsics.checkParameter(bluetoothGatt, "gatt");
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        Intrinsics.checkExpression(services, "getServices(...)");
        // Characteristics of every service, flattened in service order so the search below sees
        // one list.
        ArrayList arrayList = new ArrayList();
        for (BluetoothGattService bluetoothGattService : services) {
            List<BluetoothGattCharacteristic> characteristics =
                    bluetoothGattService.getCharacteristics();
            Intrinsics.checkExpression(characteristics, "getCharacteristics(...)");
            CollectionOps.addAll(arrayList, characteristics);
        }
        BluetoothGattCharacteristic bluetoothGattCharacteristic = null;
        Iterator it = GattClient.knownUuids.iterator();
        boolean z = false;
        // Prefer a writable characteristic with a known UUID, then any writable one
        // (property mask 12: write or write without response).
        while (true) {
            // Known UUIDs are tried in list order, each against the whole list, and the first
            // writable match wins; only after every known UUID misses does this pass take the
            // first writable characteristic of any UUID.
            if (!it.hasNext()) {
                int size = arrayList.size();
                int i2 = 0;
                while (true) {
                    if (i2 >= size) {
                        break;
                    }
                    Object obj = arrayList.get(i2);
                    i2++;
                    Intrinsics.checkNotNull(obj);
                    if ((((BluetoothGattCharacteristic) obj).getProperties() & 12) != 0) {
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj;
                        break;
                    }
                }
                break;
            } else {
                UUID uuid = (UUID) it.next();
                int size2 = arrayList.size();
                int i3 = 0;
                while (true) {
                    if (i3 >= size2) {
                        break;
                    }
                    Object obj2 = arrayList.get(i3);
                    i3++;
                    BluetoothGattCharacteristic bluetoothGattCharacteristic2 =
                            (BluetoothGattCharacteristic) obj2;
                    if (Intrinsics.areEqual(bluetoothGattCharacteristic2.getUuid(), uuid)
                            && (bluetoothGattCharacteristic2.getProperties() & 12) != 0) {
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj2;
                        break;
                    }
                }
            }
            if (bluetoothGattCharacteristic != null) {
                break;
            }
        }
        if (bluetoothGattCharacteristic == null) {
            GattClient.failSession(
                    this.channel,
                    "BLE: не найдена характеристика записи (модель не поддерживает печать"
                            + " по GATT?)");
            return;
        }
        this.characteristicHolder.value = bluetoothGattCharacteristic;
        // Property bit 8 is PROPERTY_WRITE, so a characteristic offering both write kinds uses
        // acknowledged writes.
        if ((bluetoothGattCharacteristic.getProperties() & 8) != 0) {
            z = true;
        }
        this.withResponse.value = z;
        AppLog.log(
                "BLE write char=" + bluetoothGattCharacteristic.getUuid() + " response=" + z,
                LogCategory.PRINTER);
        Object mtuResult;
        try {
            // Asks for an MTU of 247, which leaves 244 bytes of payload per write; a thrown
            // exception is turned into a failure value.
            mtuResult = bluetoothGatt.requestMtu(247);
        } catch (Throwable th) {
            mtuResult = ResultHandler.createFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        // Without an accepted MTU request, start right away with the default MTU.
        if (!((Boolean) (mtuResult instanceof ResultError ? bool : mtuResult))) {
            startPump(bluetoothGatt, 23);
        } else {
            // The request was accepted, so onMtuChanged is expected; if it has not started the
            // pump within 1500 ms, PumpStep 2 starts it with MTU 23.
            this.handler.postDelayed(new PumpStep(this, bluetoothGatt, 2), 1500L);
        }
    }
}
