/*
 * invoke returns an unrelated value for each kind: an e3.u_2 built from the PrinterTransport
 * constants, a notification beep, L.d_2.H holders, an OkHttpClient, null, a descriptor named
 * kotlin.Unit, or a static f3 field. kind is fixed at construction, and the ObjectSerializer
 * constructor ignores its argument and always selects kind 7.
 */
package app.printer.discovery;

import L.U_2;

import O3.g_2;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.ObjectSerializer;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.OkHttpClient;

// Shared no-argument factory; kind selects the value produced.
public class ServiceFactory implements F2.a_2 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    public ServiceFactory(ObjectSerializer serializer) {
        this.kind = 7;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PrinterTransport[] transportArr = PrinterTransport.values();
                G2.l_2.e(transportArr, "values");
                return new e3.u_2(
                        "ru.bravevio.cashier.features.settings.PrinterTransport", transportArr);
            case 1:
                // Short notification beep; failures are ignored.
                try {
                    // Runs on every kind-1 invoke; nothing is cached, so each call builds a new
                    // generator and plays the tone again; the generator is released once the tone ends.
                    final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
                    // Release is scheduled before the tone starts, so the generator is still freed
                    // after 500 ms even if startTone throws; 500 ms also outlasts the 350 ms tone.
                    new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 500);
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP2, 350);
                } catch (Throwable th) {
                    // The Throwable is handed to s2.a_2.b and the result is dropped; invoke
                    // returns s2.z_2.a either way.
                    s2.a_2.b(th);
                }
                return s2.z_2.a;
            case 2:
                // Kinds 2 to 4 each return a new L.d_2.H holder with U_2.i, starting at 0,
                // g_2.HALL or null; IntrinsicMeasureDelegate builds its holder the same way.
                return L.d_2.H(0, U_2.i);
            case 3:
                return L.d_2.H(g_2.HALL, U_2.i);
            case 4:
                return L.d_2.H(null, U_2.i);
            case 5:
                // Nothing is cached here, so every kind-5 call returns a new OkHttpClient.
                return new OkHttpClient();
            case 6:
                return null;
            case 7:
                kotlinx.serialization.descriptors.StructureKind structureKind = c3.k_2.f;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // Both checks test only constants, so their outcome is the same on every kind-7
                // call; the element count comes from a builder to which nothing is added.
                if (O2.j_2.l0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (structureKind.equals(c3.k_2.c)) {
                    throw new IllegalArgumentException(
                            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                return new SerialDescriptorImpl("kotlin.Unit", structureKind, builder.getElementNames$kotlinx_serialization_core().size(), t2.l_2.O(serialDescriptorArr), builder);
            case 8:
                return f3.B_2.b;
            case 9:
                return f3.u_2.b;
            case 10:
                return f3.r.b;
            case 11:
                return f3.y_2.b;
            // Kinds 8 to 11 and every other value return a static b field of an f3 class; an
            // unknown kind gives f3.g_2.b instead of failing.
            default:
                return f3.g_2.b;
        }
    }
}
