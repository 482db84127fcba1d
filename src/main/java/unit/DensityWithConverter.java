/*
 * A Density whose sp conversions always use a supplied FontScaleConverter. This bypasses the
 * default rule that checks the 1.03 threshold and looks a converter up. Pixel and dp conversions
 * still come from the interface defaults and use the stored density. fontScale is reported through
 * getFontScale and counts in equality, but the two overridden methods do not use it.
 */
package unit;

import app.font.scale.FontScaleConverter;
import kotlin.jvm.internal.Intrinsics;
import strings.MessageFormatter;
import support.RequestExecutor;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    /**
     * converter must be non-null, because toSp, toPxFromSp and hashCode call it directly.
     */
    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final long toSp(float dp) {
        // With a LinearFontScaleConverter of 1.5, 15 dp unscales to 10 and is packed as 10 sp.
        return RequestExecutor.packTextUnit(this.converter.unscale(dp), 4294967296L);
    }

    @Override
    public final float toPxFromSp(long textUnit) {
        if (UnitType.equalsPacked(TextUnit.getType(textUnit), 4294967296L)) {
            // Only the sp type is accepted; with a linear scale of 1.5, 10 sp scales to 15. Em or
            // unspecified values throw IllegalStateException.
            return this.converter.scale(TextUnit.getValue(textUnit));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Converter equality is delegated to the converter's own equals through areEqual.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && Intrinsics.areEqual(this.converter, densityWithConverter.converter);
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + MessageFormatter.mixHash(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
