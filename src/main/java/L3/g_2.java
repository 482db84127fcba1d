package L3;

/** The restart of ComposeUtils.showTextRow (L numbering): app.store.screen.TitleLambda. */
public final class g_2 extends app.store.screen.TitleLambda {
    public g_2(String text, long textColor, long containerColor, int changed) {
        super(text, textColor, containerColor, changed);
    }
}
