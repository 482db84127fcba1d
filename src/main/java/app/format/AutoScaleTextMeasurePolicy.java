package app.format;

import app.compose.runtime.ValueState;
import collections.MapCapacity;
import core.PairValue;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import math.CashierScreens;
import measure.AlignmentLines;
import measure.LayoutMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import ranges.Ranges;
import sizing.RequestExecutor;
import text.AppTextStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.Constraints;
import unit.TextUnit;

/**
 * Measures a single string, shrinks it until it fits the maximum width or reaches minScale, and
 * publishes the final text layout.
 */
public final class AutoScaleTextMeasurePolicy implements LayoutMeasurePolicy {
    public final AppTextStyle textStyle;
    public final TextMeasurer textMeasurer;
    public final String text;
    public final float minScale;
    public final ValueState resultState;

    public AutoScaleTextMeasurePolicy(AppTextStyle textStyle, TextMeasurer textMeasurer, String text, float minScale, ValueState resultState) {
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
        AppTextStyle appTextStyle = this.textStyle;
        // First pass at full size. If it already fits, no second measure happens.
        TextLayoutResult textLayoutResult = TextMeasurer.measure(textMeasurer, str, appTextStyle);
        // With unbounded width the text is never shrunk.
        if (Constraints.hasBoundedWidth(constraints)) {
            // Shrink font size and line height in 5% steps until the text fits or the minimum scale is reached.
            for (float scale = 1.0f; scale > this.minScale && ((int) (textLayoutResult.size >> 32)) > Constraints.maxWidth(constraints); ) {
                // Example: minScale 0.8 tries 0.95, 0.9, 0.85 and 0.8, so there are at most four
                // more measures. A minScale of 1 or more never enters the loop.
                float nextScale = scale - 0.05f;
                // Clamping makes the last attempt land exactly on minScale despite float drift
                // from repeated subtraction.
                if (nextScale < this.minScale) {
                    nextScale = this.minScale;
                }
                long fontSize = appTextStyle.spanStyle.fontSize;
                // Throws only when shrinking is needed and the style has no font size. Text that
                // fits never reaches this check.
                if (RequestExecutor.isUnspecified(fontSize)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // Scales the original size by nextScale, not the previous step's size, so the
                // steps do not compound.
                long scaledFontSize = RequestExecutor.pack(TextUnit.getValue(fontSize) * nextScale, fontSize & 1095216660480L);
                long lineHeight = appTextStyle.paragraphStyle.lineHeight;
                if (RequestExecutor.isUnspecified(lineHeight)) {
                    throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                }
                // Line height is scaled by the same factor so the line spacing keeps its
                // proportion to the font size.
                textLayoutResult = TextMeasurer.measure(textMeasurer, str, AppTextStyle.copy(appTextStyle, 0L, scaledFontSize, null, null, 0L, RequestExecutor.pack(TextUnit.getValue(lineHeight) * nextScale, lineHeight & 1095216660480L), null, 16646141));
                scale = nextScale;
            }
        }
        long size = textLayoutResult.size;
        // Publishes the last layout even when it still overflows at minScale.
        this.resultState.setValue(textLayoutResult);
        // The width is the high 32 bits of size and the height the low 32 bits. Both are clamped,
        // so overflowing text is cut to the constraints.
        int width = Ranges.constrain((int) (size >> 32), Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        int height = Ranges.constrain((int) (size & 4294967295L), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        // Both baselines are rounded to whole pixels so parents can align on them.
        return measureScope.layout(width, height, MapCapacity.mapOf(new PairValue[]{new PairValue(AlignmentLines.firstBaseline, CashierScreens.roundFloatToInt(textLayoutResult.firstBaseline)), new PairValue(AlignmentLines.lastBaseline, CashierScreens.roundFloatToInt(textLayoutResult.lastBaseline))}), new ConfigLambda(4));
    }
}
