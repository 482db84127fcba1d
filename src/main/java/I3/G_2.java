package I3;

/**
 * R8 name (L numbering) of app.printer.ui.ScreenContentLambda: 0 the restart of ScreenHelpers.OptionList
 * (optionSelector), 1 the restart of ComposeUtils.showContactInfo.
 */
public final class G_2 extends app.printer.ui.ScreenContentLambda {
    public G_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        super(first, second, third, fourth, changed, kind);
    }
}
