package I3;

/** R8 name (L numbering) of app.printer.ui.TextContentLambda (kind 0): the restart of ScreenHelpers.SectionHeader (section). */
public final class F extends app.printer.ui.TextContentLambda {
    public F(String title, t.Z_2 contentPadding, T.a_2 headerRight, int changed, int defaults) {
        super(title, contentPadding, headerRight, changed, defaults);
    }
}
