/*
 * Immutable supplier-id and name pair used as a store destination; equality, hashing and text form
 * all come from those two fields alone.
 */
package app.store.screen;

public final class Catalog implements StoreDestination {
    public final String supplierId;
    public final String name;

    public Catalog(String str, String str2) {
        super();
        G2.l_2.e(str, "supplierId");
        G2.l_2.e(str2, "name");
        supplierId = str;
        name = str2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Catalog)) {
            return false;
        }
        Catalog value = (Catalog) o;
        if (!G2.l_2.a(supplierId, value.supplierId)) {
            return false;
        }
        if (!G2.l_2.a(name, value.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination with int wraparound; both fields are dereferenced, so
        // a null in either would throw here.
        return supplierId.hashCode() * 0x1F + name.hashCode();
    }

    @Override
    public final String toString() {
        return "Catalog(supplierId=" + supplierId + ", name=" + name + ")";
    }
}
