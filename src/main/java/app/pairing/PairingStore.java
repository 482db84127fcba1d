package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class PairingStore {

    public final l1.f store;

    public final p1.e_2 deviceKeyPreference;
    public final p1.e_2 deviceIdPreference;
    public final p1.e_2 deviceNamePreference;
    public final p1.e_2 establishmentIdPreference;
    public final p1.e_2 establishmentNamePreference;
    public final p1.e_2 apiKeyPreference;
    public final p1.e_2 userNamePreference;

    public final PairingFlow validatingFlow;
    public final PairingFlow connectingFlow;
    public final PairingFlow completingFlow;

    public final PairingFlow pairingFlow;

    public PairingStore(l1.f store) {

        // A null store throws here with the parameter name, before any preference or flow is
        // built.
        Intrinsics.checkNotNullParameter(store, "store");

        this.store = store;

        this.deviceKeyPreference =
                new p1.e_2("device_key");

        this.deviceIdPreference =
                new p1.e_2("device_id");

        this.deviceNamePreference =
                new p1.e_2("device_name");

        this.establishmentIdPreference =
                new p1.e_2("establishment_id");

        this.establishmentNamePreference =
                new p1.e_2("establishment_name");

        this.apiKeyPreference =
                new p1.e_2("api_key");

        this.userNamePreference =
                new p1.e_2("user_name");

        // Step 0 flow; every flow is built over a separate store.b() result.
        this.pairingFlow = new PairingFlow(
                store.b(),
                this,
                0
        );

        store.b();
        store.b();
        store.b();

        // Steps 1 to 3 go to the validating, connecting and completing flows in that order, so
        // their step numbers must not be swapped.
        this.validatingFlow = new PairingFlow(
                store.b(),
                this,
                1
        );

        this.connectingFlow = new PairingFlow(
                store.b(),
                this,
                2
        );

        this.completingFlow = new PairingFlow(
                store.b(),
                this,
                3
        );        
    }
}
