/*
 * A named subclass of the library's PluginGeneratedSerialDescriptor that passes all three
 * arguments straight to it and adds nothing of its own.
 */
package serializers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Made-up name of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor. */
public class DelayContinuation extends PluginGeneratedSerialDescriptor {
    /**
     * elementsCount is the number of elements the descriptor is built to hold.
     */
    public DelayContinuation(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
