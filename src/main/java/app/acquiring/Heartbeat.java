package app.acquiring;

/**
 * The acquiring state TerminalRepository offers: a ReadyTerminal, or NoTerminal when the back
 * office says there is none ("none").
 */
public interface Heartbeat {
}
