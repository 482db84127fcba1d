/*
 * Sends print bytes over raw TCP or over Bluetooth, and for Bluetooth remembers, per address,
 * which connection mode worked. print chooses by the profile's transport. send checks the
 * permission, the adapter and the device, then either tries classic RFCOMM through writeOverRfcomm
 * or goes to BleGattConnector. writeOverRfcomm opens each candidate socket through
 * ActionDispatcher kind 0, guards the connect and the write with Watchdog timers, and records the
 * mode that succeeded in connectionModes. That shared map decides, on the next call, whether
 * RFCOMM is tried and which mode goes first.
 */
package app.print

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import app.logging.AppLog
import app.logging.LogCategory
import app.fiscal.shift.PrinterTransport
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.runBlocking
import ru.bravevio.cashier.features.settings.PrinterProfile
import java.io.OutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

/** Печать байтов на принтер по Bluetooth: RFCOMM (SPP), при неудаче — BLE/GATT. */
@SuppressLint("MissingPermission") // BLUETOOTH_CONNECT проверяется в send
class BluetoothPrinter(val context: Context) : Printable {
    /**
     * Created on the first BLE send, so a printer reached only over RFCOMM never builds the GATT
     * connector.
     */
    val transport by lazy { BleGattConnector(context) }

    companion object {
        /**
         * Serial Port Profile UUID, used by both UUID-based socket modes in ActionDispatcher.
         */
        @JvmField
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        /** [send] under the name its continuation (SendWithFallbackContinuation) re-enters it by. */
        @JvmStatic
        suspend fun sendWithFallback(printer: BluetoothPrinter, address: String, bytes: ByteArray) = printer.send(address, bytes)
    }

    val sessionStore = kotlinx.coroutines.sync.Mutex()

    /** Адрес принтера → способ соединения, который сработал. */
    val connectionModes = ConcurrentHashMap<String, Heartbeat>()

    /**
     * The spooler's way out: a LAN profile gets the bytes over raw TCP (ESC/POS on host:port, 6 s to
     * connect, a short pause before closing so the printer reads its buffer), a Bluetooth profile
     * through [send] by its address.
     */
    override fun print(profile: PrinterProfile, data: ByteArray) {
        // Bluetooth profiles carry the device address in host. runBlocking blocks the caller until
        // send finishes or throws.
        if (profile.transport == PrinterTransport.BT) {
            runBlocking { send(profile.host, data) }
            return
        }
        // use closes the socket even if connect or write throws; a connect that takes longer than
        // 6000 ms throws to the caller.
        Socket().use { socket ->
            socket.connect(InetSocketAddress(profile.host, profile.port), 6000)
            socket.getOutputStream().apply {
                write(data)
                flush()
            }
            // An interrupt during the 120 ms pause is swallowed, so the socket is still closed
            // normally.
            runCatching { Thread.sleep(120) }
        }
    }

    /**
     * Отправить байты на принтер по адресу. Классический RFCOMM пробуем первым,
     * если устройство не только BLE и ранее не выбран BLE; при неудаче с
     * неизвестным способом переходим на BLE/GATT.
     */
    suspend fun send(address: String, bytes: ByteArray) {
        // 0 is PERMISSION_GRANTED; the runtime BLUETOOTH_CONNECT check applies only on API 31 and
        // later.
        if (Build.VERSION.SDK_INT >= 31 &&
            ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0
        ) {
            throw MessageException("Нет разрешения Bluetooth (выдайте доступ и повторите)", 0)
        }
        // A missing service and a lookup that throws both end in the same "Bluetooth unavailable"
        // message.
        val adapter: BluetoothAdapter = runCatching {
            (context.getSystemService("bluetooth") as? BluetoothManager)?.adapter
        }.getOrNull() ?: throw MessageException("Bluetooth недоступен", 0)
        if (!adapter.isEnabled) {
            throw MessageException("Bluetooth выключен", 0)
        }
        // getRemoteDevice throws on a malformed address, and that is reported as device not found.
        val device: BluetoothDevice = runCatching { adapter.getRemoteDevice(address) }.getOrNull()
            ?: throw MessageException("Устройство $address не найдено")
        // Discovery is cancelled before connecting; a failure to cancel is ignored.
        runCatching { adapter.cancelDiscovery() }
        // An unreadable type counts as 0, so the device is treated as not BLE-only and RFCOMM is
        // tried.
        val type = runCatching { device.type }.getOrDefault(0)
        val knownMode = connectionModes[address]
        // 2 — устройство только BLE
        if (type != 2 && knownMode != Heartbeat.BLE) {
            // A successful RFCOMM write returns here.
            val failure = runCatching { writeOverRfcomm(device, address, bytes, knownMode) }.exceptionOrNull()
                ?: return
            // With a remembered RFCOMM mode the failure is rethrown and BLE is not tried; only an
            // address with no remembered mode falls back to GATT.
            if (knownMode != null) {
                throw failure
            }
            AppLog.warn("Classic SPP не вышел (${failure.message}) — пробуем BLE/GATT", LogCategory.PRINTER)
            transport.sendToPrinter(device, bytes)
            // BLE is stored only after sendToPrinter returns. If it throws, nothing is remembered
            // and the next send tries RFCOMM again.
            connectionModes[address] = Heartbeat.BLE
            return
        }
        // Devices that are BLE-only, and addresses already marked BLE, skip RFCOMM entirely.
        transport.sendToPrinter(device, bytes)
        connectionModes[address] = Heartbeat.BLE
    }

