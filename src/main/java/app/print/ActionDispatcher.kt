/*
 * Routes one callback object to many unrelated UI and serialization actions: invoke picks a branch
 * by kind, casts receiver and argument to the types that branch expects, and runs it. Most
 * branches pass the argument, or one of its fields, to a callback or view model and return Unit.
 * Kind 0 returns an opened but unconnected Bluetooth socket, kind 27 returns a built descriptor,
 * and any other kind returns a name-to-index map. BluetoothPrinter.writeOverRfcomm creates one
 * with kind 0 for each connection mode and calls invoke at once. A receiver or argument of the
 * wrong type fails with ClassCastException on the first cast.
 */
package app.print

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.fiscal.receipt.FiscalStrip
import app.fiscal.receipt.UnknownOutcome
import app.fiscal.shift.StuckOpRow
import app.notices.BannerVisible
import app.notices.NoticeAction
import app.notices.NoticeShown
import app.payment.PaymentMethod
import app.payment.PaymentUiState
import app.printers.PrinterDraft
import app.fiscal.shift.DiscoveredPrinter
import app.fiscal.shift.MenuBoardCategory
import app.settings.PrinterRow
import app.supplies.SupplyDialog
import app.tables.ConfirmDelete
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import ru.bravevio.cashier.core.network.dto.BillingNoticeDto
import ru.bravevio.cashier.core.network.dto.DishDto
import ru.bravevio.cashier.core.network.dto.DisplaySourceDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.features.hall.HallViewModel
import ru.bravevio.cashier.features.payment.PaymentViewModel
import ru.bravevio.cashier.features.settings.MenuBoardViewModel
import ru.bravevio.cashier.features.settings.SettingsViewModel
import ru.bravevio.cashier.features.supplies.SuppliesViewModel
import ru.bravevio.cashier.features.table.TableDetailViewModel
import ru.bravevio.cashier.navigation.PrintStatusViewModel

