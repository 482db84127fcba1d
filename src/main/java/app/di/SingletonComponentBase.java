package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * What Hilt's managers look the application component up as (through EntryPoints.get): the builder of the
 * activity-retained component (its entry point by Hilt's public wrapper), the service-component builder, the
 * fragment context flag, and CashierApp's injector.
 */
public abstract class SingletonComponentBase implements SingletonComponent, GeneratedComponent,
        CashierApp_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
