/*
 * Sends a byte buffer to a BLE printer over GATT. It connects with LE transport, discovers
 * services, picks a writable characteristic, then writes the data in chunks sized from the MTU.
 * Transfer state lives in locals captured by the anonymous callback, and `pump` advances it on a
 * main-looper handler. Two deferreds link the callback thread to the suspending caller:
 * `connected` marks that setup has ended, and `result` carries the final outcome. `fail` completes
 * both, and `finally` clears pending posts and disconnects and closes the connection.
 */
package app.print

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * BLE GATT-соединение для печати на BLE принтерах.
 *
 * Write-характеристика ищется сначала среди [commonUuids], затем — любая с флагом WRITE/WRITE_NO_RESPONSE.
 */
class BleGattConnector(private val context: Context) {

    companion object {
        /**
         * Only membership is checked. `pickWriteChar` takes the first writable characteristic in
         * discovery order whose UUID is listed, so the order of this list does not rank
         * candidates.
         */
        val commonUuids: List<UUID> = listOf(
            fromShortId("FF02"),
            fromShortId("FFE1"),
            fromShortId("FF03"),
            UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3"),
            UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
        )

        // 16-битный идентификатор в базовом Bluetooth UUID
        private fun fromShortId(id: String): UUID =
            UUID.fromString("0000$id-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Suspends until every byte is written. Throws PrintFailure if the connection cannot be
     * opened, if setup takes over 12 s, if the transfer takes over 60 s, or if any callback error
     * is reported through `fail`.
     */
    suspend fun sendToPrinter(device: BluetoothDevice, data: ByteArray) {
        val result = CompletableDeferred<Result<Unit>>()
        val connected = CompletableDeferred<Unit>()
        val handler = Handler(Looper.getMainLooper())
        // Set only once the last chunk has gone, so a later disconnect is not treated as a failure
        // and success is completed once.
        val finished = AtomicBoolean(false)
        var writeChar: BluetoothGattCharacteristic? = null
        var withResponse = true
        // 20 bytes is the payload of the default 23-byte ATT MTU minus the 3-byte header.
        var chunkSize = 20
        // Index of the next unsent byte. It moves only after a write returns OK, so a BUSY write
        // resends the same slice.
        var offset = 0

        val cb = object : BluetoothGattCallback() {
            @Suppress("MissingPermission")
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                // Discovery starts only after a successful connect. If `discoverServices` returns
                // false, the send fails at once.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (!gatt.discoverServices()) fail(result, connected, "BLE: не удалось discover services")
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !finished.get()) {
                    // A drop before `finished` is set means data was lost. A drop after success is
                    // the expected teardown from `finally`.
                    fail(result, connected, "BLE: соединение прервано (status=$status)")
                }
            }

            // For example, an MTU of 185 gives 182-byte chunks. A failed status keeps the previous
            // size.
            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
                // 3 байта занимает заголовок ATT
                if (status == BluetoothGatt.GATT_SUCCESS) chunkSize = mtu - 3
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(result, connected, "BLE: ошибка discoverServices (status=$status)")
                    return
                }
                val target = pickWriteChar(gatt) ?: run {
                    fail(result, connected, "BLE: write-характеристика не найдена")
                    return
                }
                writeChar = target
                // If the WRITE flag is present, acknowledged writes are used even when
                // WRITE_NO_RESPONSE is also set. Only pure no-response characteristics take the
                // self-driven path.
                withResponse = (target.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0
                // Completing `connected` here ends the 12 s setup wait before the first chunk is
                // written.
                connected.complete(Unit)
                handler.post { pump(gatt) }
            }

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(result, connected, "BLE: write ошибка (status=$status)")
                    return
                }
                // With response, each acknowledgement triggers the next chunk. Without response,
                // `pump` reposts itself, and this callback only reports errors.
                if (withResponse) handler.post { pump(gatt) }
            }

            // Example with 500 bytes and 182-byte chunks: it writes [0,182), [182,364) and
            // [364,500). On the next call offset equals 500, so success is reported.
            private fun pump(gatt: BluetoothGatt) {
                val target = writeChar ?: return
                if (offset >= data.size) {
                    // compareAndSet makes sure success is completed only once, even if `pump` is
                    // reached again.
                    if (finished.compareAndSet(false, true)) result.complete(Result.success(Unit))
                    return
                }
                val end = minOf(offset + chunkSize, data.size)
                val writeType = if (withResponse) {
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                } else {
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                }
                val s = writeGattCharacteristic(gatt, target, data.copyOfRange(offset, end), writeType)
                when (s) {
                    PrintStatus.OK -> {
                        offset = end
                        if (!withResponse) handler.post { pump(gatt) }
                    }
                    // Reposting retries the same chunk on a later looper turn, because offset is
                    // unchanged.
                    PrintStatus.BUSY -> handler.post { pump(gatt) }
                    else -> fail(result, connected, "BLE: write=$s")
                }
            }

            @Suppress("MissingPermission")
            private fun pickWriteChar(gatt: BluetoothGatt): BluetoothGattCharacteristic? {
                // Collects characteristics from all services that allow either write type.
                val writable = gatt.services.flatMap { it.characteristics }.filter { c ->
                    (c.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0
                }
                // сначала ищем по типовым UUID
                // fallback: первая характеристика с WRITE
                return writable.firstOrNull { it.uuid in commonUuids } ?: writable.firstOrNull()
            }
        }

        // Uses a direct connect (autoConnect false). A null return or an exception becomes
        // PrintFailure with code 0.
        @Suppress("MissingPermission")
        val gatt = runCatching { device.connectGatt(context, false, cb, BluetoothDevice.TRANSPORT_LE) }.getOrNull()
            ?: throw PrintFailure("BLE: не удалось открыть GATT-соединение", 0)
        try {
            // `fail` also completes `connected`, so a setup error ends this wait early and is then
            // read from `result`.
            withTimeoutOrNull(12_000L) { connected.await() }
                ?: throw PrintFailure("BLE: принтер не отвечает (нет связи за 12 с)", 0)
            val outcome = withTimeoutOrNull(60_000L) { result.await() }
                ?: Result.failure(PrintFailure("BLE: таймаут связи с принтером", 0))
            // пауза перед отключением
            runCatching { delay(600L) }
            // Rethrows the PrintFailure stored by `fail` or created by the timeout.
            outcome.getOrThrow()
        } finally {
            // Drops queued `pump` posts so none run against the connection after it is closed.
            handler.removeCallbacksAndMessages(null)
            @Suppress("MissingPermission")
            runCatching { gatt.disconnect() }
            // Runs after `disconnect` to release the GATT client; failures of either call are
            // ignored.
            runCatching { gatt.close() }
        }
    }

    /**
     * The first failure wins because `result` is written only while incomplete. `connected` is
     * always completed so the setup wait cannot hang.
     */
    fun fail(
        result: CompletableDeferred<Result<Unit>>,
        connected: CompletableDeferred<Unit>,
        message: String,
    ) {
        if (!result.isCompleted) {
            result.complete(Result.failure(PrintFailure(message)))
        }
        connected.complete(Unit)
    }

    @Suppress("MissingPermission")
    fun writeGattCharacteristic(
        gatt: BluetoothGatt,
        ch: BluetoothGattCharacteristic,
        value: ByteArray,
        writeType: Int,
    ): PrintStatus {
        // On API 33+ the call returns a status code, and a busy write request is reported
        // separately from other errors.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (gatt.writeCharacteristic(ch, value, writeType)) {
                BluetoothStatusCodes.SUCCESS -> PrintStatus.OK
                BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY -> PrintStatus.BUSY
                else -> PrintStatus.ERROR
            }
        } else {
            @Suppress("DEPRECATION")
            run {
                ch.writeType = writeType
                ch.value = value
                // Before API 33 the call returns only a boolean, so false is treated as BUSY, and
                // `pump` retries the chunk.
                if (gatt.writeCharacteristic(ch)) PrintStatus.OK else PrintStatus.BUSY
            }
        }
    }
}
