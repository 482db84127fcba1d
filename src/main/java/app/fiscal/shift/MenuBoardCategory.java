/*
 * Immutable value pairing a menu category id with its display name, with equality, hashing and
 * text form over both fields. Both values must be non-null at construction.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class MenuBoardCategory {
    public final String id;
    public final String name;

    public MenuBoardCategory(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.id = str;
        this.name = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuBoardCategory)) {
            return false;
        }
        MenuBoardCategory menuBoardCategory = (MenuBoardCategory) obj;
        return Intrinsics.areEqual(this.id, menuBoardCategory.id) && Intrinsics.areEqual(this.name, menuBoardCategory.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Id hash times 31 plus name hash, using the same two fields that equals compares, so
        // equal categories hash alike.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Joins the fixed labels with id and name, in that order.
        return LogFormatter.format("MenuBoardCategory(id=", this.id, ", name=", this.name, ")");
    }
}
