package s2;

import kotlin.LazyThreadSafetyMode;

/** R8 name s2.h_2: kotlin.LazyThreadSafetyMode (its constants, as the R8 callers read them). */
public final class h_2 {
    private h_2() {
    }

    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
