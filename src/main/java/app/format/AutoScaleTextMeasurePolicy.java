/*
 * Measures one string and, when the constraints allow it, shrinks the font size and line height
 * step by step until the text width fits or minScale is reached. The final TextLayoutResult is
 * written into resultState. The reported size is the text size clamped to the constraints, and the
 * first and last baselines are exposed as alignment lines. Child measurables are ignored.
 */
package app.format;

import androidx.compose.runtime.MutableState;
import collections.MapCapacity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.math.MathKt;
import androidx.compose.ui.layout.AlignmentLineKt;
import measure.LayoutMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import ranges.Ranges;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.TextUnitKt;

public final class AutoScaleTextMeasurePolicy implements LayoutMeasurePolicy {
    public final TextStyle textStyle;
    public final TextMeasurer textMeasurer;
    public final String text;
    public final float minScale;
    public final MutableState resultState;

    public AutoScaleTextMeasurePolicy(TextStyle textStyle, TextMeasurer textMeasurer, String text, float minScale, MutableState resultState) {
        this.textStyle = textStyle;
        this.textMeasurer = textMeasurer;
        this.text = text;
        this.minScale = minScale;
        this.resultState = resultState;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        Intrinsics.checkNotNullParameter(list, "<unused var>");
        TextMeasurer textMeasurer = this.textMeasurer;
        String str = this.text;
        TextStyle appTextStyle = this.textStyle;
        // The first measurement always uses the unscaled style; if no shrinking happens, this is
        // the result kept.
        TextLayoutResult textLayoutResult = AutoScaleText.measure(textMeasurer, str, appTextStyle);
        // Scaling is attempted only when this check on the constraints passes; otherwise the
        // full-size layout is used even if it overflows.
        if (U0.a.d(constraints)) {
            // Shrink font size and line height in 5% steps until the text fits or the minimum scale is reached.
            for (float scale = 1.0f; scale > this.minScale && ((int) (AutoScaleText.size(textLayoutResult) >> 32)) > U0.a.h(constraints); ) {
                float nextScale = scale - 0.05f;
                // Clamping makes the last step land exactly on minScale. For minScale 0.82 the
                // scales go 0.85, then 0.82.
                if (nextScale < this.minScale) {
                    nextScale = this.minScale;
                }
                long fontSize = AutoScaleText.fontSize(appTextStyle);
                // The style must carry an explicit font size and line height; an unspecified one
                // throws as soon as shrinking is needed.
                if (AutoScaleText.isUnspecified(fontSize)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // Keeps the unit of the original font size and multiplies its value, so 20 sp at
                // scale 0.9 becomes 18 sp.
                long scaledFontSize = TextUnitKt.pack(fontSize & 1095216660480L, AutoScaleText.value(fontSize) * nextScale);
                long lineHeight = AutoScaleText.lineHeight(appTextStyle);
                if (AutoScaleText.isUnspecified(lineHeight)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // Re-measures a copy of the style with both the font size and the line height
                // scaled by the same factor.
                textLayoutResult = AutoScaleText.measure(textMeasurer, str, I0.K_2.a(appTextStyle, 0L, scaledFontSize, null, null, 0L, TextUnitKt.pack(lineHeight & 1095216660480L, AutoScaleText.value(lineHeight) * nextScale), null, 16646141));
                scale = nextScale;
            }
        }
        long size = AutoScaleText.size(textLayoutResult);
        // Publishing the exact measured layout lets other code draw the same text that was sized
        // here.
        this.resultState.setValue(textLayoutResult);
        // The width comes from the upper 32 bits of the packed size and the height from the lower
        // 32 bits. Each is clamped between two bounds taken from the constraints.
        int width = Ranges.clamp((int) (size >> 32), U0.a.j(constraints), U0.a.h(constraints));
        int height = Ranges.clamp((int) (size & 4294967295L), AutoScaleText.minHeight(constraints), AutoScaleText.maxHeight(constraints));
        // Baselines are rounded to whole pixels because alignment lines take int values.
        return measureScope.layout(width, height, MapCapacity.mapOf(new Pair[]{new Pair(AlignmentLineKt.getFirstBaseline(), MathKt.roundToInt(textLayoutResult.getFirstBaseline())), new Pair(AlignmentLineKt.getLastBaseline(), MathKt.roundToInt(textLayoutResult.getLastBaseline()))}), new ConfigLambda(4));
    }
}
