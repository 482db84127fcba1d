/*
 * Creates a fresh BluetoothSocket for the device on every invocation; variant 0 and 1 use the
 * standard SPP record, while any other value, including negatives, looks up createRfcommSocket by
 * reflection.
 */
package app.printer

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket

/**
 * Фабрика Bluetooth-сокета: 0 — защищённый RFCOMM, 1 — незащищённый,
 * иначе — через скрытый createRfcommSocket на канале 1.
 */
class BluetoothSocketFactory(private val device: BluetoothDevice, private val variant: Int) : () -> BluetoothSocket {
    override fun invoke(): BluetoothSocket = when (variant) {
        0 -> device.createRfcommSocketToServiceRecord(PrinterService.sppUuid)
        1 -> device.createInsecureRfcommSocketToServiceRecord(PrinterService.sppUuid)
        else -> {
            // getMethod throws NoSuchMethodException when the device class lacks this method, and
            // invoke wraps any error it raises, so both reach the caller.
            val m = device.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
            m.invoke(device, 1) as BluetoothSocket
        }
    }
}
