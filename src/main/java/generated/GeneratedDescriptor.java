/*
 * A subclass that adds no behaviour: it builds a plugin serial descriptor from a serial name, an
 * optional generated serializer and an element count.
 */
package generated;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Made-up name of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor. */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
