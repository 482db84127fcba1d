/*
 * Sends an already encoded byte array to the printer described by the profile, over either a TCP
 * socket or Bluetooth. The Bluetooth path checks permission, adapter presence and adapter state
 * first. It then picks a classic or GATT write from the reported device type. Each rejected
 * precondition is raised as CartEmptyException with a user-facing message.
 */
package app.printer2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import app.support.CommonUtils
import app.logging.AppLog
import app.logging.LogCategory
import app.printer.PrinterService
import app.printer.discovery.PrinterTransport
import app.store.CartEmptyException
import ru.bravevio.cashier.features.settings.PrinterProfile
import java.net.InetSocketAddress
import java.net.Socket

class PrinterSender(
    private val profile: PrinterProfile,
    private val service: PrinterService,
    private val bs: ByteArray,
) {
    suspend fun send() {
        val ip = profile.address
        when (profile.transport) {
            PrinterTransport.LAN -> {
                val port = profile.port
                // The connect timeout is 6000 ms, and use closes the socket even when connect or
                // write throws.
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(ip, port), 6000)
                    socket.getOutputStream().apply {
                        write(bs)
                        flush()
                        // Pauses 120 ms before use closes the socket, giving the printer time to
                        // take the data; an interrupt during the pause is swallowed.
                        runCatching { Thread.sleep(120) }
                    }
                }
            }
            PrinterTransport.BLE -> {
                val context = service.context
                // The runtime permission is checked only on Android 12 (API S) and later; any
                // result other than 0, the granted value, aborts the print.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    CommonUtils.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") !=
                    0
                ) {
                    throw CartEmptyException(
                        "Нет разрешения Bluetooth (выдайте доступ и повторите)",
                        0,
                    )
                }
                val adapter =
                    runCatching {
                        val systemService = context.getSystemService(Context.BLUETOOTH_SERVICE)
                        (systemService as? BluetoothManager)?.adapter
                    }.getOrNull()
                        ?: throw CartEmptyException("Bluetooth недоступен", 0)
                if (!adapter.isEnabled) {
                    throw CartEmptyException("Bluetooth выключен", 0)
                }

                // The profile address is used as the Bluetooth hardware address here; a lookup
                // that throws becomes CartEmptyException.
                val device =
                    runCatching { adapter.getRemoteDevice(ip) }.getOrNull()
                            ?: throw CartEmptyException("Устройство $ip не найдено")

                runCatching { adapter.cancelDiscovery() }
                // If reading the type throws, the device is treated as unknown, which sends the
                // job down the classic path.
                val type = runCatching { device.type }.getOrDefault(BluetoothDevice.DEVICE_TYPE_UNKNOWN)
                AppLog.info(
                    "BT $ip type=" +
                        when (type) {
                            BluetoothDevice.DEVICE_TYPE_CLASSIC -> "CLASSIC"
                            BluetoothDevice.DEVICE_TYPE_LE -> "LE"
                            BluetoothDevice.DEVICE_TYPE_DUAL -> "DUAL"
                            else -> "UNKNOWN"
                        },
                    LogCategory.PRINTER,
                )

                // Pure LE devices go straight to GATT with no classic attempt, and a failure there
                // reaches the caller, as do failures of the GATT fallback below.
                if (type == BluetoothDevice.DEVICE_TYPE_LE) {
                    service.gattClient.connectAndWrite(device, bs)
                } else {
                    // Classic SPP first, BLE/GATT as a fallback
                    runCatching {
                        PrinterService.writeToDevice(device, ip, bs)
                    }.getOrElse { err ->
                        AppLog.error(
                            "Classic SPP не вышел (${err.message}) — пробуем BLE/GATT",
                            LogCategory.PRINTER,
                        )
                        service.gattClient.connectAndWrite(device, bs)
                    }
                }
            }
        }
    }
}
