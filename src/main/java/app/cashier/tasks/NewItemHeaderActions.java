package app.cashier.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.printer.ui.DefaultValueSetter;
import components.ButtonSize;

/**
 * A screen header's actions: the given actions, then «Новая», which sets the form's state to true (SuppliesScreenKt's
 * header, through C3.n_2). ScreenLambda's default kind, the only one the build constructs, split off that lambda group
 * of the other version (kept out); its body as written, with the composer's own calls.
 */
public final class NewItemHeaderActions implements F2.f {
    public final Object target;
    public final Object state;

    public NewItemHeaderActions(Object target, Object state) {
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object b(Object scope, Object composer$, Object changed$) {
        Composer composer = (Composer) composer$;
        int changed = ((Number) changed$).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ScreenHeader");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1290614926);
            F2.e_2 subtitle = (F2.e_2) target;
            if (subtitle != null) {
                subtitle.c(composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1290610967);
            MutableState stateHolder = (MutableState) state;
            Object newProfile = composer.rememberedValue();
            if (newProfile == Composer.Companion.getEmpty()) {
                newProfile = new DefaultValueSetter(stateHolder, 15);
                composer.updateRememberedValue(newProfile);
            }
            composer.endReplaceGroup();
            o0.c_2.a("Новая", (DefaultValueSetter) newProfile, null, U1.f.G(), null, ButtonSize.Small, false, false,
                    composer, 196662, 212);
        }
        return kotlin.Unit.INSTANCE;
    }
}
