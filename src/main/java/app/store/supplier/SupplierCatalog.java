/*
 * Immutable pair of supplier id and name. Its constructor rejects nulls, and equality, hash and
 * text form use both fields.
 */
package app.store.supplier;

import app.coroutines.LogFormatter;
import app.intrinsics.Intrinsics;

public final class SupplierCatalog implements QueueState {
    public final String supplierId;
    public final String name;

    public SupplierCatalog(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "supplierId");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.supplierId = str;
        this.name = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupplierCatalog)) {
            return false;
        }
        SupplierCatalog supplierCatalog = (SupplierCatalog) obj;
        if (!Intrinsics.areEqual(this.supplierId, supplierCatalog.supplierId)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, supplierCatalog.name);
    }

    @Override
    public final int hashCode() {
        // The hash is name's hash plus 31 times supplierId's hash, so swapping the two values
        // usually changes it.
        return this.name.hashCode() + (this.supplierId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return LogFormatter.concat("Catalog(supplierId=", this.supplierId, ", name=", this.name, ")");
    }
}
