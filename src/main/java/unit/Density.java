/*
 * Converts between pixels, dp and sp using two values that each implementation provides: a pixel
 * density and a font scale. Pixel conversions multiply or divide by density. Sp conversions go
 * through the font scale: at 1.03 and above they prefer a converter from FontScaleKt, and below
 * that they use plain multiplication. Packed size conversions split a long into width and height,
 * convert each half and repack them.
 */
package unit;

import app.font.scale.FontScaleConverter;
import app.font.scale.FontScaleKt;
import app.format.OffsetPacking;
import geometry.PackedSize;
import sizes.SizePacking;
import support.RequestExecutor;

public interface Density {
    public default float toDp(float px) {
        return px / getDensity();
    }

    public default float toDpFromInt(int px) {
        return px / getDensity();
    }

    public default long toDpSize(long size) {
        // This one packed value is returned unchanged; any other value has its width and height
        // converted separately.
        if (size != 9205357640488583168L) {
            return SizePacking.packFloats(toDp(PackedSize.width(size)), toDp(PackedSize.height(size)));
        }
        return 9205357640488583168L;
    }

    public default float toPx(float dp) {
        return getDensity() * dp;
    }

    public default int roundToPx(float dp) {
        float px = toPx(dp);
        // An infinite product returns Integer.MAX_VALUE instead of being rounded. Otherwise
        // Math.round applies: density 2.5 and dp 10.3 give 25.75, which rounds to 26.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    public default long toPxSize(long size) {
        if (size != 9205357640488583168L) {
            return OffsetPacking.pack(toPx(Size.width(size)), toPx(Size.height(size)));
        }
        return 9205357640488583168L;
    }

    public default float toPxFromTextUnit(long textUnit) {
        if (UnitType.equalsPacked(TextUnit.getType(textUnit), 4294967296L)) {
            // The value is first scaled by the font scale, then multiplied by density. For
            // example, fontScale 1.0, density 2.0 and 14 sp give 14, then 28 px.
            return toPx(toPxFromSp(textUnit));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    public default float toPxFromSp(long textUnit) {
        float value;
        float scale;
        if (UnitType.equalsPacked(TextUnit.getType(textUnit), 4294967296L)) {
            float[] scaleTable = FontScaleKt.scaleTable;
            // At or above 1.03 a converter from converterFor is preferred. If it returns null, the
            // method falls back to linear multiplication, the same as below the threshold.
            if (getFontScale() >= 1.03f) {
                FontScaleConverter converter = FontScaleKt.converterFor(getFontScale());
                value = TextUnit.getValue(textUnit);
                return converter != null ? converter.scale(value) : getFontScale() * value;
            }
            value = TextUnit.getValue(textUnit);
            scale = getFontScale();
            return scale * value;
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    /**
     * Inverse of toPxFromSp: the dp value is unscaled by the same converter rule and packed with
     * the sp type tag. For example, fontScale 1.0 and 14 dp give 14 sp.
     */
    public default long toSp(float dp) {
        FontScaleConverter converter;
        float[] scaleTable = FontScaleKt.scaleTable;
        if (getFontScale() >= 1.03f) {
            converter = FontScaleKt.converterFor(getFontScale());
            if (converter != null) {
                dp = converter.unscale(dp);
            } else {
                dp /= getFontScale();
            }
        } else {
            dp /= getFontScale();
        }
        return RequestExecutor.packTextUnit(dp, 4294967296L);
    }

    public default long toSpFromDp(float px) {
        // Pixels go to dp first, then to sp. For example, density 2 and fontScale 1 turn 28 px
        // into 14 sp.
        return toSp(toDp(px));
    }

    float getDensity();

    float getFontScale();
}
