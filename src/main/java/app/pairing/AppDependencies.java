/*
 * Holds the API client, the preferences store and the page loader as one immutable set of public
 * final fields. The constructor rejects a null for any of the three. The two getters return the
 * stored loader and preferences under other names.
 */
package app.pairing;

import app.kassa.KassaApi;
import app.kassa.PageLoader;

import app.session.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppDependencies 
{
    public final KassaApi api;
    public final AppPreferences authStore;
    public final PageLoader instances;
    
    public AppDependencies(KassaApi api, AppPreferences authStore, PageLoader instances) 
    {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(authStore, "authStore");
        Intrinsics.checkNotNullParameter(instances, "instances");
        this.api = api;
        this.authStore = authStore;
        this.instances = instances;
    }

    /** The names pairDevice reads them by. */
    public final PageLoader getPageLoader() {
        return instances;
    }

    public final AppPreferences getDeviceStore() {
        return authStore;
    }
}
