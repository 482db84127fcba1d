/*
 * Builds a composed modifier that tints with the current selection handle colour: it reads
 * handleColor from LocalSelectionColors, keeps one ColorFilterLambda of kind 0 per colour in the
 * composition, and chains the resulting draw modifier after the incoming one.
 */
package app.coroutines;

import app.cache.LocalSelectionColors;
import app.cache.SelectionColors;
import androidx.compose.runtime.Composer;
import app.compose.runtime.Slots;
import functions.Func1;
import functions.Func3;
import lambdas.BaseLambda;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

public final class ColorDrawModifier extends BaseLambda implements Func3 {
    public static final ColorDrawModifier INSTANCE = new ColorDrawModifier(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 composed = (Modifier2) obj;
        Composer $this$composed = (Composer) obj2;
        // The replace group opened here must be closed by end(false) before returning, and invoke
        // has a single path, so the two calls always pair up.
        $this$composed.startReplaceGroup(-2126899193);
        long handleColor = ((SelectionColors) $this$composed.consume(LocalSelectionColors.key)).handleColor;
        boolean colorChanged = $this$composed.changed(handleColor);
        Object remembered = $this$composed.rememberedValue();
        // A new ColorFilterLambda is built only when the colour differs from the previous
        // composition or nothing is remembered yet; otherwise the stored instance is reused.
        if (colorChanged || remembered == Slots.EMPTY) {
            remembered = new ColorFilterLambda(0, handleColor);
            $this$composed.updateRememberedValue(remembered);
        }
        Func1 modifier = (Func1) remembered;
        Modifier2 result = composed.then(androidx.compose.ui.draw.a.b(ModifierCompanion.INSTANCE, modifier));
        $this$composed.end(false);
        return result;
    }

    public ColorDrawModifier(int arity) {
        super(arity);
    }
}
