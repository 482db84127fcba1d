/*
 * Holds the state of a suspended DisplayController.updateState call, keeping its saved fields
 * across suspension. o stores the resumed result, marks the label and re-enters updateState with
 * this same object.
 */
package app.display;

import B2.c_2;

public final class CalculatorContinuation extends c_2 {
    public DisplayController savedController;
    public CustomerDisplayState savedState;
    public Object result;

    public int label;

    public final DisplayController controller;

    public CalculatorContinuation(DisplayController calculator, c_2 context) {
        super(context);
        this.controller = calculator;
    }

    public final Object o(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return DisplayController.updateState(this.controller, null, this);
    }
}
