/*
 * Builds a weight modifier outside any RowScope by creating LayoutWeightElement directly with fill
 * set to true.
 */
package layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** Made-up holder layout.WeightModifier: RowScope.weight(weight) on an empty Modifier (fill = true). */
public final class WeightModifier {
    private WeightModifier() {
    }

    public static Modifier weight(float weight) {
        // Written as "not greater than zero" so NaN is rejected along with zero and negatives; 0f
        // and -1f both throw.
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return new LayoutWeightElement(weight, true);
    }
}
