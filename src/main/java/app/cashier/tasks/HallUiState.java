/*
 * Immutable state for the hall screen: nine final fields set once in the constructor. equals,
 * hashCode and toString each cover all nine fields in the same order. Equality is structural, so
 * two instances built from equal lists, maps and strings compare equal and hash alike. A new field
 * must be added to all three methods to keep them in agreement.
 */
package app.cashier.tasks;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import common.Outlines;

public final class HallUiState {
    public final Map localCarts;
    public final String selectedZone;
    public final boolean isLoading;
    public final boolean isLoaded;
    public final String errorMessage;
    public final String refreshError;
    public final List tables;
    public final List allTables;
    public final List zones;

    /**
     * Only the three lists and localCarts are checked, and a null among them throws. selectedZone,
     * errorMessage and refreshError may be null. The parameter order differs from the field
     * declaration order.
     */
    public HallUiState(List tables, List allTables, List zones, String selectedZone, boolean isLoading, boolean isLoaded, String errorMessage, String refreshError, Map localCarts) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        Intrinsics.checkNotNullParameter(allTables, "allTables");
        Intrinsics.checkNotNullParameter(zones, "zones");
        Intrinsics.checkNotNullParameter(localCarts, "localCarts");
        this.tables = tables;
        this.allTables = allTables;
        this.zones = zones;
        this.selectedZone = selectedZone;
        this.isLoading = isLoading;
        this.isLoaded = isLoaded;
        this.errorMessage = errorMessage;
        this.refreshError = refreshError;
        this.localCarts = localCarts;
    }

    /**
     * Compares field by field and returns at the first difference. Intrinsics.areEqual accepts
     * null on either side, which the three nullable strings need.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HallUiState)) {
            return false;
        }
        HallUiState hallUiState = (HallUiState) obj;
        if (!Intrinsics.areEqual(this.tables, hallUiState.tables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allTables, hallUiState.allTables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zones, hallUiState.zones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedZone, hallUiState.selectedZone)) {
            return false;
        }
        if (this.isLoading != hallUiState.isLoading) {
            return false;
        }
        if (this.isLoaded != hallUiState.isLoaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, hallUiState.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshError, hallUiState.refreshError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localCarts, hallUiState.localCarts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds into this hash, so equal objects get equal hashes.
        int listsHash = Outlines.mixHash(Outlines.mixHash(this.tables.hashCode() * 31, 31, this.allTables), 31, this.zones);
        int zoneHash = Outlines.mixNullableHash(this.selectedZone, listsHash, 31);
        int loadingHash = Outlines.mixBooleanHash(this.isLoading, zoneHash, 31);
        int loadedHash = Outlines.mixBooleanHash(this.isLoaded, loadingHash, 31);
        String str2 = this.errorMessage;
        // A null string counts as 0. With loadedHash = 1 and both error strings null, hashCode is
        // 31 and withRefreshError is 961, so the result is 961 plus the map's hash. localCarts is
        // added last, with no further multiply.
        int hashCode = (loadedHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.refreshError;
        int withRefreshError = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        return this.localCarts.hashCode() + withRefreshError;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HallUiState(tables=");
        builder.append(this.tables);
        builder.append(", allTables=");
        builder.append(this.allTables);
        builder.append(", zones=");
        builder.append(this.zones);
        builder.append(", selectedZone=");
        builder.append(this.selectedZone);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isLoaded=");
        builder.append(this.isLoaded);
        builder.append(", errorMessage=");
        // Receives the error message, the refreshError label, the refresh error and the localCarts
        // label, in that order.
        Outlines.appendAll(builder, this.errorMessage, ", refreshError=", this.refreshError, ", localCarts=");
        return builder.append(this.localCarts).append(")").toString();
    }
}
