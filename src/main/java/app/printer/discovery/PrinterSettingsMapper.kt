/*
 * Reads one setting from a Preferences snapshot and passes it to the next callback, chosen by
 * kind. Kind 0 yields the cashier name (default ""), 1 the new-order sound flag (default true), 2
 * verbose logging (default false), 3 the full profile list, and any other kind yields the default
 * profile's id. When the profile list is empty, that id is null. Otherwise a fallback chain makes
 * sure some profile is always chosen.
 */
package app.printer.discovery

import androidx.datastore.preferences.core.Preferences
import ru.bravevio.cashier.features.settings.PrinterProfile
import ru.bravevio.cashier.features.settings.PrinterSettings

/**
 * Maps stored printer preferences to the value pushed downstream, one
 * mapping per [kind].
 */
internal class PrinterSettingsMapper(
    private val kind: Int,
    private val next: suspend (Any?) -> Unit,
    private val settings: PrinterSettings,
) {
    suspend fun map(reader: Preferences) {
        // Every kind outside 0..3, including negative values, takes the default-profile branch.
        when (kind) {
            0 -> next(reader[settings.cashierNameKey] ?: "")
            1 -> next(reader[settings.soundOnNewOrderKey] ?: true)
            2 -> next(reader[settings.verboseLoggingKey] ?: false)
            3 -> next(settings.readPrinterProfiles(reader))
            else -> {
                val profiles = settings.readPrinterProfiles(reader)
                // Returning null here keeps profiles.first() in step 5 from throwing on an empty
                // list.
                val defaultProfile = if (profiles.isEmpty()) {
                    null
                } else {
                    // Resolve the default profile:
                    //   1. explicit default id,
                    //   2. saved host/port binding (LAN or BT),
                    //   3. first active non-kitchen profile,
                    //   4. first active profile,
                    //   5. first profile overall.
                    var resolved: PrinterProfile? = null
                    val defaultId = reader[settings.defaultPrinterIdKey]
                    // (1) explicit defaultId match.
                    if (defaultId != null) {
                        // A stored id that matches no profile leaves resolved null, so the search
                        // falls through to the next step.
                        resolved = profiles.firstOrNull { it.id == defaultId }
                    }
                    // (2) host-based match by saved connection binding.
                    if (resolved == null) {
                        val savedHost = reader[settings.printerHostKey] ?: ""
                        if (savedHost.isNotBlank()) {
                            // An unset port becomes 9100. Keys are built for both LAN and BT
                            // because the saved binding carries no transport, so a profile of
                            // either transport can match.
                            val savedPort = reader[settings.printerPortKey] ?: 9100
                            val targetLan = PrinterProfile.buildConnectionKey(
                                savedHost,
                                savedPort,
                                PrinterTransport.LAN,
                            )
                            val targetBt = PrinterProfile.buildConnectionKey(
                                savedHost,
                                savedPort,
                                PrinterTransport.BT,
                            )
                            // The first profile in list order whose key matches either target
                            // wins.
                            resolved = profiles.firstOrNull { profile ->
                                val key = profile.connectionKey()
                                key == targetLan || key == targetBt
                            }
                        }
                    }
                    // (3) first active non-kitchen.
                    if (resolved == null) {
                        // Example: for [A inactive, B active kitchen, C active], step 3 picks C.
                        // Without C, step 4 picks B. If every profile is inactive, step 5 picks A.
                        resolved = profiles.firstOrNull { it.isActive && !it.kitchenFormat }
                    }
                    // (4) first active.
                    if (resolved == null) {
                        resolved = profiles.firstOrNull { it.isActive }
                    }
                    // (5) first profile overall.
                    resolved ?: profiles.first()
                }
                // Only the id is pushed downstream, not the profile itself.
                next(defaultProfile?.id)
            }
        }
    }
}
