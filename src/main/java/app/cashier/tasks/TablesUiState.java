/*
 * Immutable state for the tables list: the tables, loading and loaded flags, and two optional
 * error strings. Equality, hashing and the text form cover all five fields. copy builds a new
 * instance, keeping each field from the old state when its bit in the mask is set.
 */
package app.cashier.tasks;

import java.util.List;

public final class TablesUiState {
    public final boolean isLoading;
    public final boolean isLoaded;
    public final List tables;
    public final String refreshError;
    public final String errorMessage;

    /**
     * The default state has t2.v_2.d as its tables, is neither loading nor loaded, and has no
     * errors.
     */
    public TablesUiState() {
        this(t2.v_2.d, false, false, null, null);
    }

    /**
     * Bit 1 keeps tables, bit 2 keeps isLoading, bit 4 keeps isLoaded, bit 8 keeps errorMessage
     * and bit 16 keeps refreshError; a clear bit takes the argument instead. For example, mask 29
     * replaces only isLoading with z.
     */
    public static TablesUiState copy(TablesUiState a, List list, boolean z, String str, String str2, int i) {
        if ((i & 1) != 0) {
            list = a.tables;
        }

        if ((i & 2) != 0) {
            z = a.isLoading;
        }

        // isLoaded has no argument, so a clear bit 4 forces it to true. For example, mask 27
        // (1+2+8+16) keeps every other field and marks the state loaded.
        boolean isLoaded = (i & 4) != 0 ? a.isLoaded : true;

        if ((i & 8) != 0) {
            str = a.errorMessage;
        }

        if ((i & 16) != 0) {
            str2 = a.refreshError;
        }

        return new TablesUiState(list, z, isLoaded, str, str2);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TablesUiState)) {
            return false;
        }
        TablesUiState other = (TablesUiState) object;
        if (!G2.l_2.a(this.tables, other.tables)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.isLoaded != other.isLoaded) {
            return false;
        }
        if (!G2.l_2.a(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return G2.l_2.a(this.refreshError, other.refreshError);
    }

    @Override
    public final int hashCode() {
        // The hash multiplies by 31 over tables, then over both flags through C.e_2.h, then over
        // errorMessage and refreshError, with a null string adding 0.
        int result = this.tables.hashCode() * 31;
        int v = C.e_2.h(this.isLoading, result, 31);
        int v2 = C.e_2.h(this.isLoaded, v, 31);
        String str = this.errorMessage;

        int v4 = (v2 + (str == null ? 0 : str.hashCode())) * 31;

        str = this.refreshError;
        return v4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TablesUiState(tables=");
        stringBuilder.append(this.tables);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", isLoaded=");
        stringBuilder.append(this.isLoaded);
        stringBuilder.append(", errorMessage=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(", refreshError=");
        return C.e_2.p(stringBuilder, this.refreshError, ")");
    }

    /**
     * Arguments are taken in the order list, isLoading, isLoaded, errorMessage, refreshError, so
     * errorMessage comes before refreshError even though the fields are declared the other way.
     */
    public TablesUiState(List list, boolean z, boolean z2, String str, String str2) {
        this.tables = list;
        this.isLoading = z;
        this.isLoaded = z2;
        this.errorMessage = str;
        this.refreshError = str2;
    }
}
