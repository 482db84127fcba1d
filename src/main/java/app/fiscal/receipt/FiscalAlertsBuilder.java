/*
 * Builds the ordered list of fiscal alert strips for the cashier screen from six combined inputs:
 * a device triple, the app shift id, a task triple, the tables state and the current time in
 * milliseconds. invoke copies the inputs into a fresh instance and runs invokeSuspend, which does
 * the whole computation directly and contains no suspension point. Unpaid receipts are checked
 * first. Refund, receipt, device-shift, cash and removal alerts follow only when the device
 * profile is enabled, and strips are appended in that fixed order. Local intents in the attention
 * list decide whether a server task is shown as in doubt or as due.
 */
package app.fiscal.receipt;

import app.coroutines.LogFormatter;
import app.cashier.ui2.SemanticsLambda;
import app.db.FiscalIntentEntity;
import app.fiscal.CashCheckResult;
import app.fiscal.DeviceState;
import app.fiscal.FiscalIntentHandler;
import app.fiscal.FiscalRemovalDue;
import app.fiscal.FiscalStatus;
import app.fiscal.NotAdded;
import app.fiscal.Ok;
import app.fiscal.Unconfirmed;
import app.shift.ShiftSync;
import app.shift.ShiftUiState;
import app.tables.TablesUiState;
import app.text.MessageFormatter;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;
import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

