/*
 * Picks the customer display screen from the stage enum's ordinal each time f runs, using the
 * captured brand, label, flag, state and scale. Ordinal 0 gives the splash, 1 and 2 the receipt
 * panel, and 3 the thank-you screen; any other ordinal throws NoWhenBranchMatchedException.
 * Reordering the DisplayStage constants would therefore change which screen each stage shows.
 */
package app.cashier.ui;

import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import app.display.DisplayStage;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders the customer display content for the given stage.
 */
public final class StageContent implements I2.f {
    public StageContent(float f, String str, CustomerDisplayState customerDisplayState, DisplayBrand displayBrand, boolean z) {
        this.state = displayBrand;
        this.label = str;
        this.enabled = z;
        this.model = customerDisplayState;
        this.scale = f;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        int i;
        DisplayStage displayStage = (DisplayStage) p1;
        O.p_2 composer = (O.p_2) p2;
        int i2 = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(displayStage, "stage");
        // When the bits with values 2 and 4 of the incoming int are both clear, one of them is set
        // from composer.f(stage). For example, 0 becomes 4 if it returns true and 2 otherwise.
        if ((i2 & 6) == 0) {
            i = i2 | (composer.f(displayStage) ? 4 : 2);
        } else {
            i = i2;
        }
        // Rendering is skipped only when the bits with values 1, 2 and 16 read exactly 2 and 16
        // and composer.x() is true. So 18 can skip, while 4 or 19 always render.
        if ((i & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            switch (displayStage.ordinal()) {
                case 0:
                    composer.Q(1807230556);
                    ReceiptComposables.CustomerDisplaySplash(this.state, this.label, this.enabled, composer, 0);
                    composer.p(false);
                    break;
                case 3:
                    composer.Q(1807233059);
                    ReceiptComposables.ThankYouScreen(this.model, this.state, this.label, this.enabled, composer, 0);
                    composer.p(false);
                    break;
                case 1:
                case 2:
                    composer.Q(1807237134);
                    ReceiptComposables.ReceiptPanel(this.model, this.state, this.label, this.enabled, this.scale, composer, 0);
                    composer.p(false);
                    break;
                default:
                    composer.Q(1807229061);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }

    public final float scale;
    public final DisplayBrand state;
    public final String label;
    public final CustomerDisplayState model;
    public final boolean enabled;
}
