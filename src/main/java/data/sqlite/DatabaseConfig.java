/*
 * Immutable settings passed to OpenHelperFactory.create: the Android context, database name,
 * callback, and flags for foreign keys and in-memory use.
 */
package data.sqlite;

import A1.y_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class DatabaseConfig {

    public final Context context;
    public final String name;
    public final y_2 callback;
    public final boolean enableForeignKeys;
    public final boolean inMemory;

    public DatabaseConfig(Context context, String name, y_2 callback, boolean enableForeignKeys, boolean inMemory) {
        // Only the callback is null-checked; context and name are stored as given.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.enableForeignKeys = enableForeignKeys;
        this.inMemory = inMemory;
    }

}
