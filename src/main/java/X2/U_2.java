package X2;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * R8 name (O numbering) of kotlinx.coroutines.flow.SharingStarted.Companion: field a is Eagerly, and
 * a(mask) is WhileSubscribed$default. R8 folded the stop timeout away; the usual 5000 ms is used.
 */
public final class U_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private U_2() {
    }

    public static SharingStarted a(int mask) {
        // mask bit 1 leaves the stop timeout to 0 and bit 2 the replay expiration to Long.MAX_VALUE
        return SharingStarted.Companion.WhileSubscribed((mask & 1) != 0 ? 0L : 5000L, Long.MAX_VALUE);
    }
}
