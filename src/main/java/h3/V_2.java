package h3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * R8 name (O numbering) of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, whose
 * addElement R8 renamed to l and getElementDescriptor to j.
 */
public class V_2 extends PluginGeneratedSerialDescriptor {
    public V_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final SerialDescriptor j(int index) {
        return getElementDescriptor(index);
    }
}
