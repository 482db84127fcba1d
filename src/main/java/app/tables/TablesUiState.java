/*
 * Immutable snapshot of the tables screen: the table list, loading and loaded flags, and two
 * optional error messages. buildFilterOptions derives the zone filters from the tables. copy makes
 * a changed snapshot, using a bit mask to choose which fields are kept. equals, hashCode and
 * toString cover those five fields but not the alias a.
 */
package app.tables;

import app.format.ConfirmDialog;
import app.util.MessageFormatter;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.bravevio.cashier.core.network.dto.TableDto;

public final class TablesUiState {
    public final boolean isLoading;
    public final boolean isLoaded;
    public final List<TableDto> tables;
    public final String errorMessage;
    public final String refreshError;
    /** tables under the name the screen holders (app.ui.ComposeUtils) read. */
    public final List<TableDto> a;

    public TablesUiState() {
        // Default state: w2.t_2.d as the tables, not loading, not loaded and with no errors.
        this(w2.t_2.d, false, false, null, null);
    }

    public final List buildFilterOptions() {
        Iterable<TableDto> iterable = this.tables;
        // A LinkedHashSet gathers distinct non-null zones in first-seen order; tables without a
        // zone add nothing.
        Collection linkedHashSet = new LinkedHashSet();
        for (TableDto tableDto : iterable) {
            String str = tableDto.zone;
            if (str != null) {
                linkedHashSet.add(str);
            }
        }
        Set mutableSet = (Set) linkedHashSet;
        // Both are removed here because they are always placed first below, which also means they
        // appear even when no table uses them.
        mutableSet.remove("hall");
        mutableSet.remove("takeaway");
        // "hall" and "takeaway" always lead, the remaining zones follow
        List v = ConfirmDialog.newListBuilder();
        v.add("hall");
        v.add("takeaway");
        // For example, zones vip, hall, null and vip leave the set {vip}, so the list starts hall,
        // takeaway and is followed by what P0 yields from {vip}.
        v.addAll(w2.l_2.P0(mutableSet));
        return ConfirmDialog.build(v);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TablesUiState)) {
            return false;
        }
        TablesUiState tablesUiState = (TablesUiState) other;
        if (!J2.l_2.a(this.tables, tablesUiState.tables)) {
            return false;
        }
        if (this.isLoading != tablesUiState.isLoading) {
            return false;
        }
        if (this.isLoaded != tablesUiState.isLoaded) {
            return false;
        }
        if (!J2.l_2.a(this.errorMessage, tablesUiState.errorMessage)) {
            return false;
        }
        return J2.l_2.a(this.refreshError, tablesUiState.refreshError);
    }

    public final int hashCode() {
        // Fields are combined in the order tables, isLoading, isLoaded, errorMessage,
        // refreshError, multiplying by 31 between steps; a null message contributes 0.
        int d = MessageFormatter.addHash(this.isLoading, this.tables.hashCode() * 31, 31);
        int d1 = MessageFormatter.addHash(this.isLoaded, d, 31);
        int i = (d1 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        return i + (this.refreshError == null ? 0 : this.refreshError.hashCode());
    }

    public final String toString() {
        return "TablesUiState(tables=" + this.tables + ", isLoading=" + this.isLoading + ", isLoaded=" + this.isLoaded + ", errorMessage=" + this.errorMessage + ", refreshError=" + this.refreshError + ")";
    }

    public TablesUiState(List tables, boolean z, boolean z2, String str, String str2) {
        this.tables = tables;
        this.isLoading = z;
        this.isLoaded = z2;
        this.errorMessage = str;
        this.refreshError = str2;
        // The alias a holds the same list reference as tables, so the two always agree.
        this.a = tables;
    }

    /**
     * Each set bit in i keeps the state's current field instead of the argument: 1 for tables, 2
     * for isLoading, 4 for isLoaded, 8 for errorMessage and 16 for refreshError. For example, i =
     * 30 replaces only the tables and keeps everything else, and i = 31 yields an equal copy.
     */
    public static TablesUiState copy(TablesUiState state, List tables, boolean isLoading, String errorMessage, String refreshError, int i) {
        if ((i & 1) != 0) {
            tables = state.tables;
        }
        List tablesParam = tables;
        if ((i & 2) != 0) {
            isLoading = state.isLoading;
        }
        boolean isLoadingParam = isLoading;
        // unless bit 4 keeps the current value, a copy is marked as loaded
        boolean isLoadedParam = (i & 4) != 0 ? state.isLoaded : true;
        if ((i & 8) != 0) {
            errorMessage = state.errorMessage;
        }
        String errorMessageParam = errorMessage;
        if ((i & 16) != 0) {
            refreshError = state.refreshError;
        }
        String refreshErrorParam = refreshError;
        state.getClass();
        J2.l_2.e(tablesParam, "tables");
        return new TablesUiState(tablesParam, isLoadingParam, isLoadedParam, errorMessageParam, refreshErrorParam);
    }

    /** The zones to filter the hall by (the table-detail screen's name for buildFilterOptions). */
    public final List halls() {
        return buildFilterOptions();
    }

    /** copy under the name the hall view model calls it by. */
    public static TablesUiState copy$default(TablesUiState state, List tables, boolean isLoading, String errorMessage, String refreshError, int i) {
        return copy(state, tables, isLoading, errorMessage, refreshError, i);
    }

    public final List<TableDto> getTables() {
        return tables;
    }
}