/** Общий обработчик действий: [kind] выбирает, что сделать с [receiver] и [argument]. */
@SuppressLint("MissingPermission")
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : I2.a<Any?> {

    /**
     * Each kind from 0 to 27 has its own branch, and every larger or negative value falls to the
     * JSON-names branch, so a new kind needs a new branch before else.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // receiver is the connection mode and argument is the device; only the mode's ordinal
            // decides how the socket is made.
            val mode = receiver as Heartbeat
            val device = argument as BluetoothDevice
            val uuid = BluetoothPrinter.SPP_UUID
            // The socket is returned without connecting it, because the caller connects it under a
            // watchdog. Ordinal 0 makes the secure socket for the UUID and ordinal 1 the insecure
            // one.
            val socket: BluetoothSocket = when (mode.ordinal) {
                0 -> device.createRfcommSocketToServiceRecord(uuid)
                1 -> device.createInsecureRfcommSocketToServiceRecord(uuid)
                // RFCOMM-канал 1 напрямую, без SDP, через скрытый метод
                2 -> device.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
                    .invoke(device, 1) as BluetoothSocket
                // Ordinal 3 cannot produce an RFCOMM socket; writeOverRfcomm catches this like any
                // other failed mode and moves on to the next one.
                3 -> throw IllegalStateException("BLE не RFCOMM")
                else -> throw NoWhenBranchMatchedException()
            }
            socket
        }
        // Passes only the id of the display source, not the DTO itself.
        1 -> {
            (receiver as (Any?) -> Any?).invoke((argument as DisplaySourceDto).id)
            Unit
        }
        // Deletes the table whose id the confirmation dialog carries.
        2 -> {
            (receiver as HallViewModel).confirmDelete((argument as ConfirmDelete).id)
            Unit
        }
        3 -> {
            // The long-press haptic fires first and the completion callback second, so the
            // vibration comes before whatever onDone triggers.
            val onDone = argument as () -> Any?
            (receiver as androidx.compose.ui.hapticfeedback.HapticFeedback).performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
            onDone.invoke()
            Unit
        }
        4 -> {
            // The action runs only while isProcessing is false; a tap during processing is
            // dropped, not queued.
            val action = receiver as () -> Any?
            if (!(argument as State<PaymentUiState>).value.isProcessing) {
                action.invoke()
            }
            Unit
        }
        5 -> {
            // The payment result is dismissed before onDone is called, so the model is already
            // cleared when the follow-up in onDone runs.
            val model = receiver as PaymentViewModel
            val onDone = argument as () -> Any?
            model.dismissResult()
            onDone.invoke()
            Unit
        }
        // Kinds 6, 7, 12, 14, 18, 19, 25 and 26 differ only in their cast: the argument goes
        // unchanged to the receiver callback, and a wrong argument type fails at the cast.
        6 -> {
            (receiver as (Any?) -> Any?).invoke(argument as PaymentMethod)
            Unit
        }
        7 -> {
            (receiver as (Any?) -> Any?).invoke(argument as FiscalStrip)
            Unit
        }
        // Unwraps UnknownOutcome to its value before passing it on.
        8 -> {
            (receiver as (Any?) -> Any?).invoke((argument as UnknownOutcome).value)
            Unit
        }
        // Toggles the menu-board category, found by its id, on the view model.
        9 -> {
            (receiver as MenuBoardViewModel).toggleCategory((argument as MenuBoardCategory).id)
            Unit
        }
        // Builds a PrinterDraft for onPick from a discovered printer, copying its address, port
        // and connection.
        10 -> {
            val onPick = receiver as (Any?) -> Any?
            val printer = argument as DiscoveredPrinter
            val address = printer.address
            val port = printer.port
            val name = printer.name
            // без имени показываем адрес
            val title = if (name.isBlank()) printer.address else name
            val connection = printer.connection
            // The width is not taken from the discovered printer: every draft starts at
            // PaperWidth.DEFAULT.
            val dots = PaperWidth.DEFAULT.dots
            onPick.invoke(PrinterDraft(address, port, title, connection, dots))
            Unit
        }
        // Shares the exported logs as plain text through a system chooser with a fixed subject.
        // exportLogs runs on the calling thread before the intent starts.
        11 -> {
            val model = receiver as SettingsViewModel
            val context = argument as Context
            val logs = model.exportLogs()
            val intent = Intent("android.intent.action.SEND")
            intent.setType("text/plain")
            intent.putExtra("android.intent.extra.SUBJECT", "Tillbox Касса — логи")
            intent.putExtra("android.intent.extra.TEXT", logs)
            context.startActivity(Intent.createChooser(intent, "Поделиться логами"))
            Unit
        }
        12 -> {
            (receiver as (Any?) -> Any?).invoke(argument as PrinterRow)
            Unit
        }
        // Passes only the stuck operation's id.
        13 -> {
            (receiver as (Any?) -> Any?).invoke((argument as StuckOpRow).id)
            Unit
        }
        14 -> {
            (receiver as (Any?) -> Any?).invoke(argument as StoreSupplierDto)
            Unit
        }
        // Copies the receiver string into the text state, replacing any earlier value.
        15 -> {
            val text = receiver as String
            val state = argument as MutableState<String>
            state.value = text
            Unit
        }
        // The flag is set to false before refresh is called, so it is already false when the
        // refresh starts.
        16 -> {
            val model = receiver as SuppliesViewModel
            (argument as MutableState<Boolean>).value = false
            model.refresh()
            Unit
        }
        // Shows the given supply dialog by replacing the current dialog state.
        17 -> {
            val dialog = receiver as SupplyDialog
            (argument as MutableState<SupplyDialog>).value = dialog
            Unit
        }
        18 -> {
            (receiver as (Any?) -> Any?).invoke(argument as DishDto)
            Unit
        }
        19 -> {
            (receiver as (Any?) -> Any?).invoke(argument as ArrayList<*>)
            Unit
        }
        // A null table is ignored; any other table goes to the callback.
        20 -> {
            val table = receiver as TableDto?
            val onTable = argument as (Any?) -> Any?
            if (table != null) {
                onTable.invoke(table)
            }
            Unit
        }
        // Hands the exit callback to addToTableAndExit instead of calling it here.
        21 -> {
            (receiver as TableDetailViewModel).addToTableAndExit(argument as () -> Unit)
            Unit
        }
        // Kinds 22 and 23 take the notice out of a shown event or a banner-visible event before
        // passing it on.
        22 -> {
            (receiver as (Any?) -> Any?).invoke((argument as NoticeShown).notice)
            Unit
        }
        23 -> {
            (receiver as (Any?) -> Any?).invoke((argument as BannerVisible).notice)
            Unit
        }
        // Drops the current print status on the view model first, then sets the visibility flag to
        // false.
        24 -> {
            val model = receiver as PrintStatusViewModel
            val state = argument as MutableState<Boolean>
            model.drop()
            state.value = false
            Unit
        }
        25 -> {
            (receiver as (Any?) -> Any?).invoke(argument as NoticeAction)
            Unit
        }
        26 -> {
            (receiver as (Any?) -> Any?).invoke(argument as BillingNoticeDto)
            Unit
        }
        // Builds a descriptor named by the argument string, sized to the number of entries in the
        // serializer's a_2. Each entry's name is added in order with false as the second argument,
        // and the descriptor is returned.
        27 -> {
            val serializer = receiver as h3.u_2<*>
            val serialName = argument as String
            val values = serializer.a_2
            val descriptor: h3.V_2 = h3.t_2(serialName, values.size)
            for (value in values) {
                descriptor.l(value.name, false)
            }
            descriptor
        }
        else -> {
            // Maps every alternative name from @JsonNames to its element index; the element names
            // themselves are not added.
            val descriptor = receiver as SerialDescriptor
            val json = argument as Json
            val map = LinkedHashMap<String, Int>()
            j3.k_2.m(json, descriptor)
            val count = descriptor.elementsCount
            for (i in 0 until count) {
                // альтернативные имена элемента из @JsonNames
                val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                // singleOrNull yields null when an element has no JsonNames annotation or more
                // than one, and such elements add nothing.
                if (jsonNames != null) {
                    for (name in jsonNames.names) {
                        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // Any name that is already mapped throws, whether it came from another
                        // element or earlier in the same list. If element 0 names "a" and "b" and
                        // element 1 names "b", the second "b" fails and the message cites both
                        // element names.
                        if (map.containsKey(name)) {
                            throw kotlinx.serialization.SerializationException(
                                "The suggested name '" + name + "' for " + entity + " " +
                                    descriptor.getElementName(i) + " is already one of the names for " + entity + " " +
                                    descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                            )
                        }
                        map[name] = i
                    }
                }
            }
            // With no alternative names, the empty-map constant is returned instead of the empty
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
    }
}
