/*
 * Keeps terminalFlow, a state flow of Heartbeat values that follows the device config. Each config
 * emission is mapped through terminalFor, which builds a terminal with TerminalFactory only when
 * the config differs from the last one. Otherwise it returns the cached object, so equal configs
 * keep the same client instance.
 */
package app.acquiring;

import J2.l_2;
import U2.B_2;
import kotlinx.coroutines.flow.StateFlow;
import X2.P_2;
import X2.U_2;
import kotlinx.coroutines.flow.FlowKt;
import X3.u_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import ru.bravevio.cashier.core.network.dto.AcquiringConfigDto;
import ru.bravevio.cashier.features.store.DeviceConfigStore;

/**
 * Выбирает реализацию терминала по конфигу и кеширует объект, пока конфиг не изменится.
 */
public final class TerminalRepository {
    /**
     * Starts from a terminal built synchronously from the current config value, so readers have a
     * value before the first emission.
     */
    public final StateFlow terminalFlow;

    public static final app.acquiring.TerminalFactory Companion = new app.acquiring.TerminalFactory();

    /**
     * One ManualTerminal instance is shared by every ReadyTerminal in manual mode.
     */
    public static final app.acquiring.ManualTerminal manualTerminal = new app.acquiring.ManualTerminal();

    /**
     * lastConfig and cachedTerminal are only read and written inside synchronized terminalFor.
     */
    public AcquiringConfigDto lastConfig;
    public Heartbeat cachedTerminal;

    public TerminalRepository(DeviceConfigStore deviceConfig) {
        l_2.e(deviceConfig, "deviceConfig");
        CoroutineScope scope = B_2.b(u_2.g0(B_2.d(), U2.K_2.a));
        StateFlow configFlow = deviceConfig.printerConfigFlow;
        Flow stateMachineFlow = FlowKt.map(configFlow, (config, continuation) -> terminalFor((AcquiringConfigDto) config));
        // Built eagerly, so constructing the repository already runs the factory and its logging
        // once.
        Heartbeat initial = terminalFor((AcquiringConfigDto) configFlow.getValue());
        this.terminalFlow = P_2.s(stateMachineFlow, scope, U_2.a, initial);
    }

    /**
     * Synchronized so the initial call and the mapping coroutine cannot both build a terminal for
     * the same config.
     */
    public final synchronized Heartbeat terminalFor(AcquiringConfigDto acquiringConfigDto) {
        Heartbeat cachedTerminal = this.cachedTerminal;
        // Configs are compared by equality, not identity. On the first call cachedTerminal is
        // null, so a terminal is always built, even for a null config.
        if (cachedTerminal != null && l_2.a(acquiringConfigDto, this.lastConfig)) {
            return cachedTerminal;
        }
        Heartbeat heartbeat = app.acquiring.TerminalFactory.createTerminal(Companion, acquiringConfigDto);
        this.lastConfig = acquiringConfigDto;
        this.cachedTerminal = heartbeat;
        return heartbeat;
    }
}
