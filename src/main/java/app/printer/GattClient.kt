/*
 * Opens a Bluetooth LE GATT connection to a printer and suspends until a session result arrives,
 * 60 seconds pass, or the connection cannot be opened. connectAndWrite builds BlePrinterCallback
 * around shared mutable refs (payload, write position, chunk size, active flag, pending value)
 * plus the main-thread handler and a CompletableDeferred that the callback side completes. The
 * companion helpers take the GATT objects and completion as parameters: writeWithStatus maps a
 * characteristic write onto PrinterStatus across API levels, and failSession records a failure
 * only if nothing has completed yet. Teardown in finally always runs after the wait.
 */
package app.printer

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.store.CartEmptyException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class GattClient(val context: Context) {
    
    companion object {
        /**
         * Three entries are built from short hex forms through toBluetoothUuid and three are full
         * 128-bit UUID strings, kept in the order written.
         */
        val knownUuids: List<UUID> = listOf(
            toBluetoothUuid("FF02"),
            toBluetoothUuid("FFE1"),
            toBluetoothUuid("FF03"),
            UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3"),
            UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        )
        
        /**
         * On API 33 and above every outcome maps to OK, BUSY or ERROR from the returned status
         * code; below 33 only OK or BUSY can come back, because the older call reports just true
         * or false.
         */
        fun writeWithStatus(
            client: GattClient,
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
            writeType: Int
        ): PrinterStatus {
            @Suppress("DEPRECATION")
            return if (Build.VERSION.SDK_INT >= 33) {
                when (gatt.writeCharacteristic(characteristic, value, writeType)) {
                    BluetoothStatusCodes.SUCCESS -> PrinterStatus.OK
                    BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY -> PrinterStatus.BUSY
                    else -> PrinterStatus.ERROR
                }
            } else {
                // The pre-33 write overload takes no value or type arguments, so both are set on
                // the characteristic object before the call.
                characteristic.writeType = writeType
                characteristic.value = value
                if (gatt.writeCharacteristic(characteristic)) {
                    PrinterStatus.OK
                } else {
                    PrinterStatus.BUSY
                }
            }
        }
        
        /**
         * The first completion wins: once completed, later calls return early, so a late error
         * cannot replace an earlier success or failure.
         */
        fun failSession(completion: CompletableDeferred<Result<Unit>>, message: String) {
            if (completion.isCompleted) return
            completion.complete(Result.failure(CartEmptyException(message)))
        }
    }
    
    /**
     * Throws CartEmptyException with code 0 when GATT cannot be opened or on timeout, and rethrows
     * whatever failure the callback stored in the completion.
     */
    @Throws(CartEmptyException::class)
    suspend fun connectAndWrite(device: BluetoothDevice, bs: ByteArray) {
        val completion = CompletableDeferred<Result<Unit>>()
        
        // The same handler goes to the callback; the finally block clears everything still queued
        // on it.
        val handler = Handler(Looper.getMainLooper())
        val ab = AtomicBoolean(false)
        
        // These refs are shared by reference with the callback: writes start at position 0, chunks
        // start at 20 bytes, and the active flag starts true.
        val pendingRef = Ref.ObjectRef<Any?>()
        val activeRef = Ref.BooleanRef()
        activeRef.element = true
        val chunkSizeRef = Ref.IntRef()
        chunkSizeRef.element = 20
        val positionRef = Ref.IntRef()
        
        val callback = BlePrinterCallback(
            pendingRef,
            positionRef,
            bs,
            chunkSizeRef,
            activeRef,
            this,
            handler,
            completion,
            ab
        )
        
        // An exception from connectGatt and a null return both end in the same CartEmptyException,
        // before the try block, so no teardown runs then.
        val gatt = runCatching {
            device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        }.getOrNull()
            ?: throw CartEmptyException("BLE: не удалось открыть GATT-соединение", 0)
        
        try {
            // After 60000 ms withTimeoutOrNull yields null, which becomes a failure result.
            val result = withTimeoutOrNull(60000L) { completion.await() }
            
            val connectionResult = result
                ?: Result.failure(CartEmptyException("BLE: таймаут связи с принтером", 0))
            
            // The 600 ms pause runs on success and failure alike; runCatching also swallows a
            // cancellation during the pause, so getOrThrow still runs.
            runCatching {
                delay(600L)
            }
            
            connectionResult.getOrThrow()
        } finally {
            // A null token removes all callbacks and messages; disconnect and close sit in
            // separate runCatching blocks so a failing disconnect still lets close run.
            handler.removeCallbacksAndMessages(null as Any?)
            runCatching {
                gatt.disconnect()
            }
            runCatching {
                gatt.close()
            }
        }
    }
}
