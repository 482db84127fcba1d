package app.support;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service-component builder the application component hands Hilt. No service of the app is a Hilt
 * entry point (PrintKeepAliveService is a plain Service), so the component it builds provides nothing. The two
 * arguments are the ones the graph passes (R8 merged this builder with other classes); they select nothing here.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public ServiceComponentBuilderImpl(int kind, boolean flag) {
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        service.getClass();
        this.service = service;
        return this;
    }

    private static final class Component implements ServiceComponent, GeneratedComponent {
    }

    @Override
    public ServiceComponent build() {
        return new Component();
    }
}
