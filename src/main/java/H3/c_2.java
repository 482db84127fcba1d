package H3;

import kotlin.coroutines.Continuation;

/**
 * The LaunchedEffect of ScreenHelpers.SettingsScreen keyed by the view model's message (L numbering):
 * it shows the message as a short toast and clears it on SettingsViewModel (app.printer.discovery.SettingsSaveAction
 * case 2, kept out with its lambda group, as written).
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
        kotlin.ResultKt.throwOnFailure(result);
        String message = (String) ((androidx.compose.runtime.State) messageState).getValue();
        // A null message shows nothing; else it is shown once and cleared, so it is not shown twice.
        if (message != null) {
            android.widget.Toast.makeText((android.content.Context) context, message, 0).show();
            ((ru.bravevio.cashier.features.settings.SettingsViewModel) viewModel).clearMessage();
        }
        return kotlin.Unit.INSTANCE;
    }
}
