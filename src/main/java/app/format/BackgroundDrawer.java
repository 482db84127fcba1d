/*
 * Paints a laid-out text result, held in a MutableState, onto the current DrawScope, and draws
 * nothing while the state holds null. The canvas is saved, clipped to the layout size when the
 * text overflows, painted with either the style's brush or a solid colour, and then restored in a
 * finally block.
 */
package app.format;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import functions.SuspendFunction1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;

public final class BackgroundDrawer implements SuspendFunction1 {
	public final MutableState state;
	public final long color;

	public BackgroundDrawer(MutableState state, long color) {
		this.state = state;
		this.color = color;
	}

	@Override
	public final Object invoke(Object scopeObject) {
		DrawScope scope = (DrawScope) scopeObject;
		TextLayoutResult assets = (TextLayoutResult) this.state.getValue();
		if (assets != null) {
			MultiParagraph painter = assets.getMultiParagraph();
			TextLayoutInput layoutResult = assets.getLayoutInput();
			TextStyle spanStyle = layoutResult.getStyle();
			Shadow shadow = spanStyle.getShadow();
			TextDecoration decoration = spanStyle.getTextDecoration();
			DrawStyle drawStyle = spanStyle.getDrawStyle();
			DrawContext drawContext = scope.getDrawContext();
			// The draw size is read before the save so that restore can put it back afterwards.
			long size = AutoScaleText.size(drawContext);
			drawContext.getCanvas().save();
			try {
				DrawTransform transform = drawContext.getTransform();
				transform.translate(0.0f, 0.0f);
				// Clip to the layout bounds when the text overflows
				if (assets.getHasVisualOverflow() && AutoScaleText.overflow(layoutResult) != 3) {
					long layoutSize = AutoScaleText.size(assets);
					// The packed size keeps the width in the high 32 bits and the height in the
					// low 32 bits; for example, width 200 and height 40 arrive as (200 << 32) |
					// 40.
					AutoScaleText.clipRect(transform, 0.0f, 0.0f, (int) (layoutSize >> 32), (int) (layoutSize & 4294967295L), 1);
				}
				TextStyle style = layoutResult.getStyle();
				Brush brush = style.getBrush();
				long color = this.color;
				float alpha = Float.NaN;
				// The brush path runs only when the style has a brush and the colour field equals
				// 16L. Because Float.isNaN(Float.NaN) always holds, the style's own alpha is the
				// one passed.
				if (brush != null && color == 16L) {
					AutoScaleText.paintBrush(painter, scope.getDrawContext().getCanvas(), brush, Float.isNaN(Float.NaN) ? style.getAlpha() : alpha, shadow, decoration, drawStyle);
				} else {
					// In the solid path, a colour field of 16L falls back to the style's colour,
					// and any other value is used as given.
					AutoScaleText.paintColor(painter, scope.getDrawContext().getCanvas(), AutoScaleText.withAlpha(Float.NaN, color == 16L ? AutoScaleText.color(style) : color), shadow, decoration, drawStyle);
				}
			} finally {
				// Restoring inside finally undoes the save and the clip even if painting throws.
				AutoScaleText.restore(drawContext, size);
			}
		}
		return Unit.INSTANCE;
	}
}
