package app.printer

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import app.logging.AppLog
import app.logging.LogCategory
import app.pairing.PairingStore
import app.store.CartEmptyException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings
import java.util.UUID

/**
 * Печать ESC/POS на настроенные принтеры через Bluetooth SPP (RFCOMM).
 *
 * Функции печати: [printOrderList] — лист блюд станции; [cancelOrderItems] — лист отмены;
 * [printCheck] — чек; [printTest] — пробный чек; [printServiceCheck] — сервисный чек;
 * [selectCodePage] — подбор кодовой страницы.
 */
class PrinterService(
    private val context: Context,
    private val settings: PrinterSettings,
    private val auth: PairingStore,
) {
    private val bluetoothAdapter by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /** Значение для шапки чека: из настроек, а если оно пустое — из авторизации (или пустая строка). */
    suspend fun fetchAddress(): String =
        settings.cashierNameFlow.first().ifBlank { auth.completingFlow.first().orEmpty() }

    /**
     * Печатает тестовые строки в кодовых страницах [codePages], чтобы кассир нашёл ту,
     * при которой кириллица читается, и вписал её в профиль.
     */
    suspend fun selectCodePage(profile: PrinterProfile, codePages: List<Int>) = runCatching {
        val data = ReceiptRenderer.codePageTest(codePages)
        sendToPrinter(profile, data)
        AppLog.info("Подбор кодировки (${codePages.size} стр.) → ${profile.name}", LogCategory.PRINTER)
    }.onFailure { AppLog.error("Подбор кодировки не удался: ${it.message}", LogCategory.PRINTER) }

    /**
     * Печатает компактный лист ОТМЕНЫ позиций [items] станции [stationName] на принтер [profile].
     */
    suspend fun cancelOrderItems(profile: PrinterProfile, order: OrderDto, stationName: String, items: List<OrderItemDto>) = runCatching {
        val data = if (profile.printAsImage) {
            // The raster width is 576 dots when paperChars is 48 or more, and 384 dots otherwise.
            val width = if (profile.paperChars >= 48) 576 else 384
            ReceiptRenderer.renderRaster(ReceiptRenderer.cancelStationTicket(order, stationName, items, ReceiptRenderer.ticketChars(profile.paperChars)), profile.paperChars, width, true, false)
        } else {
            val cp = profile.encodingConfig()
            ReceiptRenderer.toEscPosBytes(ReceiptRenderer.cancelStationTicket(order, stationName, items, ReceiptRenderer.ticketChars(profile.paperChars)), profile.paperChars, cp, false)
        }
        sendToPrinter(profile, data)
        AppLog.info("Отмена «$stationName» (${items.size} поз.) → ${profile.name}", LogCategory.PRINTER)
    }.onFailure { AppLog.error("Отмена листа на ${profile.name} не удалась: ${it.message}", LogCategory.PRINTER) }

    /**
     * Печатает компактный бумажный лист блюд станции ([title] — название станции) на принтер [profile].
     */
    suspend fun printOrderList(profile: PrinterProfile, order: OrderDto, title: String, items: List<OrderItemDto>) = runCatching {
        val data = if (profile.printAsImage) {
            val width = if (profile.paperChars >= 48) 576 else 384
            ReceiptRenderer.renderRaster(ReceiptRenderer.orderTicket(order, title, items, ReceiptRenderer.ticketChars(profile.paperChars)), profile.paperChars, width, true, false)
        } else {
            val cp = profile.encodingConfig()
            ReceiptRenderer.toEscPosBytes(ReceiptRenderer.orderTicket(order, title, items, ReceiptRenderer.ticketChars(profile.paperChars)), profile.paperChars, cp, false)
        }
        sendToPrinter(profile, data)
        AppLog.info("Лист «$title» (${items.size} поз.) → ${profile.name}", LogCategory.PRINTER)
    }.onFailure { AppLog.error("Лист на ${profile.name} не удался: ${it.message}", LogCategory.PRINTER) }

    /**
     * Печатает чек вида [kind] по заказу [order]. Кассовый ящик открывается только при продаже,
     * если это включено в профиле.
     */
    suspend fun printCheck(profile: PrinterProfile, order: OrderDto, kind: OrderKind, label: String?) = runCatching {
        val pos = auth.validatingFlow.first()
        val cashier = fetchAddress()
        val chars = profile.paperChars
        // Refunds and other kinds never open the drawer, even if the profile has it enabled.
        val openDrawer = profile.openCashDrawer && kind == OrderKind.SALE
        // При largeFont в строке вдвое меньше символов, но не меньше 16.
        val large = profile.largeFont
        // For example, 48 gives 24 and 42 gives 21. A value of 24 gives 16 rather than 12.
        val lineChars = if (large) (chars / 2).coerceAtLeast(16) else chars
        val data = if (profile.printAsImage) {
            val width = if (profile.paperChars >= 48) 576 else 384
            ReceiptRenderer.renderRaster(ReceiptRenderer.receiptLines(order, pos, cashier, kind, label, lineChars, large), chars, width, large, openDrawer)
        } else {
            val cp = profile.encodingConfig()
            ReceiptRenderer.toEscPosBytes(ReceiptRenderer.receiptLines(order, pos, cashier, kind, label, lineChars, large), chars, cp, openDrawer)
        }
        // A failure here or earlier is logged and returned as a failed Result, so printCheck does
        // not throw it.
        sendToPrinter(profile, data)
        AppLog.info("Чек (${kind.name}) → ${profile.name} [${profile.address()}], позиций ${order.k.size}", LogCategory.PRINTER)
    }.onFailure { AppLog.error("Печать на ${profile.name} не удалась: ${it.message}", LogCategory.PRINTER) }

    /** Печатает встроенный сервисный чек принтера. */
    suspend fun printServiceCheck(profile: PrinterProfile) = runCatching {
        // ESC @ — сброс принтера, затем GS ( A — встроенная тестовая печать состояния.
        sendToPrinter(profile, byteArrayOf(27, 64, 29, 40, 65, 2, 0, 0, 2))
        AppLog.info("Сервисный чек → ${profile.name}", LogCategory.PRINTER)
    }.onFailure { AppLog.error("Сервисный чек не удался: ${it.message}", LogCategory.PRINTER) }

    /** Пробный чек с названием и адресом принтера. */
    suspend fun printTest(profile: PrinterProfile) = runCatching {
        val pos = auth.validatingFlow.first()
        val cashier = fetchAddress()
        val caption = "${profile.name} · ${profile.address()}"
        val chars = profile.paperChars
        val data = if (profile.printAsImage) {
            val width = if (profile.paperChars >= 48) 576 else 384
            // In image mode no code page is passed, because renderRaster sends pixels rather than
            // encoded text.
            ReceiptRenderer.renderRaster(ReceiptRenderer.testPage(pos, cashier, caption, chars, null, true), chars, width, false, false)
        } else {
            val cp = profile.encodingConfig()
            ReceiptRenderer.toEscPosBytes(ReceiptRenderer.testPage(pos, cashier, caption, chars, cp, false), chars, cp, false)
        }
        sendToPrinter(profile, data)
        AppLog.info("Тест → ${profile.name}", LogCategory.PRINTER)
    }.onFailure { AppLog.error("Тест на ${profile.name} не удался: ${it.message}", LogCategory.PRINTER) }

    /**
     * Отправляет готовые байты на принтер по Bluetooth в Dispatchers.IO.
     */
    suspend fun sendToPrinter(profile: PrinterProfile, data: ByteArray) {
        // Connecting and writing block and include sleeps, so they run on the IO dispatcher.
        // getRemoteDevice throws IllegalArgumentException for a malformed address.
        withContext(Dispatchers.IO) {
            val device = bluetoothAdapter.getRemoteDevice(profile.address())
            writeToDevice(device, profile.name, data)
        }
    }

    // ───────────────────────────────────────────────────────────────
    //  Bluetooth RFCOMM/SPP — общий путь ESC/POS для всех принтеров
    // ───────────────────────────────────────────────────────────────

    companion object {
        /**
         * This is the standard Serial Port Profile UUID, which SPP printers advertise.
         */
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        const val CHUNK_BYTES = 512
        const val PACE_MS = 20L
        const val TAIL_MS = 400L

        /** Подключается к [device] (secure, затем insecure, затем канал 1) и пишет [bytes] порциями с паузами. */
        fun writeToDevice(device: BluetoothDevice, name: String, bytes: ByteArray) {
            // Three ways to connect are tried in order: secure SPP, then insecure SPP, then
            // channel 1 through reflection. Each failed attempt closes its socket and yields null,
            // so only the first socket that connects reaches the write loop. If all three fail,
            // the exception is thrown and the caller's runCatching receives it.
            val socket = connectRfcomm("secure-SPP") { device.createRfcommSocketToServiceRecord(SPP_UUID) }
                ?: connectRfcomm("insecure-SPP") { device.createInsecureRfcommSocketToServiceRecord(SPP_UUID) }
                ?: connectRfcomm("reflect-ch1") { device.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType).invoke(device, 1) as BluetoothSocket }
                ?: throw CartEmptyException("Не удалось подключиться к $name по Bluetooth (SPP). Проверьте: принтер включён, рядом, не занят другим телефоном, и поддерживает режим чека (ESC/POS)")
            try {
                val out = socket.outputStream
                var offset = 0
                // The bytes are written in chunks of CHUNK_BYTES, with a flush after each one. For
                // example, 1300 bytes go out as 512, 512 and 276. An empty array writes nothing
                // but still waits TAIL_MS.
                while (offset < bytes.size) {
                    val end = minOf(offset + CHUNK_BYTES, bytes.size)
                    out.write(bytes, offset, end - offset)
                    out.flush()
                    // The pause only comes between chunks, never after the last one. runCatching
                    // swallows an interrupt, so the print does not stop partway.
                    if (end < bytes.size) runCatching { Thread.sleep(PACE_MS) }
                    offset = end
                }
                // The socket stays open for TAIL_MS after the last flush, so close does not follow
                // the final write immediately.
                runCatching { Thread.sleep(TAIL_MS) }
            } finally {
                // The socket is closed in finally even when a write throws. A failure during close
                // is ignored so it does not replace the write error.
                runCatching { socket.close() }
            }
        }

        /** Создаёт сокет через [factory] и подключается; при ошибке закрывает его и возвращает null. */
        fun connectRfcomm(tag: String, factory: () -> BluetoothSocket): BluetoothSocket? {
            // The socket is declared outside the try block so the catch can close a socket whose
            // creation succeeded but whose connect failed.
            var socket: BluetoothSocket? = null
            return try {
                socket = factory()
                socket.connect()
                AppLog.info("RFCOMM connected via $tag", LogCategory.PRINTER)
                socket
            } catch (e: Exception) {
                AppLog.error("RFCOMM $tag failed: ${e.javaClass.simpleName}: ${e.message}", LogCategory.PRINTER)
                runCatching { socket?.close() }
                null
            }
        }
    }
}
