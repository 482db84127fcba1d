/*
 * Holds the INFO variant of AppInfoContent, wrapped in a_2 with a fixed key.
 */
package app.printer.ui;

import T.a_2;

public abstract class ResultLambdas {
    public static final a_2 contentLambda;

    static {
        AppInfoContent infoContent = AppInfoContent.INFO;
        contentLambda = new a_2(-736823113, infoContent, false);
    }
}
