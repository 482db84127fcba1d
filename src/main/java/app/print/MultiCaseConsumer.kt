/*
 * Dispatches a one-argument call to one of nineteen small actions chosen by kind, each casting
 * captured and p1 to the types it expects and returning either Unit or a computed value. Kinds 0
 * to 17 are numbered cases, and every other kind falls to the last branch, which builds a
 * three-element descriptor. An instance serves only the case its kind names, so a mismatch between
 * kind and the captured object fails with a ClassCastException when invoked. Case 14 is the
 * builder action that MultiCaseThunk passes when it builds a polymorphic descriptor.
 */
package app.print

import android.content.Context
import android.content.Intent
import android.net.Network
import android.net.Uri
import app.cart.CartRules
import app.stock.StockDelta
import app.suppliers.SupplierOption
import app.cart.CartUiState
import app.ui.TableLabels
import java.net.Socket
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import ru.bravevio.cashier.core.network.dto.BillingNoticeDto
import ru.bravevio.cashier.core.network.dto.OrderItemDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.features.settings.FiscalViewModel
import ru.bravevio.cashier.features.settings.MenuBoardViewModel
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.navigation.FiscalRefundViewModel

/** Applies one of several small captured actions, selected by [kind], to its argument. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class MultiCaseConsumer(val kind: Int, val captured: Any) : I2.c_2<Any?, Any?> {

  /**
   * Always selects kind 13, so invoking the instance unlocks the captured mutex; owner is not
   * stored.
   */
  constructor(captured: kotlinx.coroutines.sync.Mutex, owner: Any?) : this(13, captured)

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> { val network = captured as Network
      val socket = p1 as Socket
      network.bindSocket(socket)
      Unit
    }
    // True only when the entry's id is in the captured set; a p1 that is not a KeyedEntry throws.
    1 -> (captured as Set<*>).contains((p1 as KeyedEntry).id)
    // Keeps the captured printer order: each printer whose accepts returns true for the item's
    // routing key contributes its id. Two accepting printers out of five yield two ids, and none
    // yields an empty list.
    2 -> { val printers = captured as ArrayList<*>
      val item = p1 as OrderItemDto
      val acceptingPrinters = ArrayList<Any?>()
      for (candidate in printers) {
        val printer = candidate as PrinterProfile
        if (printer.accepts(OrderItemRouting.routingKey(item))) {
          acceptingPrinters.add(printer)
        }
      }
      val capacity = w2.n_2.q0(acceptingPrinters, 10)
      val printerIds = ArrayList<Any?>(capacity)
      for (accepted in acceptingPrinters) {
        printerIds.add((accepted as PrinterProfile).id)
      }
      printerIds
    }
    // Sets a fixed label on the semantics receiver, then stores the selected choice's name under
    // G0.r.b, or a fixed fallback text when nothing is selected.
    3 -> { val pickerState = captured as app.kassa.InstanceChoice
      val receiver = p1 as G0.j_2
      G0.t_2.e(receiver, "Страна")
      val selected = pickerState.selected
      val text = if (selected != null) selected.name else "Другой сервер"
      val key = G0.r.b
      receiver.set(key as androidx.compose.ui.semantics.SemanticsPropertyKey<String>, text)
      Unit
    }
    4 -> { val viewModel = captured as FiscalViewModel
      viewModel.check()
      Unit
    }
    5 -> { val vm = captured as MenuBoardViewModel
      val sec = p1 as Float
      // Fractional seconds are truncated toward zero, so 2.9 becomes 2.
      vm.setRotateSec(sec.toInt())
      Unit
    }
    6 -> { val stockState = captured as androidx.compose.runtime.State<*>
      val it = p1 as String
      // A key missing from the map or mapped to null yields 0.0 instead of throwing.
      val value = (stockState.value as Map<*, *>)[it] as StockDelta?
      (value?.amount ?: 0.0)
    }
    7 -> { val suppliers = captured as Y.r<SupplierOption>
      val it = p1 as StoreSupplierDto
      val supplierId = it.id
      val supplierName = it.name
      // Copies only the supplier's id and name into a new SupplierOption added to the captured
      // collection.
      suppliers.add(SupplierOption(supplierId, supplierName))
      Unit
    }
    8 -> { val intState = captured as androidx.compose.runtime.MutableIntState
      // A non-Int argument throws here; otherwise the value replaces the state's current int.
      intState.intValue = p1 as Int
      Unit
    }
    9 -> { val table = captured as TableDto
      val receiver = p1 as G0.j_2
      // Uses the same receiver helper that case 3 uses for its fixed label, here with the table's
      // TableLabels description.
      G0.t_2.e(receiver, TableLabels.describe(table))
      Unit
    }
    10 -> { val canSubmit = captured as Ref.BooleanRef
      val st = p1 as CartUiState
      // The result is stored in the shared ref as well as returned, so whoever holds the ref can
      // read the last computed answer after the call.
      canSubmit.element = CartRules.canSubmit(st)
      canSubmit.element
    }
    11 -> { val viewModel = captured as FiscalRefundViewModel
      val id = p1 as String
      viewModel.refund(id)
      Unit
    }
    // Keeps only the digits of the notice's phone, or of a fixed fallback number when phone is
    // null, and appends them to a fixed https prefix; "+1 (234) 56" becomes "123456". Any
    // exception while building or starting the VIEW intent is caught by runCatching and dropped.
    12 -> { val context = captured as Context
      val notice = p1 as BillingNoticeDto
      kotlin.runCatching {
        val raw = notice.phone ?: "+70000000000"
        val sb = java.lang.StringBuilder()
        for (char in raw) {
          if (Character.isDigit(char)) {
            sb.append(char)
          }
        }
        val digits = sb.toString()
        val uri = Uri.parse("https://wa.me/".plus(digits))
        val intent = Intent("android.intent.action.VIEW", uri)
        context.startActivity(intent)
      }
      Unit
    }
    13 -> { val owner = captured as kotlinx.coroutines.sync.Mutex
      // Releases the captured mutex without an owner token; kotlinx Mutex.unlock throws
      // IllegalStateException when the mutex is not locked.
      owner.unlock(null)
      Unit
    }
    14 -> { val serializer = captured as kotlinx.serialization.PolymorphicSerializer<*>
      val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
      // Adds a "type" element and a "value" element whose descriptor name embeds the base class's
      // simple name, so a base class Shape yields kotlinx.serialization.Polymorphic<Shape>.
      f3.a.a(builder, "type", h3.g0_2.b)
      f3.a.a(builder, "value", kotlinx.serialization.descriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", f3.h_2.b, *arrayOf<SerialDescriptor>()))
      Unit
    }
    15 -> { val state = captured // coil's DiskLruCache: its hasJournalErrors is private
      // Sets the flag to true on the captured instance; a class without a declared field of that
      // name throws NoSuchFieldException.
      state.javaClass.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(state, true)
      Unit
    }
    16 -> { val descriptor = captured as SerialDescriptor
      // Formats one element as its name, a colon and its descriptor's serial name, so element id
      // with descriptor kotlin.Int gives "id: kotlin.Int".
      val index = p1 as Int
      "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
    }
    // Same formatting as case 16.
    17 -> { val descriptor = captured as SerialDescriptor
      val i = p1 as Int
      "${descriptor.getElementName(i)}: ${descriptor.getElementDescriptor(i).serialName}"
    }
    else -> { val serializer = captured // TripleSerializer: its element serializers are private
      val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
      // Reads each element serializer from its private field and adds its descriptor under first,
      // second and third, in that order.
      f3.a.a(builder, "first", element(serializer, "aSerializer"))
      f3.a.a(builder, "second", element(serializer, "bSerializer"))
      f3.a.a(builder, "third", element(serializer, "cSerializer"))
      Unit
    }
  }
}

/** The descriptor of the serializer a private field of [owner] holds (TripleSerializer's element serializers). */
private fun element(owner: Any, field: String): SerialDescriptor =
  (owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as kotlinx.serialization.KSerializer<*>).descriptor
