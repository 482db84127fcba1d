/*
 * A one-argument lambda with four behaviours chosen by kind, sharing one float and two object
 * slots. Kind 0 draws a tinted path over the node's content, kind 1 places a Placeable at a swipe
 * offset, and kind 2 advances a FlingDriver by one frame and reports the change. Any other kind
 * feeds a running animation's value into a Scroller up to a limit and cancels the animation when
 * the scroll falls short. The two extra constructors fix kind at 2 and 1 and fill the slots in the
 * order those branches read them.
 */
package app.coroutines;

import animation.FloatVector;
import animation.MutationScope;
import animation.RunningAnimation;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import canvas.Transform;
import drawing.MessageFormatter;
import drawscope.CanvasScope;
import functions.Func1;
import gestures.FlingDriver;
import gestures.Scroller;
import graphics.DrawPath;
import graphics.TintFilter;
import lambdas.BaseLambda;
import lambdas.FloatHolder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import mathutil.MathUtils;
import node.NodeDrawScope;
import ui.animation.effects.SwipeState;

public final class StateUpdateLambda extends BaseLambda implements Func1 {
    public final int kind;
    /**
     * Its meaning depends on kind: x shift for drawing, fallback offset for placement, speed
     * divisor for the fling, and signed limit for scrolling.
     */
    public final float amount;
    public final Object first;
    public final Object second;

    public StateUpdateLambda(float amount, Object first, Object second, int kind) {
        super(1);
        this.kind = kind;
        this.amount = amount;
        this.first = first;
        this.second = second;
    }

    public StateUpdateLambda(FlingDriver driver, float amount, Func1 onDelta) {
        super(1);
        this.kind = 2;
        this.first = driver;
        this.amount = amount;
        this.second = onDelta;
    }

    public StateUpdateLambda(Placeable placeable, SwipeState state, float amount) {
        super(1);
        this.kind = 1;
        this.first = placeable;
        this.second = state;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                NodeDrawScope drawWithContent = (NodeDrawScope) p0;
                // The content is drawn first, so the path ends up on top of it.
                drawWithContent.drawContent();
                float offsetX = this.amount;
                DrawPath path = (DrawPath) this.first;
                TintFilter filter = (TintFilter) this.second;
                CanvasScope canvasScope = drawWithContent.canvasScope;
                DrawContext drawContext = canvasScope.drawContext;
                long size = drawContext.getSize();
                // The canvas is saved before transforming, and the finally block runs the restore
                // call even when drawPath throws.
                drawContext.canvas().save();
                try {
                    Transform transform = (Transform) drawContext.transform;
                    // The path is shifted right by amount, which is the radius from
                    // ColorFilterLambda, and then rotated 45 degrees with pivot argument 0L.
                    transform.translate(offsetX, 0.0F);
                    transform.rotate(45.0F, 0L);
                    canvasScope.drawPath(path, filter);
                } finally {
                    MessageFormatter.restore(drawContext, size);
                }
                return Unit.INSTANCE;
            case 1:
                PlacementScope placementScope = (PlacementScope) p0;
                Placeable placeable = (Placeable) this.first;
                MutationScope m = ((SwipeState) this.second).offsetAnimation;
                // The live animation value takes precedence over amount; the float is truncated
                // toward zero, so 12.7 places the item at x = 12.
                PlacementScope.placeAt(placementScope, placeable, (int) (m != null ? ((Number) m.currentValue()).floatValue() : this.amount), 0);
                return Unit.INSTANCE;
            case 2:
                long frameTimeNanos = ((Number) p0).longValue();
                FlingDriver driver = (FlingDriver) this.first;
                // Long.MIN_VALUE marks that no frame has run yet, so the first frame sees zero
                // elapsed time.
                if (driver.lastFrameNanos == Long.MIN_VALUE) {
                    driver.lastFrameNanos = frameTimeNanos;
                }
                float startValue = driver.currentValue;
                FloatVector animationValue = new FloatVector(startValue);
                float speed = this.amount;
                FloatVector target = FlingDriver.TARGET;
                // Speed 0 jumps to the spec's full duration; otherwise the elapsed nanoseconds are
                // divided by speed and rounded, so 16,000,000 ns at speed 2 gives 8,000,000.
                long playTime = speed == 0.0F ? driver.spec.durationNanos(new FloatVector(startValue), target, driver.velocity) : MathUtils.roundToLong((frameTimeNanos - driver.lastFrameNanos) / speed);
                float newValueFloat = ((FloatVector) driver.spec.valueAt(playTime, animationValue, target, driver.velocity)).value;
                // Each frame evaluates the spec from the current value with the stored velocity,
                // then stores the new velocity and timestamp, so the next frame measures only the
                // time since this one.
                driver.velocity = (FloatVector) driver.spec.velocityAt(playTime, animationValue, target, driver.velocity);
                driver.lastFrameNanos = frameTimeNanos;
                // The delta is old minus new: moving from 100 to 80 reports 20 to the callback.
                float deltaAnimationValue = driver.currentValue - newValueFloat;
                driver.currentValue = newValueFloat;
                ((Func1) this.second).invoke(deltaAnimationValue);
                return Unit.INSTANCE;
            default:
                RunningAnimation animation = (RunningAnimation) p0;
                FloatHolder consumed = (FloatHolder) this.first;
                float limit = this.amount;
                // With a zero limit neither branch runs, and the target stays 0.
                float newValue = 0.0F;
                float animatedValue;
                // clamp the running value to the limit in the direction of its sign
                if (limit > 0.0F) {
                    animatedValue = ((Number) animation.state.getValue()).floatValue();
                    // With limit 50, an animated 70 is clamped to 50 and an animated 30 stays 30;
                    // a negative limit clamps the other way.
                    if (!(animatedValue > limit)) {
                        limit = animatedValue;
                    }
                    newValue = limit;
                } else if (limit < 0.0F) {
                    animatedValue = ((Number) animation.state.getValue()).floatValue();
                    if (!(animatedValue < limit)) {
                        limit = animatedValue;
                    }
                    newValue = limit;
                }
                float delta = newValue - consumed.value;
                // The animation stops when the scroller consumed less than it was asked to or when
                // the value had to be clamped to the limit.
                if (delta != ((Scroller) this.second).scrollBy(delta) || newValue != ((Number) animation.state.getValue()).floatValue()) {
                    animation.cancel();
                }
                // consumed advances by the full requested delta, not by what scrollBy returned.
                consumed.value += delta;
                return Unit.INSTANCE;
        }
    }
}
