/*
 * Packs three captured values and a tag into one two-argument composable callback and, when it is
 * called with a Composer, forwards them to one of thirteen composable functions chosen by $id.
 * Each branch casts first, second and third to the types its target expects, so the constructor
 * used must store them in the matching slots. The composer arrives as the first argument and the
 * second argument is not read. Every call returns Unit.
 */
package app.coroutines;

import java.util.Arrays;

import app.cache.HandleAnchor;
import app.cache.PositionProvider;
import app.cache.SelectionHandles;
import app.compose.runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import app.format.PickerViews;
import app.immutable.map.ComposableLambda;
import kotlin.Unit;
import canvas.WindowHost;
import functions.Func0;
import functions.Func1;
import functions.Func2;
import holders.ContentHolder;
import lambdas.BaseLambda;
import layout.Subcompose;
import layout.SubcomposeState;
import modifiers.AlignmentRule;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import popups.PickerState;
import popups.Popups;
import saveable.StateProvider;
import ui.animation.effects.EffectIcons;
import ui.animation.effects.EffectSurfaces;
import ui.animation.effects.IconColors;
import ui.animation.effects.PanelStyle;
import ui.animation.effects.SurfaceStyle;
import vector.ImageAsset;
import window.DialogOptions;
import window.WindowSpec;

public final class ComposableWrapper extends BaseLambda implements Func2 {
    /**
     * Selects the branch in invoke; ids 0 to 11 each have their own branch and any other value
     * reaches Subcompose.layout.
     */
    public final int $id;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Changed-flags value handed on to the target; most branches pass ChangedFlags.update(tag |
     * 1).
     */
    public final int $tag;

    /**
     * Fixes $id to 2; the content lambda goes into second and the callback into third, which is
     * the order case 2 reads them back in.
     */
    public ComposableWrapper(HandleAnchor anchor, Func1 callback, ComposableLambda content, int tag) {
        super(2);
        this.$id = 2;
        this.first = anchor;
        this.third = callback;
        this.second = content;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                KeyedContent keyedContent = (KeyedContent) this.first;
                Object[] keys = (Object[]) this.second;
                // The key array is copied before it is handed on, so the target receives its own
                // array rather than the stored one.
                keyedContent.render(Arrays.copyOf(keys, keys.length), (Func1) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 1:
                SelectionHandles.positionedHandle((PositionProvider) this.first, (AlignmentRule) this.second, (ComposableLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 2:
                SelectionHandles.handlePopup((HandleAnchor) this.first, (Func1) this.third, (ComposableLambda) this.second, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 3:
                EffectIcons.icon((ImageAsset) this.first, (Modifier2) this.second, (IconColors) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 4:
                EffectSurfaces.surface((SurfaceStyle) this.first, (Modifier2) this.second, (ComposableLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 5:
                EffectSurfaces.panel((PanelStyle) this.first, (Modifier2) this.second, (ComposableLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 6:
                ((ComposableLambda) this.first).invoke(this.second, this.third, (Composer) obj, ChangedFlags.update(this.$tag) | 1);
                break;
            case 7:
                ((StateProvider) this.first).provide(this.second, (ComposableLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 8:
                WindowHost.dialog((Func0) this.first, (DialogOptions) this.second, (ComposableLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 9:
                // The callback was stored as a BaseLambda by the id-9 constructor and is cast back
                // to Func1 here; the modifier passed is always ModifierCompanion.INSTANCE.
                PickerViews.picker((PickerState) this.first, (Func0) this.second, ModifierCompanion.INSTANCE, (Func1) (BaseLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 10:
                Popups.menu((WindowSpec) this.first, (Func0) this.second, (Func1) (BaseLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            case 11:
                ((ContentHolder) this.first).provide(this.second, (ComposableLambda) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
            default:
                Subcompose.layout((SubcomposeState) this.first, (Modifier2) this.second, (Func2) this.third, (Composer) obj, ChangedFlags.update(this.$tag | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the id-10 variant for Popups.menu; the callback is cast to BaseLambda, so a Func1
     * that is not a BaseLambda fails here with ClassCastException.
     */
    public ComposableWrapper(WindowSpec spec, Func0 onDismiss, Func1 callback, int tag) {
        super(2);
        this.$id = 10;
        this.first = spec;
        this.second = onDismiss;
        this.third = (BaseLambda) callback;
        this.$tag = tag;
    }

    /**
     * General constructor: the caller supplies the id directly and must place the values in the
     * slots that the chosen branch casts.
     */
    public ComposableWrapper(Object first, Object second, Object third, int tag, int id) {
        super(2);
        this.$id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.$tag = tag;
    }

    /**
     * Builds the id-9 variant for PickerViews.picker, with the same BaseLambda cast on the
     * callback as the id-10 constructor.
     */
    public ComposableWrapper(PickerState state, Func0 onDismiss, Func1 callback, int tag) {
        super(2);
        this.$id = 9;
        this.first = state;
        this.second = onDismiss;
        this.third = (BaseLambda) callback;
        this.$tag = tag;
    }
}
