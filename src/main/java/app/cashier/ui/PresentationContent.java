package app.cashier.ui;

/**
 * CustomerPresentation's content under the name it calls: the lambda group DisplayModeContentLambda for the same
 * owner and kind (1: the presentation theme around kind 0, the receipt drawn from the controller's display state
 * and brand).
 */
public final class PresentationContent implements I2.e_2 {
    public final DisplayModeContentLambda content;

    public PresentationContent(CustomerPresentation owner, int kind) {
        this.content = new DisplayModeContentLambda(owner, kind);
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return content.g(composer, changed);
    }
}
