package app.reference;

import app.capture.SettingsViewModelReference;

/**
 * A bound reference to a SettingsViewModel setter under the name the settings' diagnostics (app.tables.ComposeBlock
 * kind 3) build it by: the same group as app.capture.SettingsViewModelReference, whose kind it takes.
 */
public final class MethodReference extends J2.a implements I2.c_2 {
    private final SettingsViewModelReference reference;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.reference = new SettingsViewModelReference(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        return reference.invoke(value);
    }
}
