package f3;

import kotlinx.serialization.descriptors.StructureKind;

/** R8 name (O numbering) of kotlinx.serialization.descriptors.StructureKind: b is CLASS, e OBJECT. */
public final class i_2 {
    public static final StructureKind b = StructureKind.CLASS.INSTANCE;

    public static final StructureKind e = StructureKind.OBJECT.INSTANCE;

    private i_2() {
    }
}
