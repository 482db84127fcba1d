/*
 * Holds one choice of server as an immutable value: the list of available entries, the entered
 * address and the current selection, which may be null. equals, hashCode and toString each cover
 * all three fields, so two choices match only when list, address and selection all match.
 */
package app.kassa;

import app.coroutines.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Выбор instance: список доступных, адрес и выбранный instance
 * (null, если ещё не выбран).
 */
public final class InstanceChoice {

    public final List<Instance> instances;
    public final String address;
    public final Instance selected;

    public InstanceChoice(List<Instance> instances, String address, Instance selected) {
        super();
        // Only address is null-checked. The list reference is stored as passed, so later changes
        // to that list show through this object.
        Intrinsics.checkNotNullParameter(
                address, "address");
        this.instances = instances;
        this.address = address;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstanceChoice)) {
            return false;
        }
        InstanceChoice that = (InstanceChoice) other;
        // List equality follows element order, so the same servers in another order make two
        // choices unequal.
        if (!Intrinsics.areEqual(this.instances, that.instances)) return false;
        if (!Intrinsics.areEqual(this.address, that.address)) return false;
        if (!Intrinsics.areEqual(this.selected, that.selected)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.instances.hashCode() * 31;
        result = LogFormatter.combineHash(this.address, result, 31);
        Instance instance = this.selected;
        // A null selection adds 0, which agrees with equals treating two null selections as equal.
        return result + (instance == null ? 0 : instance.hashCode());
    }

    @Override
    public final String toString() {
        // The list is printed under the label list=, e.g. InstanceChoice(list=[], address=x,
        // selected=null) for an empty list and no selection.
        return "InstanceChoice(list=" + this.instances + ", address=" + this.address + ", selected="
                + this.selected + ")";
    }
}
