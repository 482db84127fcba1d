package i3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * R8 name (O numbering) of kotlinx.serialization.json.JsonLiteralSerializer, which the library
 * keeps private: field b is its descriptor, as JsonElementSerializer's descriptor holds it.
 */
public final class s_2 {
    private static final SerialDescriptor elements = JsonElementSerializer.INSTANCE.getDescriptor();

    public static final SerialDescriptor b = elements.getElementDescriptor(elements.getElementIndex("JsonLiteral"));

    private s_2() {
    }
}
