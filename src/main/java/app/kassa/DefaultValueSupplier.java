/*
 * Returns a value picked by the integer kind fixed at construction, so every invoke() of one
 * instance runs the same branch. Some branches have side effects that repeat on each call, such as
 * playing a tone or building a new HTTP client. Others return objects held in static fields, or a
 * fresh random identifier.
 */
package app.kassa;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentScreenKt;
import app.fiscal.shift.PrinterTransport;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.UUID;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier implements Function0, I2.a {
    /**
     * Values 0 to 17 pick a branch in invoke(). Any other value, negatives included, behaves like
     * 17.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is never read. This constructor only fixes kind at 11, so the supplier builds
     * the descriptor named kotlin.Unit.
     */
    public DefaultValueSupplier(kotlinx.serialization.internal.ObjectSerializer serializationMarker) {
        this.kind = 11;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The default locale is read at call time, so a locale change shows up on the next
                // call.
                return Locale.getDefault().getCountry();
            case 1:
                // Kind 7 below repeats this exact call.
                return O.d_2.I(null, O.Q_2.i);
            case 2:
                float qrSize = PaymentScreenKt.qrSize;
                return unit;
            case 3:
                PrinterTransport[] transports = PrinterTransport.values();
                // Throws if the array is null; otherwise it goes to h3.u_2 together with the
                // enum's qualified name.
                Intrinsics.checkNotNullParameter(transports, "values");
                return new h3.u_2("ru.bravevio.cashier.features.settings.PrinterTransport", transports);
            case 4:
                try {
                    // This plays a 350 ms tone at volume 100. Any failure, including creating the
                    // generator, is passed to v2.a.b instead of being thrown.
                    // The generator is released once the tone has ended.
                    final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
                    // Release is posted before the tone starts, so it stays queued even if
                    // startTone throws. The 500 ms delay leaves 150 ms after the 350 ms tone.
                    new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 500);
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP2, 350);
                } catch (Throwable th) {
                    v2.a.b(th);
                }
                return unit;
            case 5:
                return O.d_2.H(0);
            case 6:
                return unit;
            case 7:
                return O.d_2.I(null, O.Q_2.i);
            case 8:
                return null;
            case 9:
                // A new client is built on every call, and nothing here keeps it.
                return new OkHttpClient();
            case 10:
                return null;
            case 11:
                // Дескриптор объекта "kotlin.Unit" без элементов
                kotlinx.serialization.descriptors.StructureKind structureKind = f3.i_2.e;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (R2.k_2.s0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (structureKind.equals(f3.i_2.b)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
                // The element count comes from a builder to which nothing was added in between,
                // and that same builder is handed to the descriptor.
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlin.Unit", structureKind, builder.getElementNames$kotlinx_serialization_core().size(), w2.k_2.Q(typeParameters), builder);
            case 12:
                // Kinds 12 to 16 each return whatever static field b of a different class holds at
                // call time.
                return i3.C_2.b;
            case 13:
                return i3.v_2.b;
            case 14:
                return i3.s_2.b;
            case 15:
                return i3.z_2.b;
            case 16:
                return i3.g_2.b;
            case 17:
                // Gives a new random UUID on each call, e.g. 36 characters in hex groups of
                // 8-4-4-4-12 separated by hyphens.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                return uuid;
            default:
                // Any kind outside 0 to 17 lands here and behaves exactly like kind 17.
                String uuid2 = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                return uuid2;
        }
    }
}
