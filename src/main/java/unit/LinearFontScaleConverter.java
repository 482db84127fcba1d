/*
 * Font scale converter that applies one constant factor. scale multiplies by it and unscale
 * divides by it, so the two are inverses for any nonzero factor.
 */
package unit;

import app.font.scale.FontScaleConverter;
import strings.MessageFormatter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // app.font.scale.FontScaleConverter
    public final float scale(float value) {
        // With factor 1.5, 10 becomes 15, and unscale turns 15 back into 10.
        return value * this.fontScale;
    }

    @Override // app.font.scale.FontScaleConverter
    public final float unscale(float value) {
        // A factor of 0 makes this return infinity, or NaN when value is also 0.
        return value / this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare makes NaN factors equal to each other and separates 0.0f from -0.0f.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendFloat(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
