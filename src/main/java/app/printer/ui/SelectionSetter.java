/*
 * Acts as a no-argument action that either records a numbered choice in two states or builds an
 * array of serial descriptors. Kind 0 writes index as an Integer to first and as a decimal string
 * to second. Any other kind treats index as a count.
 */
package app.printer.ui;

import androidx.compose.runtime.MutableState;
import e3.V_2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SelectionSetter implements F2.a_2 {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    public SelectionSetter(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.first).setValue(Integer.valueOf(this.index));
                ((MutableState) this.second).setValue(String.valueOf(this.index));
                return s2.z_2.a;
            default: {
                String serialName = (String) this.first;
                V_2 parent = (e3.t_2) this.second;
                int count = this.index;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    // Each name joins serialName and the parent's entry, e.g. "Mode" and "A" give
                    // "Mode.A", so parent.e needs at least count entries.
                    descriptors[i] = c3.h_2.g(serialName + "." + parent.e[i], c3.k_2.f, new SerialDescriptor[0]);
                }
                return descriptors;
            }
        }
    }
}
