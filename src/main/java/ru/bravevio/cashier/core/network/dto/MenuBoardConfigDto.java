/*
 * Holds a menu-board configuration read and written through kotlinx.serialization, with a nested
 * $serializer that maps eight elements by index to the fields. Decoding records each element it
 * meets as one bit in a mask and hands the mask to the bit-mask constructor. That constructor
 * fills every absent field with its fallback: enabled false, showPhotos and showPrices true,
 * categoryIds t_2.d, and the rest null. Encoding skips any element still at that fallback unless
 * the encoder asks for defaults, so decoding the output rebuilds an equal object.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

import M1.v_2;

import a3.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import e3.D_2;
import e3.T_2;
import e3.V_2;
import e3.c_2;
import e3.f;
import e3.g0_2;
import e3.y_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.t_2;

@d_2
public final class MenuBoardConfigDto {
    public final boolean enabled;
    public final String url;

    public final String qrUrl;

    public final List<String> categoryIds;

    /**
     * Nullable, unlike the int in MenuBoardUpdateRequest; it is decoded as a nullable element, so
     * an explicit null in the input stays null.
     */
    public final Integer rotateSec;

    public final boolean showPhotos;

    public final boolean showPrices;

    public final String title;

    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 3, the serializer for categoryIds, is read (by
     * childSerializers, deserialize and serialize), so the other slots stay null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new c_2(g0_2.a, 0), null, null, null, null};

    @Override
    public final String toString() {
        return "MenuBoardConfigDto(enabled=" + enabled + ", url=" + url + ", qrUrl=" + qrUrl
                + ", categoryIds=" + categoryIds + ", rotateSec=" + rotateSec
                + ", showPhotos=" + showPhotos + ", showPrices=" + showPrices
                + ", title=" + title + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in declaration order with the multiply-by-31 step, a null field
        // adding 0; it covers the same fields as equals, so equal configs hash alike.
        int result = Boolean.hashCode(enabled);
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + (qrUrl == null ? 0 : qrUrl.hashCode());
        result = 31 * result + categoryIds.hashCode();
        result = 31 * result + (rotateSec == null ? 0 : rotateSec.hashCode());
        result = 31 * result + Boolean.hashCode(showPhotos);
        result = 31 * result + Boolean.hashCode(showPrices);
        result = 31 * result + (title == null ? 0 : title.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuBoardConfigDto)) return false;
        MenuBoardConfigDto that = (MenuBoardConfigDto) other;
        return enabled == that.enabled
                && l_2.a(url, that.url)
                && l_2.a(qrUrl, that.qrUrl)
                && l_2.a(categoryIds, that.categoryIds)
                && l_2.a(rotateSec, that.rotateSec)
                && showPhotos == that.showPhotos
                && showPrices == that.showPrices
                && l_2.a(title, that.title);
    }

    // Used by the serializer: each bit of seen marks a field present in the input, absent ones get defaults.
    public MenuBoardConfigDto(int seen, boolean enabled, String url, String qrUrl, List categoryIds, Integer rotateSec, boolean showPhotos, boolean showPrices, String title) {
        // Bit positions follow element index: 0x1 is element 0 (enabled), up to 0x80 for element 7
        // (title). A clear bit discards the passed argument, so a mask of 0x40 keeps only
        // showPrices and leaves showPhotos at true.
        this.enabled = (seen & 0x1) == 0
            ? false
            : enabled;
        if ((seen & 0x2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 0x4) == 0) {
            this.qrUrl = null;
        } else {
            this.qrUrl = qrUrl;
        }
        if ((seen & 0x8) == 0) {
            this.categoryIds = t_2.d;
        } else {
            this.categoryIds = categoryIds;
        }
        if ((seen & 0x10) == 0) {
            this.rotateSec = null;
        } else {
            this.rotateSec = rotateSec;
        }
        if ((seen & 0x20) == 0) {
            // Both show flags fall back to true, so an input that omits them shows photos and
            // prices.
            this.showPhotos = true;
        } else {
            this.showPhotos = showPhotos;
        }
        if ((seen & 0x40) == 0) {
            this.showPrices = true;
        } else {
            this.showPrices = showPrices;
        }
        if ((seen & 0x80) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        static {
            $stable = 8;
            $serializer $serializer = INSTANCE;
            // The order of names added here fixes the indices used by the constructor bits, the
            // deserialize switch and the serialize calls, so reordering them means changing all
            // three. The 8 passed here equals the number of names added. The flag after each name
            // is true for every element, matching that each field has a fallback.
            V_2 v_ = new V_2("ru.bravevio.cashier.core.network.dto.MenuBoardConfigDto", $serializer, 8);
            v_.l("enabled", true);
            v_.l("url", true);
            v_.l("qrUrl", true);
            v_.l("categoryIds", true);
            v_.l("rotateSec", true);
            v_.l("showPhotos", true);
            v_.l("showPrices", true);
            v_.l("title", true);
            descriptor = v_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order; the four fields that can hold null
            // (url, qrUrl, rotateSec, title) are the ones wrapped in v_2.L, and slot 3 reuses the
            // shared list serializer.
            return new KSerializer[]{
                    f.a,
                    v_2.L(g0_2.a),
                    v_2.L(g0_2.a),
                    MenuBoardConfigDto.$childSerializers[3],
                    v_2.L(D_2.a),
                    f.a,
                    f.a,
                    v_2.L(g0_2.a)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MenuBoardConfigDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final MenuBoardConfigDto deserialize(Decoder decoder) {
            // i gathers the seen mask, one bit per element index, that the constructor turns into
            // fallbacks.
            int i = 0;
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            KSerializer[] $childSerializers = MenuBoardConfigDto.$childSerializers;
            // These starting values are placeholders: any local left unset keeps its bit clear, so
            // the constructor replaces it with the fallback. For example, showPhotos2 starts false
            // but an absent showPhotos still ends up true.
            List categoryIds2 = null;
            Integer rotateSec2 = null;
            String title2 = null;
            String qrUrl2 = null;
            String url2 = null;
            boolean enabled2 = false;
            boolean showPhotos2 = false;
            boolean showPrices2 = false;
            boolean more = true;
            while (more) {
                // Yields the next element index in whatever order the input supplies them, or -1
                // when the structure ends; any other index outside 0..7 hits the default branch
                // and raises UnknownFieldException.
                int l = c.decodeElementIndex(descriptor2);
                switch (l) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        enabled2 = c.decodeBooleanElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        url2 = (String) c.decodeNullableSerializableElement(descriptor2, 1, g0_2.a, url2);
                        i |= 2;
                        break;
                    case 2:
                        qrUrl2 = (String) c.decodeNullableSerializableElement(descriptor2, 2, g0_2.a, qrUrl2);
                        i |= 4;
                        break;
                    case 3:
                        categoryIds2 = (List) c.decodeSerializableElement(descriptor2, 3, $childSerializers[3], categoryIds2);
                        i |= 8;
                        break;
                    case 4:
                        rotateSec2 = (Integer) c.decodeNullableSerializableElement(descriptor2, 4, D_2.a, rotateSec2);
                        i |= 16;
                        break;
                    case 5:
                        showPhotos2 = c.decodeBooleanElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        showPrices2 = c.decodeBooleanElement(descriptor2, 6);
                        i |= 64;
                        break;
                    case 7:
                        title2 = (String) c.decodeNullableSerializableElement(descriptor2, 7, g0_2.a, title2);
                        i |= 128;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(l);
                }
            }
            c.endStructure(descriptor2);
            // Example: an input holding only rotateSec and title gives i = 0x10 | 0x80 = 144. The
            // result carries those two values, enabled false, showPhotos and showPrices true, and
            // categoryIds t_2.d.
            return new MenuBoardConfigDto(i, enabled2, url2, qrUrl2, categoryIds2, rotateSec2, showPhotos2, showPrices2, title2);
        }

        public final void serialize(Encoder encoder, MenuBoardConfigDto value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // Each element is written only when shouldEncodeElementDefault returns true for it or
            // the value differs from the constructor's fallback. With defaults off, a config at
            // all fallbacks except showPrices false writes just element 6.
            if (c.shouldEncodeElementDefault(descriptor2, 0) || value.enabled) {
                c.encodeBooleanElement(descriptor2, 0, value.enabled);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 1) || value.url != null) {
                c.encodeNullableSerializableElement(descriptor2, 1, g0_2.a, value.url);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 2) || value.qrUrl != null) {
                c.encodeNullableSerializableElement(descriptor2, 2, g0_2.a, value.qrUrl);
            }
            // Compared against t_2.d, the same value the constructor uses when categoryIds is
            // absent, so the skip and the fallback stay in step.
            if (c.shouldEncodeElementDefault(descriptor2, 3) || !l_2.a(value.categoryIds, t_2.d)) {
                c.encodeSerializableElement(descriptor2, 3, MenuBoardConfigDto.$childSerializers[3], value.categoryIds);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 4) || value.rotateSec != null) {
                c.encodeNullableSerializableElement(descriptor2, 4, D_2.a, value.rotateSec);
            }
            // The test is inverted because the fallback for both show flags is true, so by default
            // only a false value is written.
            if (c.shouldEncodeElementDefault(descriptor2, 5) || !value.showPhotos) {
                c.encodeBooleanElement(descriptor2, 5, value.showPhotos);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 6) || !value.showPrices) {
                c.encodeBooleanElement(descriptor2, 6, value.showPrices);
            }
            if (c.shouldEncodeElementDefault(descriptor2, 7) || value.title != null) {
                c.encodeNullableSerializableElement(descriptor2, 7, g0_2.a, value.title);
            }
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
