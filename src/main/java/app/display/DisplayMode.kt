package app.display

/**
 * What the customer display does, stored under settings.customerDisplay.mode.v1 by [key] ([code] is the
 * same value under the name the settings writer uses): this till's own second screen, this tablet as
 * another till's display, or this till broadcasting its state to a display elsewhere.
 */
enum class DisplayMode(val key: String) {
    LOCAL("local"),
    DISPLAY("display"),
    BROADCAST("broadcast");

    @JvmField val code: String = key
}
