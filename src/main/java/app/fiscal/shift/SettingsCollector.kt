/*
 * Sits between a flow of Preferences snapshots and a downstream collector, turning each snapshot
 * into one setting value picked by kind and emitting it. Every emission casts the value to
 * Preferences and looks up keys held by PrinterSettings. A default is substituted when a key is
 * absent, so each snapshot produces exactly one downstream emission.
 */
package app.fiscal.shift

import androidx.datastore.preferences.core.Preferences
import app.display.DisplayMode
import kotlinx.coroutines.flow.FlowCollector
import ru.bravevio.cashier.features.settings.PrinterSettings

    // Maps stored preferences to one setting value, chosen by kind, and passes it downstream.
    class SettingsCollector(
        private val kind: Int,
        private val collector: FlowCollector<Any?>,
        private val settings: PrinterSettings,
    ) : FlowCollector<Any?> {
        /** The argument order of SettingsStageFlow, which builds one collector per stage. */
        constructor(collector: FlowCollector<Any?>, settings: PrinterSettings, kind: Int) : this(kind, collector, settings)

        override suspend fun emit(value: Any?) {
            // A value that is not Preferences throws ClassCastException here, before anything is
            // emitted.
            val store = value as Preferences
            when (kind) {
                0 -> {
                    val s = store.get(settings.cashierName) as String?
                    val s2 = s ?: ""
                    collector.emit(s2)
                }
                1 -> {
                    val b = store.get(settings.soundOnNewOrder) as Boolean?
                    val b1 = b ?: true
                    collector.emit(b1)
                }
                2 -> {
                    val b = store.get(settings.verboseLogging) as Boolean?
                    val b1 = b ?: false
                    collector.emit(b1)
                }
                3 -> {
                    val s = store.get(settings.customerDisplayMode) as String?
                    val mode = DisplayMode.entries.firstOrNull { it.key == s } ?: DisplayMode.LOCAL
                    collector.emit(mode)
                }
                4 -> {
                    val s = store.get(settings.customerDisplaySource) as String?
                    val s2 = if (s == null || s.isBlank()) null else s
                    collector.emit(s2)
                }
                5 -> {
                    collector.emit(
                        PrinterSettings.buildPrinterProfiles(
                            settings,
                            store,
                        ),
                    )
                }
                // Kind 6 and the last kind both rebuild the profile list from the same snapshot
                // and select the active profile. Kind 6 emits only its id, which is null when
                // selectActiveProfile returns null.
                6 -> {
                    val profile = PrinterSettings.selectActiveProfile(
                        settings,
                        PrinterSettings.buildPrinterProfiles(
                            settings,
                            store,
                        ),
                        store,
                    )
                    val s = profile?.id
                    collector.emit(s)
                }
                else -> {
                    val profile = PrinterSettings.selectActiveProfile(
                        settings,
                        PrinterSettings.buildPrinterProfiles(
                            settings,
                            store,
                        ),
                        store,
                    )
                    collector.emit(profile)
                }
            }
        }
    }
