/*
 * Carries a menu-board update, built by the public six-argument constructor and written through
 * the nested $serializer under snake_case element names. Unlike MenuBoardConfigDto, every element
 * is required and none has a fallback. serialize writes all six each time, and on decoding the
 * bit-mask constructor accepts the object only when the mask shows all six elements were read.
 * rotateSec is a plain int and title is decoded as a plain string, so a valid input cannot leave
 * either null.
 */
package ru.bravevio.cashier.core.network.dto;

import G2.l_2;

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

@d_2
public final class MenuBoardUpdateRequest {
    public final boolean enabled;

    public final List<String> categoryIds;

    /**
     * Plain int read with decodeIntElement, so the serialized form cannot carry null here.
     */
    public final int rotateSec;

    public final boolean showPhotos;

    public final boolean showPrices;

    public final String title;

    public static final Companion Companion = new Companion();
    /**
     * Only slot 1, the categoryIds list serializer, is read; the other slots stay null.
     */
    public static final KSerializer[] $childSerializers = {null, new c_2(g0_2.a, 0), null, null, null, null};

    // Used by the serializer: all six fields are required, so every bit of seen must be set.
    public MenuBoardUpdateRequest(int seen, boolean enabled, List categoryIds, int rotateSec, boolean showPhotos, boolean showPrices, String title) {
        // 0x3f has the low six bits set, one per element. Example: an input without title gives a
        // mask of 31, and 31 & 0x3f is 31, not 63. T_2.f is then called with the mask, the
        // expected 63 and the descriptor, and the throw after it keeps control from reaching the
        // assignments.
        if (63 != (seen & 0x3f)) {
            T_2.f(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.categoryIds = categoryIds;
        this.rotateSec = rotateSec;
        this.showPhotos = showPhotos;
        this.showPrices = showPrices;
        this.title = title;
    }

    @Override
    public final String toString() {
        return "MenuBoardUpdateRequest(enabled=" + enabled + ", categoryIds=" + categoryIds
                + ", rotateSec=" + rotateSec + ", showPhotos=" + showPhotos
                + ", showPrices=" + showPrices + ", title=" + title + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields as equals with the multiply-by-31 step, so equal requests
        // hash alike.
        int result = Boolean.hashCode(enabled);
        result = 31 * result + categoryIds.hashCode();
        result = 31 * result + Integer.hashCode(rotateSec);
        result = 31 * result + Boolean.hashCode(showPhotos);
        result = 31 * result + Boolean.hashCode(showPrices);
        result = 31 * result + title.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuBoardUpdateRequest)) return false;
        MenuBoardUpdateRequest that = (MenuBoardUpdateRequest) other;
        return enabled == that.enabled
                && l_2.a(categoryIds, that.categoryIds)
                && rotateSec == that.rotateSec
                && showPhotos == that.showPhotos
                && showPrices == that.showPrices
                && l_2.a(title, that.title);
    }

    /**
     * Argument order differs from field order: rotateSec, title and categoryIds come first, then
     * the three booleans, so positional callers must follow this signature rather than the field
     * list. categoryIds and title are each passed to l_2.e with their names before any field is
     * set.
     */
    public MenuBoardUpdateRequest(int rotateSec, String title, List<String> categoryIds, boolean enabled, boolean showPhotos, boolean showPrices) {
        l_2.e(categoryIds, "categoryIds");
        l_2.e(title, "title");
        this.enabled = enabled;
        this.categoryIds = categoryIds;
        this.rotateSec = rotateSec;
        this.showPhotos = showPhotos;
        this.showPrices = showPrices;
        this.title = title;
    }

    @s2.c_2
    public static final class $serializer implements y_2 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        static {
            $stable = 8;
            $serializer $serializer = INSTANCE;
            // Names are snake_case (category_ids, rotate_sec, show_photos, show_prices), while
            // MenuBoardConfigDto uses camelCase. The flag after each name is false for every
            // element, matching the all-bits check in the constructor. The order here fixes the
            // bit and index that deserialize and serialize use.
            V_2 v_ = new V_2("ru.bravevio.cashier.core.network.dto.MenuBoardUpdateRequest", $serializer, 6);
            v_.l("enabled", false);
            v_.l("category_ids", false);
            v_.l("rotate_sec", false);
            v_.l("show_photos", false);
            v_.l("show_prices", false);
            v_.l("title", false);
            descriptor = v_;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order; none is wrapped in v_2.L, unlike the
            // nullable fields of MenuBoardConfigDto.
            return new KSerializer[]{
                    f.a,
                    MenuBoardUpdateRequest.$childSerializers[1],
                    D_2.a,
                    f.a,
                    f.a,
                    g0_2.a
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MenuBoardUpdateRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return T_2.b;
        }

        @Override
        public final MenuBoardUpdateRequest deserialize(Decoder decoder) {
            int i = 0;
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            KSerializer[] $childSerializers = MenuBoardUpdateRequest.$childSerializers;
            // Starting values are placeholders: if any element is missing, its bit stays clear and
            // the constructor rejects the mask, so these values never reach a returned object.
            List categoryIds = null;
            String title = null;
            boolean enabled = false;
            boolean showPhotos = false;
            boolean showPrices = false;
            int rotateSec = 0;
            boolean more = true;
            while (more) {
                int l = c.decodeElementIndex(descriptor2);
                switch (l) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        enabled = c.decodeBooleanElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        categoryIds = (List) c.decodeSerializableElement(descriptor2, 1, $childSerializers[1], categoryIds);
                        i |= 2;
                        break;
                    case 2:
                        rotateSec = c.decodeIntElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        showPhotos = c.decodeBooleanElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        showPrices = c.decodeBooleanElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        title = c.decodeStringElement(descriptor2, 5);
                        i |= 32;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(l);
                }
            }
            c.endStructure(descriptor2);
            // Example: all six elements present, in any order, give i = 1|2|4|8|16|32 = 63, which
            // passes the constructor check.
            return new MenuBoardUpdateRequest(i, enabled, categoryIds, rotateSec, showPhotos, showPrices, title);
        }

        public final void serialize(Encoder encoder, MenuBoardUpdateRequest value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // No shouldEncodeElementDefault checks: required elements are always written, which
            // keeps the output readable by deserialize above.
            c.encodeBooleanElement(descriptor2, 0, value.enabled);
            c.encodeSerializableElement(descriptor2, 1, MenuBoardUpdateRequest.$childSerializers[1], value.categoryIds);
            c.encodeIntElement(descriptor2, 2, value.rotateSec);
            c.encodeBooleanElement(descriptor2, 3, value.showPhotos);
            c.encodeBooleanElement(descriptor2, 4, value.showPrices);
            c.encodeStringElement(descriptor2, 5, value.title);
            c.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
