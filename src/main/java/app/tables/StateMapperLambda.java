package app.tables;

import app.sync.TableOutboxState;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.bravevio.cashier.core.network.dto.CurrentOrderSummaryDto;
import ru.bravevio.cashier.core.network.dto.TableDto;

/**
 * One class serves the hall's state mapper (kind 0). The four fields are named after the
 * payment inputs but hold whatever the selected mapper combines.
 */
public final class StateMapperLambda extends B2.i_2 implements I2.h_2<Object> {
    public Object tables;
    public Object method;
    public Object split;
    public Object cash;
    public final int kind;

    public StateMapperLambda(int i, kotlin.coroutines.Continuation completion, int kind) {
        super(i, completion);
        this.kind = kind;
    }

    /**
     * Each call builds a fresh instance with the same `kind`, so captured inputs are never shared
     * between concurrent calls.
     */
    @Override
    public final Object a(Object p0, Object p1, Object p2, Object p3, Serializable p4) {
        switch (kind) {
            default: {
                var s = new StateMapperLambda(5, (kotlin.coroutines.Continuation)p4, 0);
                s.tables= p0;
                s.method=p1;
                s.split = p2;
                s.cash = p3;
                return s.o(v2.z_2.a);
            }
        }
    }

    @Override
    public final Object o(Object p0) {
        switch (kind) {
            default: {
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
                    // When the selected zone is missing or gone, this falls back to the first
                    // zone, and to "hall" if there are no zones. That literal must match the
                    // default applied to tables with a null zone below, or those tables disappear.
                    zone = (String)w2.l_2.D0(zones);
                    if (zone == null) {
                        zone = "hall";
                    }
                }
                final List tables = state.tables;
                J2.l_2.e(tables, "<this>");
                J2.l_2.e(syncTargetFilter, "queued");
                final Set queuedIds = syncTargetFilter.getOrderIds();
                final List list;
                // With no queued orders the original list is reused as is, and no copies are made.
                if (queuedIds.isEmpty()) {
                    list = tables;
                } else {
                    // tables whose current order is queued are shown as free
                    final ArrayList updated = new ArrayList<>(w2.n_2.q0(tables, 10));
                    list = updated;
                    for (TableDto tableDto : (List<TableDto>)tables) {
                        final Iterable ids = (Iterable)queuedIds;
                        final CurrentOrderSummaryDto currentOrderSummaryDto = tableDto.currentOrder;
                        // A table without a current order is tested with a null id, so it only
                        // matches if the queued set contains null.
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
                    // Tables without a zone belong to "hall", the same default used for the
                    // selected zone.
                    if (tableZone == null) {
                        tableZone = "hall";
                    }
                    if (tableZone.equals(zone)) {
                        filtered.add(item);
                    }
                }
                // `allTables` gets the list with queued orders freed but not zone-filtered.
                // `zones` stays as reported by the state even when "hall" was used as a fallback.
                return new HallUiState(filtered, list, zones, zone, state.isLoading, state.isLoaded,
                    state.errorMessage, state.refreshError, map);
            }
        }
    }
}
