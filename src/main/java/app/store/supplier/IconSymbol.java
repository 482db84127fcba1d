/*
 * Wraps an ImageVector as a StoreSymbol with value semantics: equality and hash code depend only
 * on the icon, so two wrappers of the same icon compare equal, and toString prints
 * Symbol(icon=...).
 */
package app.store.supplier;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class IconSymbol implements StoreSymbol {
  final public ImageVector icon;
  public IconSymbol(ImageVector icon) { super(); this.icon = icon; }
  @Override public int hashCode() { return icon.hashCode(); }
  @Override public boolean equals(Object other) { if (this == other) return true;
    if (!(other instanceof IconSymbol)) return false;
    IconSymbol iconSymbol = (IconSymbol) other;
    if (!Intrinsics.areEqual(icon, iconSymbol.icon)) return false;
    return true;
  }
  @Override public String toString() { return "Symbol(icon=" + icon + ")"; }
}
