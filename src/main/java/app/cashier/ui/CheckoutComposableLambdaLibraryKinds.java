package app.cashier.ui;

// Library code under an app name, kept out of the build: the default kind of CheckoutComposableLambda's group is
// coil's SubcomposeAsyncImage default content (loading / success / error / empty painter states), which R8 merged
// into the app's lambda group. Coil runs its own copy; nothing of the app builds this kind. Moved here verbatim so
// that the app's kinds 1-12 compile.
final class CheckoutComposableLambdaLibraryKinds implements I2.f {
    public final Object second;
    public final Object third;
    public final Object first;

    CheckoutComposableLambdaLibraryKinds(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (0) {
            default: {
                c2.s_2 imageScope = (c2.s_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // This branch uses mask 14 and compares mask 91 against 18, not the 6/19 pair used
                // in the other cases.
                if ((changed & 14) == 0) {
                    changed |= !composer.f(imageScope) ? 2 : 4;
                }
                if ((changed & 91) != 18 || !composer.x()) {
                    // Dispatches on the current state type. Every branch closes its group before
                    // continuing, including the one that throws.
                    c2.f state = (c2.f) imageScope.b.u.getValue();
                    boolean useDefaultContent;
                    // c2.d_2 is always rendered by the slot in first, which must therefore be
                    // non-null for this variant.
                    if (state instanceof c2.d_2) {
                        composer.R(1739512213);
                        ((W.a) this.first).l(imageScope, state, composer, (changed & 14) | 64);
                        composer.p(false);
                        useDefaultContent = false;
                    } else if (state instanceof c2.e_2) {
                        composer.R(1739605461);
                        I2.g_2 successContent = (I2.g_2) this.second;
                        // A null second slot for c2.e_2, or a null third slot for c2.c_2 below,
                        // falls back to the default content.
                        if (successContent != null) {
                            successContent.l(imageScope, state, composer, (changed & 14) | 64);
                            useDefaultContent = false;
                        } else {
                            useDefaultContent = true;
                        }
                        composer.p(false);
                    } else if (state instanceof c2.c_2) {
                        composer.R(1739696601);
                        I2.g_2 errorContent = (I2.g_2) this.third;
                        if (errorContent != null) {
                            errorContent.l(imageScope, state, composer, (changed & 14) | 64);
                            useDefaultContent = false;
                        } else {
                            useDefaultContent = true;
                        }
                        composer.p(false);
                    } else {
                        // c2.b_2 always uses the default content. Any other state type throws
                        // after its group is closed.
                        if (!(state instanceof c2.b_2)) {
                            composer.R(-82435959);
                            composer.p(false);
                            throw new E0.e_2();
                        }
                        composer.R(1739782316);
                        composer.p(false);
                        useDefaultContent = true;
                    }
                    if (useDefaultContent) {
                        c2.q_2.f(imageScope, null, null, null, null, null, 0.0F, false, composer, changed & 14);
                    }
                } else {
                    composer.K();
                }
                break;
            }
        }
        return v2.z_2.a;
    }
}
