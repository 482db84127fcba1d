package app.components;

import android.app.Application;

import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Creates the application's component when Hilt's ApplicationComponentManager first asks for it (kind 8, the
 * only kind CashierApp passes): the generated graph over the application's context module.
 */
public final class ComponentProvider implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new ApplicationComponent(new ApplicationContextModule((Application) this.owner));
    }
}
