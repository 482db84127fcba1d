package core;

import kotlin.Unit;

/** Made-up name of kotlin.Unit: INSTANCE is Unit.INSTANCE. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
