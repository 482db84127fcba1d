package e3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * R8 name (L numbering) of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, whose
 * addElement R8 renamed to l and getElementDescriptor to j.
 */
public class V_2 extends PluginGeneratedSerialDescriptor {
    /** An enum descriptor's element names (e3.t_2 fills them; app.printer.ui.SelectionSetter kind 1 reads them). */
    public String[] e;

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
