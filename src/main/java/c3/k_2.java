package c3;

import kotlinx.serialization.descriptors.StructureKind;

/** R8 name (L numbering) of kotlinx.serialization.descriptors.StructureKind: c is CLASS, f OBJECT. */
public final class k_2 {
    public static final StructureKind c = StructureKind.CLASS.INSTANCE;

    public static final StructureKind f = StructureKind.OBJECT.INSTANCE;

    private k_2() {
    }
}
