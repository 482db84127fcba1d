/*
 * Holds the current server identifier and the list of known instances, compared by value. Two
 * objects are equal when their current values match and their lists hold equal entries in the same
 * order.
 */
package app.kassa;

import java.util.ArrayList;

import app.lang.Checks;

public final class ServerInstances {
    public final String current;
    public final ArrayList<Instance> entries;

    public ServerInstances(String str, ArrayList<Instance> arrayList) {
        this.current = str;
        this.entries = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerInstances) {
                ServerInstances serverInstances = (ServerInstances) obj;
                if (Checks.areEqual(this.current, serverInstances.current) && this.entries.equals(serverInstances.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.current;
        // Mirrors equals: current's hash (0 when null) times 31, plus the list hash, which changes
        // whenever the list is modified.
        return this.entries.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ServerInstances(current=" + this.current + ", entries=" + this.entries + ")";
    }
}
