/*
 * Holds one server entry as an immutable value of code, name and API address, and equality,
 * hashing and text form all use those three fields.
 */
package app.kassa;

import app.coroutines.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Один сервер (instance).
 */
public final class Instance {

    public final String code;
    public final String name;
    public final String apiUrl;

    /**
     * Only apiUrl is null-checked on entry; code and name are stored as given.
     */
    public Instance(String code, String name, String apiUrl) {
        Intrinsics.checkNotNullParameter(
                apiUrl, "apiUrl");
        this.code = code;
        this.name = name;
        this.apiUrl = apiUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Instance)) return false;
        Instance that = (Instance) other;
        // areEqual is null-safe, so two entries whose names are both null match when the other
        // fields match.
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.apiUrl, that.apiUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes code's hash times 31 with name through combineHash, then adds apiUrl's hash. Equal
        // entries therefore hash alike.
        return this.apiUrl.hashCode() + LogFormatter.combineHash(
                this.name, this.code.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return LogFormatter.endConcat(
                LogFormatter.beginConcat(
                        "Instance(code=", this.code, ", name=", this.name, ", apiUrl="),
                this.apiUrl, ")");
    }
}
