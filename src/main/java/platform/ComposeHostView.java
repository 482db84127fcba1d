package platform;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import geometry.FloatRect;
import vector.ObjectVector;

/**
 * Made-up name of the view that hosts a composition (Compose's AndroidComposeView, library code), with the members
 * app.coroutines.ScreenEventHandler kinds 1 and 2 use: the listeners run after changes are applied, and the bounds
 * of the focused child that a focus search starts from.
 */
public abstract class ComposeHostView extends ViewGroup {
    public final ObjectVector pendingListeners = new ObjectVector();

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The focused child's focus rectangle in this view's coordinates, or null when no child has focus. */
    public FloatRect currentFocusBounds() {
        View focused = findFocus();
        if (focused == null || focused == this) {
            return null;
        }
        Rect rect = new Rect();
        focused.getFocusedRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
