/*
 * Gives Java callers static access to three kotlin.sequences functions; each is a one-line
 * forward, so laziness and null handling are the library's own.
 */
package N2;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** R8 holder (L numbering) of kotlin.sequences.SequencesKt functions: forwards to them. */
public final class l_2 {
    private l_2() {
    }

    public static Object d0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static Sequence e0(Object seed, Function1 nextFunction) {
        // The sequence ends once nextFunction returns null, and a null seed gives an empty
        // sequence.
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static Sequence f0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
