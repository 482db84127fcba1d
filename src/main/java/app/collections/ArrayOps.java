package app.collections;

import kotlin.collections.ArraysKt;

/** Made-up holder of kotlin.collections.ArraysKt.copyOfRange: forwards to it. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