public final class FiscalAlertsBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   /**
    * These fields carry invoke's arguments into invokeSuspend. Each invoke call fills a new
    * instance, so one instance serves one combination of inputs.
    */
   public Triple deviceState;
   public String shiftId;
   public Triple taskState;
   public TablesUiState tables;
   public long nowMs;

   public FiscalAlertsBuilder(Continuation completion) {
      super(6, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      Triple deviceState = (Triple) p1;
      String shiftId = (String) p2;
      Triple taskState = (Triple) p3;
      TablesUiState tables = (TablesUiState) p4;
      long nowMs = ((Number) p5).longValue();
      Continuation completion = (Continuation) p6;
      // The completion is handed to the SuspendLambda base, and the new instance keeps this call's
      // inputs apart from any other call.
      FiscalAlertsBuilder builder = new FiscalAlertsBuilder(completion);
      builder.deviceState = deviceState;
      builder.shiftId = shiftId;
      builder.taskState = taskState;
      builder.tables = tables;
      builder.nowMs = nowMs;
      // invokeSuspend is started with Unit, which throwOnFailure accepts as a success.
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Triple deviceState = this.deviceState;
      String shiftId = this.shiftId;
      Triple taskState = this.taskState;
      TablesUiState tables = this.tables;
      long nowMs = this.nowMs;
      // The casts fix the triple layout that callers must keep. The device triple is (Boolean day
      // flag, DeviceState, ShiftUiState) and the task triple is (attention intents, refund tasks,
      // receipt tasks). Any other order fails with ClassCastException.
      boolean day = (Boolean) deviceState.getFirst();
      DeviceState device = (DeviceState) deviceState.getSecond();
      ShiftUiState shift = (ShiftUiState) deviceState.getThird();
      List attention = (List) taskState.getFirst();
      Iterable refunds = (List) taskState.getSecond();
      Iterable receipts = (List) taskState.getThird();
      boolean shiftLoaded = shift.isLoaded();
      boolean shiftOpen = shift.isOpen();
      Iterable tableList = tables.getTables();
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tableList, 10));
      // Maps table id to name with a capacity of at least 16. A duplicate id keeps the last name.
      // A receipt whose table id is missing from this map adds no name to the unpaid alert.
      LinkedHashMap tableNameById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      for (TableDto table : (Iterable<TableDto>) tableList) {
         tableNameById.put(table.getId(), table.getName());
      }

      ZoneId zone = ZoneId.systemDefault();
      Long observedAtMs = device.getObservedAtMs();
      // Without the day flag no alerts are shown at all, whatever the device or task state, and
      // the empty list is returned before any filtering.
      if (!day) {
         return EmptyList.INSTANCE;
      }

      ArrayList alerts = new ArrayList<>();
      ArrayList unpaid = new ArrayList<>();
      Iterator iterator = attention.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         FiscalIntentEntity it = (FiscalIntentEntity) element;
         // An unpaid receipt is a RECEIPT intent that reached DONE but has no payment recorded and
         // is not orphaned.
         if (Intrinsics.areEqual(it.getKind(), "RECEIPT") && Intrinsics.areEqual(it.getState(), "DONE")
                 && !it.getPaymentRecorded() && !it.getOrphan()) {
            unpaid.add(element);
         }
      }

      // Passed together with ReceiptTimeComparator, which compares creation times.
      List unpaidReceipts = w2.l_2.Q0(unpaid, new ReceiptTimeComparator());
      if (!unpaidReceipts.isEmpty()) {
         ArrayList unpaidByTable = new ArrayList<>();
         for (Object element : unpaidReceipts) {
            String tableId = ((FiscalIntentEntity) element).getTableId();
            // A receipt with no table id, or with a table that is not in the current tables list,
            // contributes no name.
            String name = tableId != null ? (String) tableNameById.get(tableId) : null;
            if (name != null) {
               unpaidByTable.add(name);
            }
         }

         List names = w2.l_2.z0(unpaidByTable);
         // The suffix is chosen as follows. When there are table names, they are joined with ", ".
         // When there are no names and exactly one receipt, there is no suffix. When there are no
         // names and, say, three receipts, the count 3 is formatted into the text.
         String unpaidH = LogFormatter.concat("Чек пробит, оплата не записана",
                 names.isEmpty()
                         ? unpaidReceipts.size() == 1 ? "" : LogFormatter.formatCount(unpaidReceipts.size(), ": чеков ")
                         : ": ".concat(w2.l_2.H0(names, ", ", null, null, new SemanticsLambda(25), 30)));

         // First unpaid receipt whose table is still known, so the strip can open it.
         String unpaidTableId = null;
         for (Object element : unpaidReceipts) {
            String tableId = ((FiscalIntentEntity) element).getTableId();
            if (tableId != null && tableNameById.containsKey(tableId)) {
               unpaidTableId = tableId;
               break;
            }
         }

         // UNPAID_RECEIPT carries the table id, which may be null, and no task id.
         alerts.add(new FiscalStrip(FiscalStripKind.UNPAID_RECEIPT, unpaidH, "Открыть", true, unpaidTableId, null, 32));
      }

      FiscalDeviceProfile profile = device.getProfile();
      // Every later alert needs an enabled device profile. With a null or disabled profile, only
      // the unpaid-receipt strip can appear.
      if (profile != null && profile.getEnabled()) {
         ArrayList refundsInFlight = new ArrayList<>();
         for (Object element : attention) {
            FiscalIntentEntity it = (FiscalIntentEntity) element;
            String kind = it.getKind();
            String state = it.getState();
            // A refund intent that is still SENDING or UNKNOWN may or may not have reached the
            // device, so the matching task is kept out of the due list.
            if (Intrinsics.areEqual(kind, "REFUND") && (Intrinsics.areEqual(state, "SENDING") || Intrinsics.areEqual(state, "UNKNOWN"))) {
               refundsInFlight.add(element);
            }
         }

         ArrayList refundIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(refundsInFlight, 10));
         for (Object element : refundsInFlight) {
            refundIds.add(((FiscalIntentEntity) element).getExternalId());
         }

         // Matching uses the external id. A refund task whose external id belongs to an in-flight
         // intent goes to the grey list, and every other refund task is due, so each task lands in
         // exactly one of the two lists.
         Set inflight = w2.l_2.X0(refundIds);
         ArrayList greyRefund = new ArrayList<>();
         for (Object element : refunds) {
            if (inflight.contains(((FiscalTaskDto) element).getExternalId())) {
               greyRefund.add(element);
            }
         }

         ArrayList dueRefund = new ArrayList<>();
         for (Object element : refunds) {
            if (!inflight.contains(((FiscalTaskDto) element).getExternalId())) {
               dueRefund.add(element);
            }
         }

         if (!greyRefund.isEmpty()) {
            // Unlike the due strip, this one does not depend on shiftOpen.
            String refundHint = LogFormatter.concat("Возврат: неизвестно, пробит ли чек — ", FiscalTaskLabels.describeRefunds(greyRefund));
            // The strip's task id comes from the task taken from the list. The null check lets the
            // strip be built without a task id.
            FiscalTaskDto task = (FiscalTaskDto) w2.l_2.O0(greyRefund);
            String taskId = task != null ? task.getTaskId() : null;
            alerts.add(new FiscalStrip(FiscalStripKind.REFUND_UNKNOWN, refundHint, "Проверить", true, null, taskId, 16));
         }

         // Due refunds are offered only while the app shift is open. A single refund is described
         // by its order or receipt, and several are described only by their count.
         if (!dueRefund.isEmpty() && shiftOpen) {
            String refundText = dueRefund.size() == 1
                    ? LogFormatter.concat("Возврат на ФР: ", FiscalTaskLabels.describeRefunds(dueRefund))
                    : LogFormatter.formatCount(dueRefund.size(), "Возвратов на ФР: ");
            FiscalTaskDto task = (FiscalTaskDto) w2.l_2.O0(dueRefund);
            String taskId = task != null ? task.getTaskId() : null;
            alerts.add(new FiscalStrip(FiscalStripKind.REFUND_DUE, refundText, "Оформить", false, null, taskId, 16));
         }

         // Uses the same split as for refunds, but compares TASK_RECEIPT intents with the receipt
         // task list.
         ArrayList receiptsInFlight = new ArrayList<>();
         Iterator attentionIterator = attention.iterator();
         while (attentionIterator.hasNext()) {
            Object element = attentionIterator.next();
            FiscalIntentEntity it = (FiscalIntentEntity) element;
            String kind = it.getKind();
            String state = it.getState();
            if (Intrinsics.areEqual(kind, "TASK_RECEIPT") && (Intrinsics.areEqual(state, "SENDING") || Intrinsics.areEqual(state, "UNKNOWN"))) {
               receiptsInFlight.add(element);
            }
         }

         ArrayList receiptIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiptsInFlight, 10));
         for (Object element : receiptsInFlight) {
            receiptIds.add(((FiscalIntentEntity) element).getExternalId());
         }

         Set pendingReceipt = w2.l_2.X0(receiptIds);
         ArrayList unknownReceipts = new ArrayList<>();
         for (Object element : receipts) {
            if (pendingReceipt.contains(((FiscalTaskDto) element).getExternalId())) {
               unknownReceipts.add(element);
            }
         }

         ArrayList dueReceipts = new ArrayList<>();
         for (Object element : receipts) {
            if (!pendingReceipt.contains(((FiscalTaskDto) element).getExternalId())) {
               dueReceipts.add(element);
            }
         }

         if (!unknownReceipts.isEmpty()) {
            String receiptHint = LogFormatter.concat("Чек по оплате: неизвестно, пробит ли — ", FiscalTaskLabels.describePayments(unknownReceipts));
            FiscalTaskDto task = (FiscalTaskDto) w2.l_2.O0(unknownReceipts);
            String taskId = task != null ? task.getTaskId() : null;
            alerts.add(new FiscalStrip(FiscalStripKind.RECEIPT_UNKNOWN, receiptHint, "Проверить", true, null, taskId, 16));
         }

         if (!dueReceipts.isEmpty() && shiftOpen) {
            String meta;
            if (dueReceipts.size() == 1) {
               meta = LogFormatter.concat("Оплата без чека: ", FiscalTaskLabels.describePayments(dueReceipts));
            } else {
               int count = dueReceipts.size();
               long sum = 0L;
               // For several due receipts the amounts are summed as a long. For example, tasks of
               // 150 and 250 give count 2 and a sum of 400 for formatMoney.
               for (Object element : dueReceipts) {
                  sum += ((FiscalTaskDto) element).getAmount();
               }

               meta = "Оплаты без чека: " + count + " на " + ShiftSync.Companion.formatMoney(sum);
            }

            FiscalTaskDto task = (FiscalTaskDto) w2.l_2.O0(dueReceipts);
            String taskId = task != null ? task.getTaskId() : null;
            alerts.add(new FiscalStrip(FiscalStripKind.RECEIPT_DUE, meta, "Пробить", false, null, taskId, 16));
         }

         FiscalStatus status = device.getStatus();
         // The device-shift checks run only when the status reports an open device shift.
         // Otherwise a SHIFT_NOT_OPENED hint is added if an app shift id exists and the app shift
         // is open.
         if (status != null && status.getShiftOpen()) {
            Long expiresAt = status.getShiftExpiresAtEpochSec();
            // An expiry of zero or less is treated as absent, so no expiry strip is produced.
            if (expiresAt == null || expiresAt <= 0L) {
               expiresAt = null;
            }

            if (expiresAt != null) {
               // Estimate the device clock now from the last status snapshot.
               long msPerSec = 1000;
               long nowSec = nowMs / msPerSec;
               long observedSec = (observedAtMs != null ? observedAtMs : nowMs) / msPerSec;
               Long deviceTime = status.getDeviceTimeEpochSec();
               long mirrored = deviceTime != null ? deviceTime : observedSec;
               long dt = nowSec - observedSec;
               // Device time is taken at the moment of observation, and the local time elapsed
               // since then is added, with a negative interval clamped to 0. Example: nowMs
               // 10,000,500 gives nowSec 10000, observedAtMs 9,400,000 gives 9400, and a device
               // time of 9500 gives deviceNowSec 10100. With no observation time the interval is
               // 0, and with no device time the observation time is used.
               long deviceNowSec = mirrored + (dt < 0L ? 0L : dt);
               long remainingSec = expiresAt - deviceNowSec;
               // Zero or less means the device shift is past expiry. With 3600 s or more
               // remaining, no strip is added. In the example, an expiry of 11900 leaves 1800 s,
               // so SHIFT_EXPIRES_SOON is added.
               if (remainingSec <= 0L) {
                  alerts.add(new FiscalStrip(FiscalStripKind.SHIFT_EXPIRED,
                          "Смена ФР открыта больше 24 часов: чеки не пройдут, пока её не закроют",
                          "Закрыть смену ФР", true, null, null, 48));
               } else if (remainingSec < 3600L) {
                  // The displayed time is nowSec plus the remaining seconds, shown in the system
                  // zone on the local clock rather than the device clock. In the example this is
                  // epoch second 11800.
                  String expiresText = MessageFormatter.concat("Смена ФР закроется в ",
                          FiscalTaskLabels.TIME_FORMAT.format(Instant.ofEpochSecond(nowSec + remainingSec).atZone(zone)),
                          ". Закройте и откройте её заранее");
                  alerts.add(new FiscalStrip(FiscalStripKind.SHIFT_EXPIRES_SOON, expiresText, "Настройки ФР", false, null, null, 48));
               }
            }

            // The app shift has loaded and is closed while the device shift is still open.
            if (shiftLoaded && !shiftOpen) {
               alerts.add(new FiscalStrip(FiscalStripKind.SHIFT_NOT_CLOSED, "Смена закрыта, а смена ФР открыта",
                       "Закрыть смену ФР", false, null, null, 48));
            }

            // Ok adds nothing. NotAdded and Unconfirmed each add a strip with their amount, and
            // any other result throws NoWhenBranchMatchedException.
            CashCheckResult cash = FiscalIntentHandler.Companion.findOpenShiftCash(attention, nowMs);
            if (!cash.equals(Ok.INSTANCE)) {
               if (cash instanceof NotAdded) {
                  String cashText = LogFormatter.concat("Размен на ФР не внесён: ",
                          ShiftSync.Companion.formatMoney(((NotAdded) cash).getAmount()));
                  alerts.add(new FiscalStrip(FiscalStripKind.CASH_NOT_ADDED, cashText, "Внести", false, null, null, 48));
               } else {
                  if (!(cash instanceof Unconfirmed)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  String cashText = MessageFormatter.concat("Внесение размена ",
                          ShiftSync.Companion.formatMoney(((Unconfirmed) cash).getAmount()),
                          " на ФР не подтверждено");
                  alerts.add(new FiscalStrip(FiscalStripKind.CASH_UNCONFIRMED, cashText, "Проверить", false, null, null, 48));
               }
            }

            // Removals are listed from the attention intents, using a device-shift opening time
            // derived from the status and the observation time. Only unconfirmed removals raise an
            // alert.
            ArrayList removals = FiscalIntentHandler.Companion.listRemovals(attention, nowMs,
                    FiscalIntentHandler.Companion.shiftOpenedAt(status, observedAtMs));
            ArrayList unconfirmedRemovals = new ArrayList<>();
            for (Object element : removals) {
               if (((FiscalRemovalDue) element).getUnconfirmed()) {
                  unconfirmedRemovals.add(element);
               }
            }

            FiscalRemovalDue removal = (FiscalRemovalDue) w2.l_2.D0(unconfirmedRemovals);
            if (removal != null) {
               // One strip covers all unconfirmed removals. It names the amount of the removal
               // taken from the list and counts the rest; for example, three unconfirmed removals
               // give more = 2.
               int more = unconfirmedRemovals.size() - 1;
               String removalText = LogFormatter.concat("Изъятие ", ShiftSync.Companion.formatMoney(removal.getAmount()),
                       " на ФР не подтверждено",
                       more > 0 ? LogFormatter.formatCount(more, " и ещё ") : "");
               alerts.add(new FiscalStrip(FiscalStripKind.REMOVAL_UNCONFIRMED, removalText, "Проверить", false, null, null, 48));
               // Returns the same list as the final return, since no checks come after this one.
               return alerts;
            }
         } else if (shiftId != null && shiftOpen) {
            alerts.add(new FiscalStrip(FiscalStripKind.SHIFT_NOT_OPENED, "Смена ФР не открыта: её откроет первый чек",
                    "Настройки ФР", false, null, null, 48));
         }
      }

      // The strips appear in the order of the checks above.
      return alerts;
   }
}