    /**
     * Соединиться и записать байты RFCOMM-сокетом. Перебираем способы открыть
     * сокет (сначала запомненный), пока один не даст рабочее соединение, и
     * запоминаем сработавший.
     */
    @Throws(MessageException::class, IOException::class, InterruptedException::class)
    fun writeOverRfcomm(device: BluetoothDevice, address: String, bytes: ByteArray, firstTry: Heartbeat?) {
        val category = LogCategory.PRINTER
        // A remembered BLE mode is not a socket mode, so it gives no preferred first try.
        val preferred = if (firstTry == null || firstTry == Heartbeat.BLE) null else firstTry
        val first = if (preferred != null) listOf(preferred) else emptyList()
        // The remembered mode is filtered out of the rest so it is not tried twice. For example, a
        // remembered ordinal 1 is tried first, followed by the other entries of Heartbeat.all.
        val rest = Heartbeat.all.filter { it != firstTry }
        for (mode in first + rest) {
            val openSocket = ActionDispatcher(mode, 0, device)
            var socket: BluetoothSocket? = null
            // The watchdog reads socket only when it fires, so socket must be assigned before
            // start. Closing it from the timer makes a blocked connect throw.
            val connectWatchdog = Watchdog { runCatching { socket?.close() } }
            val connected: BluetoothSocket? = try {
                socket = openSocket.invoke() as BluetoothSocket
                connectWatchdog.start(9000L)
                (socket as BluetoothSocket).connect()
                AppLog.info("RFCOMM connected via ${mode.label}", category)
                socket as BluetoothSocket
            } catch (e: Exception) {
                // fired tells a 9 s timeout apart from an ordinary connect error in the log.
                val reason = if (connectWatchdog.fired) "таймаут 9 с" else "${e.javaClass.simpleName}: ${e.message}"
                AppLog.warn("RFCOMM ${mode.label} failed: $reason", category)
                runCatching { socket?.close() }
                null
            } finally {
                connectWatchdog.cancel()
            }
            if (connected != null) {
                val writeWatchdog = Watchdog { runCatching { connected.close() } }
                // For example, 4000 bytes give 1000 + 15400 = 16400 ms, which the timeout message
                // reports as 16 s.
                val base = bytes.size / 4L
                try {
                    // запас времени растёт с объёмом данных
                    val timeoutMs = base + 15400L
                    try {
                        writeWatchdog.start(timeoutMs)
                        val out: OutputStream = connected.outputStream
                        var offset = 0
                        while (offset < bytes.size) {
                            // Writes in 512-byte chunks with a 20 ms pause between chunks but not
                            // after the last; 1300 bytes go out as 512, 512 and 276.
                            val end = min(offset + 512, bytes.size)
                            out.write(bytes, offset, end - offset)
                            out.flush()
                            if (end < bytes.size) {
                                Thread.sleep(20L)
                            }
                            offset = end
                        }
                        // даём принтеру дочитать буфер перед закрытием сокета
                        Thread.sleep(400L)
                        // The mode is remembered only after the whole write and the closing pause
                        // finish.
                        connectionModes[address] = mode
                    } catch (e: Exception) {
                        // A fired watchdog means the error came from the forced close, so it is
                        // reported as a timeout instead of the raw I/O error.
                        if (writeWatchdog.fired) {
                            throw MessageException("Принтер $address не принял данные за ${timeoutMs / 1000} с")
                        }
                        throw e
                    }
                } finally {
                    writeWatchdog.cancel()
                    runCatching { connected.close() }
                }
                // Once a mode connects, a write failure propagates and no further modes are tried.
                return
            }
        }
        // Reached only when every candidate mode failed to connect.
        throw MessageException("Не удалось подключиться к $address по Bluetooth. " +
            "Проверьте: принтер включён, рядом и не занят другим телефоном")
    }
}
