package H3;

/**
 * R8 name (L numbering) of app.printer.discovery.ServiceFactory: 2 mutableStateOf(0), 3 mutableStateOf(the hall tab),
 * 4 mutableStateOf(null), 5 a new OkHttpClient (ComposeUtils' and SuppliesScreenKt's remembered initial values).
 */
public final class v_2 extends app.printer.discovery.ServiceFactory {
    public v_2(int kind) {
        super(kind);
    }
}
