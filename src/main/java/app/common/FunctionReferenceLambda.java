package app.common;

import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * A one-argument function reference (receiver::method) of the settings screen, chosen by kind as in C0.h_2 (kinds
 * 1-4 there): kind 5 = SettingsViewModel::setVerbose (the «Расширенное логирование» check box).
 */
public final class FunctionReferenceLambda extends FunctionReferenceImpl implements F2.c_2 {
    private final int kind;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 5) {
            throw new IllegalStateException("No function reference of kind " + kind);
        }
        return ((SettingsViewModel) receiver).setVerbose((Boolean) argument);
    }
}
