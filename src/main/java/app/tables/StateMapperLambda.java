/*
 * Combines four upstream values into one UI state, with kind choosing the mapping. Kind 0 builds a
 * HallUiState from tables, the selected zone, local carts and the outbox state. Kind 1 rebuilds a
 * FiscalUiState with shift and cash-check data, and any other kind builds a SettingsUiState. a()
 * does not map on its own receiver: it creates a new instance of the same kind, stores the four
 * arguments in the slots tables, method, split and cash, and runs o(), which reads them back. The
 * slot names do not describe their contents; each kind casts them to its own types.
 */
package app.tables;

import app.sync.TableOutboxState;

import app.fiscal.shift.FiscalShiftMessage;
import app.fiscal.NothingToDo;

import app.fiscal.shift.FiscalUiState;
import app.fiscal.shift.FiscalShiftUi;
import app.fiscal.shift.PrintingConfig;
import app.fiscal.shift.SettingsUiState;
import app.fiscal.shift.FiscalResult;
import app.fiscal.CashCheckResult;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.bravevio.cashier.core.network.dto.CurrentOrderSummaryDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

/**
 * Each call to a() uses a fresh instance, so one call's inputs never overwrite another's slots.
 */
public final class StateMapperLambda extends B2.i_2 implements I2.h_2<Object> {
    public Object tables;
    public Object method;
    public Object split;
    public Object cash;
    public final int kind;


    /**
     * i is passed to the superclass, and a() always passes 5.
     */
    public StateMapperLambda(int i, Continuation completion, int kind) {
        super(i, completion);
        this.kind = kind;
    }

    @Override
    public final Object a(Object p0, Object p1, Object p2, Object p3, Serializable p4) {
        switch (kind) {
            case 0: {
                var s = new StateMapperLambda(5, (Continuation)p4, 0);
                s.tables= p0;
                s.method=p1;
                s.split = p2;
                s.cash = p3;
                return s.o(v2.z_2.a);
            }
            case 1: {
                var s = new StateMapperLambda(5, (Continuation)p4, 1);
                s.tables = p0;
                s.method = p1;
                s.split = p2;
                s.cash = p3;
                return s.o(v2.z_2.a);
            }
            default: {
                var s = new StateMapperLambda(5, (Continuation)p4, 2);
                s.tables = p0;
                s.method = p1;
                s.split = p2;
                s.cash = p3;
                return s.o(v2.z_2.a);
            }
        }
    }

    @Override
    public final Object o(Object p0) {
        switch (kind) {
            case 0: {
                v2.a.e(p0);
                final TablesUiState state = (TablesUiState)this.tables;
                String zone = (String)this.method;
                final Map map = (Map)split;
                final TableOutboxState syncTargetFilter = (TableOutboxState)cash;
                final List zones = state.buildFilterOptions();
                // keep the selected zone if it still exists, else fall back to the first one
                findZone: {
                    if (zone != null) {
                        if (!zones.contains(zone)) {
                            zone = null;
                        }
                        if (zone != null) {
                            break findZone;
                        }
                    }
                    zone = (String)w2.l_2.D0(zones);
                    if (zone == null) {
                        zone = "hall";
                    }
                }
                final List tables = state.tables;
                J2.l_2.e(tables, "<this>");
                J2.l_2.e(syncTargetFilter, "queued");
                final Set queuedIds = syncTargetFilter.orderIds;
                final List list;
                // With no queued ids the list is used as it is; otherwise a new list of the same
                // length and order is built.
                if (queuedIds.isEmpty()) {
                    list = tables;
                } else {
                    // tables whose current order is queued are shown as free
                    final ArrayList updated = new ArrayList<>(w2.n_2.q0(tables, 10));
                    list = updated;
                    for (TableDto tableDto : (List<TableDto>)tables) {
                        final Iterable ids = (Iterable)queuedIds;
                        final CurrentOrderSummaryDto currentOrderSummaryDto = tableDto.currentOrder;
                        // A table without a current order passes null as the id to y0; a matching
                        // table is replaced by a copy with "free", false and null.
                        if (w2.l_2.y0(ids, currentOrderSummaryDto != null ? currentOrderSummaryDto.id : null)) {
                            tableDto = TableDto.copy(tableDto, "free", false, null);
                        }
                        updated.add(tableDto);
                    }
                }
                final ArrayList filtered = new ArrayList<>();
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final Object item = iterator.next();
                    String tableZone = ((TableDto)item).zone;
                    // A table without a zone is filed under "hall", the same value as the zone
                    // fallback, so tables with no zone appear when "hall" is selected.
                    if (tableZone == null) {
                        tableZone = "hall";
                    }
                    if (tableZone.equals(zone)) {
                        filtered.add(item);
                    }
                }
                // tables receives only the selected zone's tables, and allTables receives the full
                // list after the queued replacements.
                return new HallUiState(filtered, list, zones, zone, state.isLoading, state.isLoaded,
                    state.errorMessage, state.refreshError, map);
            }
            case 1: {
                v2.a.e(p0);
                final FiscalUiState state = (FiscalUiState)this.tables;
                final FiscalShiftUi shiftUi = (FiscalShiftUi)this.method;
                CashCheckResult cashDue = (CashCheckResult)this.split;
                List removals = (List)this.cash;
                final String message = shiftUi.busy;
                final FiscalShiftMessage status = shiftUi.message;
                final boolean loading = shiftUi.askForceClose;
                final Boolean cashEnabled = state.shiftOpen;
                final Boolean enabledValue = Boolean.TRUE;
                // cash data only counts when cash is enabled
                if (!J2.l_2.a(cashEnabled, enabledValue)) {
                    cashDue = NothingToDo.INSTANCE;
                }
                if (!J2.l_2.a(state.shiftOpen, enabledValue)) {
                    removals = w2.t_2.d;
                }
                // Each argument comes from the state field read into it, whatever the local
                // variable is called, and the constructor receives the arguments positionally in
                // this order.
                final boolean enabled = state.visible;
                final String address = state.address;
                final String deviceName = state.addressError;
                final boolean connected = state.hasSavedAddress;
                final boolean shiftOpen = state.printsReceipts;
                final boolean busy = state.drawerOnFr;
                final boolean printing = state.checking;
                final FiscalResult shiftInfo = state.result;
                final Boolean currentCashEnabled = state.shiftOpen;
                J2.l_2.e(address, "address");
                J2.l_2.e(cashDue, "cashDue");
                J2.l_2.e(removals, "removals");
                return new FiscalUiState(enabled, address, deviceName, connected, shiftOpen, busy, printing, shiftInfo,
                    currentCashEnabled, message, status, loading, cashDue, removals);
            }
            default: {
                v2.a.e(p0);
                final Pair pair = (Pair)this.tables;
                final Triple triple = (Triple)this.method;
                final Pair secondPair = (Pair)this.split;
                // Positional build: the first pair gives two Strings, the triple a String and two
                // Booleans, the second pair a List and a Boolean, and the PrintingConfig its
                // profiles, defaultId, sections and directory. A slot holding another type fails
                // with ClassCastException.
                final PrintingConfig details = (PrintingConfig)this.cash;

                return new SettingsUiState(
                    (String)pair.getFirst(), (String)pair.getSecond(), (String)triple.getFirst(), (Boolean)triple.getSecond(), (Boolean)triple.getThird(), (List)secondPair.getFirst(),
                    (Boolean)secondPair.getSecond(), details.profiles, details.defaultId, (List)details.sections, details.directory);
            }
        }
    }
}
