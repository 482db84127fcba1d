package H3;

import kotlin.coroutines.Continuation;

/**
 * The LaunchedEffect of ScreenHelpers.SettingsScreen keyed by the view model's message (L numbering):
 * it shows the message and clears it on SettingsViewModel. That view model is not in the build yet,
 * so running the effect throws until it is.
 */
public final class c_2 extends y2.i_2 implements F2.e_2<Object, Object, Object> {
    public final Object messageState;
    public final Object context;
    public final Object viewModel;

    public c_2(Object messageState, Object context, Object viewModel, Continuation completion) {
        super(2, completion);
        this.messageState = messageState;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation j(Object value, Continuation completion) {
        return new c_2(messageState, context, viewModel, completion);
    }

    @Override
    public Object c(Object scope, Object completion) {
        return ((c_2) j(scope, (Continuation) completion)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object m(Object result) {
        throw new IllegalStateException("SettingsViewModel (the settings message) is not in the build yet");
    }
}
