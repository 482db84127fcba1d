/*
 * Holds the EMPTY variant of AppInfoContent, wrapped in a_2 with a fixed key.
 */
package app.printer.ui;

import T.a_2;

public abstract class SettingsLambdas {
    public static final a_2 contentLambda;

    static {
        AppInfoContent emptyContent = AppInfoContent.EMPTY;
        contentLambda = new a_2(211116683, emptyContent, false);
    }
}
