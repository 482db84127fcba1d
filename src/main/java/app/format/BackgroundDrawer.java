package app.format;

import kotlin.Unit;
import canvas.ColorMath;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import draw.DrawMode;
import draw.DrawingScope;
import functions.SuspendFunction1;
import geometry.Offsets;
import graphics.PaintBrush;
import graphics.TextShadow;
import androidx.compose.runtime.MutableState;
import style.Decoration;
import support.Utilities;
import text.AppTextStyle;
import text.ParagraphPainter;
import text.TextLayout;
import text.TextLayoutState;
import text.TextSpanStyle;

/**
 * Draw callback for laid-out text. It paints nothing until the state holds a layout.
 */
public final class BackgroundDrawer implements SuspendFunction1 {
	public final MutableState state;
	public final long color;

	public BackgroundDrawer(MutableState state, long color) {
		this.state = state;
		this.color = color;
	}

	@Override
	public final Object invoke(Object scopeObject) {
		DrawingScope scope = (DrawingScope) scopeObject;
		TextLayoutState assets = (TextLayoutState) this.state.getValue();
		if (assets != null) {
			ParagraphPainter painter = assets.paragraph;
			TextLayout layoutResult = assets.layout;
			TextSpanStyle spanStyle = layoutResult.style.spanStyle;
			TextShadow shadow = spanStyle.shadow;
			Decoration decoration = spanStyle.decoration;
			DrawMode drawStyle = spanStyle.drawStyle;
			DrawContext drawContext = scope.drawContext();
			long size = drawContext.size();
			// The save is undone in the finally block, so the translation and any clip never leak
			// to later drawing, even if painting throws.
			drawContext.canvas().save();
			try {
				DrawTransform transform = (DrawTransform) drawContext.transform;
				transform.translate(Offsets.x(0L), Offsets.y(0L));
				// Clip to the layout bounds when the text overflows
				if (assets.hasVisualOverflow() && layoutResult.overflow != 3) {
					long layoutSize = assets.size;
					transform.clipRect(0.0f, 0.0f, (int) (layoutSize >> 32), (int) (layoutSize & 4294967295L), 1);
				}
				AppTextStyle style = layoutResult.style;
				PaintBrush brush = style.spanStyle.foreground.brush();
				long color = this.color;
				float alpha = Float.NaN;
				// A color equal to 16L defers to the style: its brush with the foreground alpha if
				// it has one, otherwise style.color(). Any other color is painted directly.
				if (brush != null && color == 16L) {
					painter.paintBrush(scope.drawContext().canvas(), brush, Float.isNaN(Float.NaN) ? style.spanStyle.foreground.alpha() : alpha, shadow, decoration, drawStyle);
				} else {
					painter.paintColor(scope.drawContext().canvas(), ColorMath.withAlpha(Float.NaN, color == 16L ? style.color() : color), shadow, decoration, drawStyle);
				}
			} finally {
				Utilities.restore(drawContext, size);
			}
		}
		return Unit.INSTANCE;
	}
}
