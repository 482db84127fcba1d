package f3;

import kotlinx.serialization.descriptors.SerialKind;

/** R8 name (O numbering) of kotlinx.serialization.descriptors.SerialKind: b is CONTEXTUAL. */
public final class h_2 {
    public static final SerialKind b = SerialKind.CONTEXTUAL.INSTANCE;

    private h_2() {
    }
}
