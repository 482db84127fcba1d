/*
 * StoreSymbol holding a name, with equality and hash code based on that name alone; the
 * constructor rejects null through Intrinsics.checkNotNullParameter, which lets hashCode call
 * name.hashCode() without a check. toString prints Initial(name=...).
 */
package app.store.supplier;

import kotlin.jvm.internal.Intrinsics;

public final class InitialSymbol implements StoreSymbol {
  public final String name;
  public InitialSymbol(String name) { super(); Intrinsics.checkNotNullParameter(name, "name"); this.name = name; }
  @Override public int hashCode() { return name.hashCode(); }
  @Override public boolean equals(Object other) { if (this == other) return true;
    if (!(other instanceof InitialSymbol)) return false;
    InitialSymbol initialSymbol = (InitialSymbol) other;
    if (!Intrinsics.areEqual(name, initialSymbol.name)) return false;
    return true;
  }
  @Override public String toString() { return "Initial(name=" + name + ")"; }
}
