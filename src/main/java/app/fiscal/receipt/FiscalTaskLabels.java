/*
 * Builds the readable parts of fiscal alert texts: a shared HH:mm clock formatter, and payment or
 * refund subjects followed by a formatted amount. Each describer takes one task from the list and
 * falls back to a count text when it gets none.
 */
package app.fiscal.receipt;

import app.coroutines.LogFormatter;
import app.shift.ShiftSync;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;
import ru.bravevio.cashier.core.network.dto.FiscalTaskOrderDto;

public abstract class FiscalTaskLabels {
   public static final DateTimeFormatter TIME_FORMAT;

   static {
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
      TIME_FORMAT = formatter;
   }

   /** Describes a single payment task by its order, or counts the tasks otherwise. */
   public static final String describePayments(ArrayList list) {
      FiscalTaskDto task = (FiscalTaskDto) w2.l_2.O0(list);
      if (task == null) {
         // With no task, the list size is formatted into a count text in place of a subject.
         return LogFormatter.formatCount(list.size(), "оплат: ");
      }

      FiscalTaskOrderDto order = task.getOrder();
      Integer number = order != null ? order.getNumber() : null;
      String subject = "заказ";
      if (number != null) {
         // An order number replaces the plain order word. An order without a number keeps the
         // plain word.
         subject = LogFormatter.formatCount(number, "заказ № ");
      }

      return LogFormatter.concat(subject, " на ", ShiftSync.Companion.formatMoney(task.getAmount()));
   }

   /** Describes a single refund task by its order or receipt, or counts the tasks otherwise. */
   public static final String describeRefunds(ArrayList list) {
      FiscalTaskDto task = (FiscalTaskDto) w2.l_2.O0(list);
      if (task == null) {
         return LogFormatter.formatCount(list.size(), "возвратов: ");
      }

      FiscalTaskOrderDto order = task.getOrder();
      Integer number;
      if (order != null) {
         number = order.getNumber();
      } else {
         number = null;
      }

      String subject;
      // Subject priority is the order number when the task has payments, then the receipt number,
      // then the order number, then the plain receipt word. Example: order 12 with no payments and
      // receipt 345 gives the receipt subject with 345.
      if (number != null && !task.getPayments().isEmpty()) {
         subject = "заказ № " + number;
      } else {
         Long receiptNumber = task.getReceipt().getNumber();
         subject = receiptNumber != null ? "чек № " + receiptNumber
                 : number != null ? "заказ № " + number : "чек";
      }

      return LogFormatter.concat(subject, " на ", ShiftSync.Companion.formatMoney(task.getAmount()));
   }
}
