package app.tables;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics that set a description, kind 7 (the table screen's dish card, under clearAndSetSemantics). */
public final class DescriptionSemantics implements I2.c_2 {
    public final String description;
    public final int kind;

    public DescriptionSemantics(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        G0.t_2.e((SemanticsPropertyReceiver) receiver, this.description);
        return v2.z_2.a;
    }
}
