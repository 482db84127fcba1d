/*
 * Immutable snapshot of the hall screen: the zone-filtered tables, the full table list, the zones,
 * the selected zone, loading and error flags and a map of local carts, with equality over every
 * field. StateMapperLambda kind 0 builds it, passing the filtered list as tables and the full list
 * as allTables.
 */
package app.tables;

import A.k0_2;

import java.util.List;
import java.util.Map;

import ru.bravevio.cashier.core.network.dto.TableDto;

/**
 * equals compares all nine fields in turn and returns false at the first mismatch, and hashCode
 * mixes the same nine fields.
 */
public final class HallUiState {
    /**
     * tables holds only the selected zone's tables, while allTables keeps every table, including
     * those shown as free because their order is queued.
     */
    public final List<TableDto> allTables, tables;
    public final java.util.List<String> zones;
    public final String selectedZone;
    public final Map localCarts;
    public final boolean isLoading, isLoaded;
    public final String errorMessage;
    public final String refreshError;


    /**
     * Parameter order differs from field order: tables comes before allTables and localCarts comes
     * last. tables, allTables, zones and localCarts are each passed to J2.l_2.e, while
     * selectedZone and both error strings are not.
     */
    public HallUiState(
        final List<TableDto> tables,
        final List<TableDto> allTables,
        final List<String> zones,

        final String selectedZone,
        final boolean isLoading, final boolean isLoaded,
        final String errorMessage,
        final String refreshError,
        final Map localCarts) {
        J2.l_2.e(tables, "tables");
        J2.l_2.e(allTables, "allTables");
        J2.l_2.e(zones, "zones");
        J2.l_2.e(localCarts, "localCarts");
        this.tables         = tables;
        this.allTables      = allTables;
        this.zones          = zones;

        this.selectedZone   = selectedZone;
        this.isLoading      = isLoading;
        this.isLoaded       = isLoaded;
        this.errorMessage   = errorMessage;

        this.refreshError   = refreshError;
        this.localCarts     = localCarts;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HallUiState)) {
            return false;
        }
        final HallUiState other2 = (HallUiState)other;
        if (!J2.l_2.a(this.tables, other2.tables)) {
            return false;
        }
        if (!J2.l_2.a(this.allTables, other2.allTables)) {
            return false;
        }
        if (!J2.l_2.a(this.zones, other2.zones)) {
            return false;
        }

        if (!J2.l_2.a(this.selectedZone, other2.selectedZone)) {
            return false;
        }
        final boolean isLoading = this.isLoading, isLoading2 = other2.isLoading;
        if (isLoading != isLoading2) {
            return false;
        }
        final boolean isLoaded = this.isLoaded, isLoaded2 = other2.isLoaded;
        if (isLoaded != isLoaded2) {
            return false;
        }
        if (!J2.l_2.a(this.errorMessage, other2.errorMessage)) {
            return false;
        }

        if (!J2.l_2.a(this.refreshError, other2.refreshError)) {
            return false;
        }
        if (!J2.l_2.a(this.localCarts, other2.localCarts)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tables.hashCode();
        hashCode = k.r.c(hashCode * 31, 31, this.allTables);
        hashCode = k.r.c(hashCode, 31, this.zones);

        hashCode = k0_2.d(this.selectedZone, hashCode, 31);
        hashCode = k.r.d(this.isLoading, hashCode, 31);
        hashCode = k.r.d(this.isLoaded, hashCode, 31);

        // errorMessage and refreshError may be null, and then they add 0 before the multiply by
        // 31.
        final String errorMessage = this.errorMessage;
        hashCode = (hashCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;

        final String refreshError = this.refreshError;
        hashCode = (hashCode + (refreshError != null ? refreshError.hashCode() : 0)) * 31;
        // localCarts is added last, with no trailing multiply by 31.
        return this.localCarts.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HallUiState(tables=");
        sb.append(this.tables);
        sb.append(", allTables=");
        sb.append(this.allTables);
        sb.append(", zones=");
        sb.append(this.zones);

        sb.append(", selectedZone=");
        sb.append(this.selectedZone);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isLoaded=");
        sb.append(this.isLoaded);
        sb.append(", errorMessage=");
        k.r.p(sb, this.errorMessage, ", refreshError=", this.refreshError, ", localCarts=");
        sb.append(this.localCarts);
        sb.append(")");
        return sb.toString();
    }
}
