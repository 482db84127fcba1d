/*
 * Combines two values into one derived value, for five kinds: a DisplayPrefs, a Pair of payment
 * states, rows for stuck operations labelled with their table, a fiscal status summary, and the
 * amount still needed to reach a supplier's minimum order. invoke receives the two values and a
 * Continuation, creates a new instance with the same kind, stores the values in first and second,
 * and runs invokeSuspend at once. No branch suspends, so the derived value comes straight back
 * from invoke.
 */
package app.cashier.ui;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.coroutines.LogFormatter;
import app.display.DisplayMode;
import app.fiscal.DeviceState;
import app.fiscal.FiscalStatus;
import app.fiscal.FiscalTexts;
import app.fiscal.shift.StuckOpRow;
import app.payment.PaymentSettingsUiState;
import app.payment.PaymentUiState;
import app.store.StockEntry;
import app.sync.StuckOperation;
import app.tables.TablesUiState;
import app.ui.screens.CashierScreens;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.core.fiscal.FiscalDeviceProfile;
import ru.bravevio.cashier.core.network.dto.FiscalConfigDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

public final class MappingSuspendLambda extends SuspendLambda implements Function3 {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it; its type depends on kind.
     */
    public Object first;
    public Object second;
    public final int kind;

    /**
     * arity is 3 in every call made here, matching the two values plus the Continuation.
     */
    public MappingSuspendLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when result is a failure; invoke passes Unit.INSTANCE,
                // so here it returns normally.
                ResultKt.throwOnFailure(result);
                return new DisplayPrefs((DisplayMode) this.first, (String) this.second);
            case 1:
                ResultKt.throwOnFailure(result);
                // Keeps both payment states unchanged, as first and second of the Pair.
                return new Pair((PaymentUiState) this.first, (PaymentSettingsUiState) this.second);
            case 2: {
                ResultKt.throwOnFailure(result);
                List<StuckOperation> orders = (List) this.first;
                Iterable<TableDto> tables = ((TablesUiState) this.second).tables;
                // The map starts with at least 16 slots; a tables Iterable that is not a
                // Collection is sized as if it held 10.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tables, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // Maps table id to table number; a repeated id keeps the number of the last table
                // with that id.
                for (TableDto tableDto : tables) {
                    linkedHashMap.put(tableDto.id, tableDto.number);
                }
                Iterable<StuckOperation> orders2 = orders;
                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(orders2, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                // One row per operation, in the order of orders; no operation is dropped.
                for (StuckOperation stuckOperation : orders2) {
                    String opId = stuckOperation.opId;
                    String type = stuckOperation.type;
                    String reason = stuckOperation.reason;
                    // Null when the operation's tableId matches no table, in which case the label
                    // gets no table suffix.
                    String tableName = (String) linkedHashMap.get(stuckOperation.tableId);

                    // Fallback label for any type not listed below; cancel_order, create_order,
                    // move_order and pay_order each get their own label.
                    String opLabel = "Операция";
                    Intrinsics.checkNotNullParameter(type, "type");
                    switch (type) {
                        case "cancel_order":
                            opLabel = "Отмена заказа";
                            break;
                        case "create_order":
                            opLabel = "Заказ";
                            break;
                        case "move_order":
                            opLabel = "Перенос заказа";
                            break;
                        case "pay_order":
                            opLabel = "Оплата";
                            break;
                        default:
                            break;
                    }
                    String opLabel2 = opLabel;
                    if (tableName != null) {
                        // E.g. type pay_order on a table whose number is 7: the pay_order label,
                        // the table separator and 7 are combined by LogFormatter.format.
                        opLabel2 = LogFormatter.format(opLabel2, " · стол № ", tableName);
                    }
                    arrayList.add(new StuckOpRow(opId, opLabel2, reason));
                }
                return arrayList;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                DeviceState deviceState = (DeviceState) this.first;
                FiscalConfigDto fiscalConfigDto = (FiscalConfigDto) this.second;
                // Only the provider value "fiscat" enables the summary; a null config counts as
                // not matching.
                boolean isFiscat = fiscalConfigDto != null && Intrinsics.areEqual(fiscalConfigDto.provider, "fiscat");
                ZoneId zoneId = ZoneId.systemDefault();
                Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
                // deviceState must be non-null even when the summary will end up null.
                Intrinsics.checkNotNullParameter(deviceState, "device");
                String summary = null;
                // The result stays null unless the provider matches and the device profile exists
                // and is enabled; in that case a missing status gives a fixed fallback text
                // instead of a summary.
                if (isFiscat) {
                    FiscalDeviceProfile fiscalDeviceProfile = deviceState.profile;
                    if (fiscalDeviceProfile != null && fiscalDeviceProfile.enabled) {
                        FiscalStatus fiscalStatus = deviceState.status;
                        if (fiscalStatus != null) {
                            summary = FiscalTexts.statusSummary(fiscalStatus, zoneId);
                        } else {
                            summary = "нет данных";
                        }
                    }
                }
                return summary;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Map<String, StockEntry> stock = (Map) this.first;
                StoreSupplierProfileDto supplier = (StoreSupplierProfileDto) this.second;
                // Amount still missing up to the supplier's threshold, or null when reached
                if (supplier != null) {
                    Long amount = supplier.minOrderAmount;
                    if (amount != null) {
                        long amountValue = amount;
                        if (amountValue > 0) {
                            Collection<StockEntry> entries = stock.values();
                            // E.g. a minimum of 1000 with entries priced 150 × 4 and 99.5 × 2
                            // gives a total of 600 + 199 = 799, so 201 is returned; a total of
                            // 1000 or more gives null.
                            long total = 0;
                            for (StockEntry stockEntry : entries) {
                                // Each line's price times quantity is rounded through
                                // CashierScreens.roundToLong before it is added.
                                total += CashierScreens.roundToLong(stockEntry.item.price * stockEntry.quantity);
                            }
                            Number number = new Long(amountValue - total);
                            if (number.longValue() > 0) {
                                return number;
                            }
                            return null;
                        }
                    }
                    return null;
                }
                return null;
            }
        }
    }

    /**
     * Each call builds a new instance, so separate invocations never share first and second.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Continuation continuation = (Continuation) p3;
                MappingSuspendLambda suspendLambda = new MappingSuspendLambda(3, continuation, 0);
                suspendLambda.first = (DisplayMode) p1;
                suspendLambda.second = (String) p2;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation continuation = (Continuation) p3;
                MappingSuspendLambda suspendLambda = new MappingSuspendLambda(3, continuation, 1);
                suspendLambda.first = (PaymentUiState) p1;
                suspendLambda.second = (PaymentSettingsUiState) p2;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation continuation = (Continuation) p3;
                MappingSuspendLambda suspendLambda = new MappingSuspendLambda(3, continuation, 2);
                suspendLambda.first = (List) p1;
                suspendLambda.second = (TablesUiState) p2;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Continuation continuation = (Continuation) p3;
                MappingSuspendLambda suspendLambda = new MappingSuspendLambda(3, continuation, 3);
                suspendLambda.first = (DeviceState) p1;
                suspendLambda.second = (FiscalConfigDto) p2;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation continuation = (Continuation) p3;
                MappingSuspendLambda suspendLambda = new MappingSuspendLambda(3, continuation, 4);
                suspendLambda.first = (Map) p1;
                suspendLambda.second = (StoreSupplierProfileDto) p2;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
