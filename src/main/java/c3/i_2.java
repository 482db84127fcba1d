package c3;

import kotlinx.serialization.descriptors.SerialKind;

/** R8 name (L numbering) of kotlinx.serialization.descriptors.SerialKind: c is CONTEXTUAL, d ENUM. */
public final class i_2 {
    public static final SerialKind c = SerialKind.CONTEXTUAL.INSTANCE;

    public static final SerialKind d = SerialKind.ENUM.INSTANCE;

    private i_2() {
    }
}
