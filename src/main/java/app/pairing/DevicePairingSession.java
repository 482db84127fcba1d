/*
 * Holds the identifiers and display names of one device paired to an establishment as an immutable
 * value object. The constructor rejects null for all five strings, which lets hashCode call
 * hashCode on each field without null checks. equals, hashCode and toString all cover the same
 * five fields in declaration order, so two sessions act as the same map key exactly when every
 * string matches.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class DevicePairingSession {

    public final String deviceKey;
    public final String deviceId;
    public final String deviceName;
    public final String establishmentId;
    public final String establishmentName;

    public DevicePairingSession(
            String deviceKey,
            String deviceId,
            String deviceName,
            String establishmentId,
            String establishmentName
    ) {

        // Each check runs before any field is assigned and throws with the name of the offending
        // parameter. Empty strings pass.
        Intrinsics.checkNotNullParameter(deviceKey, "deviceKey");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(establishmentId, "establishmentId");
        Intrinsics.checkNotNullParameter(establishmentName, "establishmentName");

        this.deviceKey = deviceKey;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.establishmentId = establishmentId;
        this.establishmentName = establishmentName;
    }

    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DevicePairingSession)) {
            return false;
        }

        DevicePairingSession object = (DevicePairingSession) other;

        // Strings are compared by content, field by field, and the method returns false at the
        // first difference.
        if (!Intrinsics.areEqual(this.deviceKey, object.deviceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, object.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, object.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.establishmentId, object.establishmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.establishmentName, object.establishmentName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold in field order. Two sessions that are equal always get the same hash,
        // because both methods use the same fields.
        int result = deviceKey.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + deviceName.hashCode();
        result = 31 * result + establishmentId.hashCode();
        result = 31 * result + establishmentName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces DevicePairingSession(deviceKey=..., deviceId=..., deviceName=...,
        // establishmentId=..., establishmentName=...) with each value appended as stored,
        // deviceKey included.
        StringBuilder builder = new StringBuilder("DevicePairingSession(deviceKey=");
        builder.append(this.deviceKey);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", deviceName=");
        builder.append(this.deviceName);
        builder.append(", establishmentId=");
        builder.append(this.establishmentId);
        builder.append(", establishmentName=");
        builder.append(this.establishmentName);
        builder.append(")");
        return builder.toString();
    }

    /** The device name under the name the pairing log line reads it by. */
    public final String getKassaName() {
        // Returns the deviceName field as it is, with no formatting.
        return deviceName;
    }
}
