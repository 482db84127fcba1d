/*
 * A View whose composable body is kept in the observable content slot, which starts as null and is
 * replaced by setContent. When composed, method a skips, runs the stored block with the composer
 * and 0, or opens an empty group when no block is set. setContent also raises the flag that
 * getShouldCreateCompositionOnAttachedToWindow reports, and it calls d() at once if the view is
 * already attached.
 */
package app.cashier.flows;

import android.content.Context;

public final class ComposeView extends A0.a {
    public final O.e0_2 content;
    public boolean shouldCreateComposition;

    public ComposeView(Context context) {
        super(context);
        this.content = O.d_2.I(null, O.Q_2.i);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeView.class.getName();
    }

    @Override
    public void a(int changed, O.p_2 composer) {
        composer.S(420213850);
        // Bit 4 is used when composer.h(this) returns true. Example: changed 0 with h false gives
        // 2 & 3 = 2, which may skip; with h true it gives 4 & 3 = 0, so the body runs.
        if ((((composer.h(this) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            I2.e_2 value = (I2.e_2) content.getValue();
            if (value != null) {
                // Each branch opens its group under its own key, and the single p(false) below
                // closes whichever group was opened.
                composer.Q(150107752);
                value.g(composer, 0);
            } else {
                composer.Q(358373017);
            }
            composer.p(false);
        }
        O.m0_2 end = composer.r();
        if (end != null) {
            // When r() returns a value, its d field receives an A.A_2 built from changed, 5 and
            // this view.
            end.d = new A.A_2(changed, 5, this);
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    public final void setContent(I2.e_2 block) {
        // The flag is set before any other step, so a view that is detached now still reports true
        // from the getter later.
        this.shouldCreateComposition = true;
        this.content.setValue(block);
        if (isAttachedToWindow()) {
            if (g != null || isAttachedToWindow()) {
                d();
            } else {
                throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.".toString());
            }
        }
    }
}
