package c3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * R8 holder (L numbering) of kotlinx.serialization.descriptors and kotlin.collections functions:
 * forwards to them. g is buildSerialDescriptor with its builder left to the default.
 */
public final class h_2 {
    private h_2() {
    }

    public static List d(List builder) {
        return CollectionsKt.build(builder);
    }

    public static SerialDescriptor g(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    public static int j(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static List k() {
        return CollectionsKt.createListBuilder();
    }

    public static List q(Object element) {
        return CollectionsKt.listOf(element);
    }
}
