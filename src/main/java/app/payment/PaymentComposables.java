/*
 * Holds two ComposableLambda wrappers, one around TerminalActions.clearButton and one around
 * TerminalActions.terminalCheck. Both are created once in the static initializer, so every caller
 * shares the same instance.
 */
package app.payment;

import app.immutable.map.ComposableLambda;

/**
 * Стабильные composable-лямбды для переиспользуемых компонентов.
 */
public abstract class PaymentComposables {
    public static final ComposableLambda clearButtonLambda;
    public static final ComposableLambda checkTerminalLambda;

    static {
        TerminalActions clearButton = TerminalActions.clearButton;
        clearButtonLambda = new ComposableLambda(clearButton, false, 1728811770);
        TerminalActions terminalCheck = TerminalActions.terminalCheck;
        checkTerminalLambda = new ComposableLambda(terminalCheck, false, 1309020956);
    }
}
