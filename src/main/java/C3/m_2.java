package C3;

/**
 * Bound references to view model methods (L numbering) by kind; kind 7 is SettingsViewModel::rescanSubnet,
 * the rescan button of ScreenHelpers.SettingsScreen's printer search.
 */
public final class m_2 extends G2.j_2 implements F2.a_2 {
    public final int kind;

    public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 7) {
            throw new IllegalStateException("No bound reference of kind " + kind);
        }
        ((ru.bravevio.cashier.features.settings.SettingsViewModel) receiver).rescanSubnet();
        return kotlin.Unit.INSTANCE;
    }
}
