/*
 * Mutable integer counter whose equals and hashCode depend only on field a, and whose text form
 * reads DeltaCounter(count=N).
 */
package V;

import A.k0_2;

public final class a {

    /**
     * Public and mutable, so changing it changes the hash code of an instance already stored in a
     * hash set or map.
     */
    public int a;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof a)) {
            return false;
        }
        return this.a == ((a) obj).a;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return k0_2.m(new StringBuilder("DeltaCounter(count="), this.a, ')');
    }
}
