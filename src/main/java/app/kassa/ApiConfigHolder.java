/*
 * Holds the one ApiConfig shared by the process, built when this class is first used.
 */
package app.kassa;

public abstract class ApiConfigHolder {
    public static final ApiConfig config = new ApiConfig();
}
