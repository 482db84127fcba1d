/*
 * Holds the preference keys for cashier, printer and customer-display settings, and reads and
 * rewrites the printer profile list, which is stored as one serialized string. Most profile edits
 * follow one path inside a single store edit: buildPrinterProfiles reads the list, the list is
 * changed, and serializeProfiles writes it back only when something changed. When no list is
 * stored, buildPrinterProfiles builds one profile from older flat keys. selectActiveProfile picks
 * the printer for default jobs from the list and the stored default id. The stage flows give
 * readers views of the store's data.
 */
package ru.bravevio.cashier.features.settings

import androidx.datastore.preferences.core.edit
import app.fiscal.shift.PrinterTransport
import app.fiscal.shift.SettingsStageFlow
import app.print.PrinterCodePage
import kotlinx.coroutines.flow.Flow
import logging.AppLogger
import logging.LogCategory
import o1.f
import s1.b_2
import s1.e_2

/**
 * The suppression covers the unchecked casts of the stage flows to typed Flow values.
 */
@Suppress("UNCHECKED_CAST")
class PrinterSettings(val store: f<b_2>) {
    @JvmField
    val cashierName = e_2<String>("settings.cashierName")
    /**
     * The single-printer host and port keys are read only as fallbacks by buildPrinterProfiles and
     * selectActiveProfile.
     */
    val printerHost = e_2<String>("settings.printerHost")
    val printerPort = e_2<Int>("settings.printerPort")
    @JvmField
    val soundOnNewOrder = e_2<Boolean>("settings.soundOnNewOrder")
    @JvmField
    val verboseLogging = e_2<Boolean>("settings.verboseLogging")
    /**
     * Read only when building the legacy profile; an unreadable value counts as no saved printers.
     */
    val knownPrinters = e_2<String>("settings.knownPrinters.v1")
    val printOnAddToTable = e_2<Boolean>("settings.printOnAddToTable")
    val printAfterPayment = e_2<Boolean>("settings.printAfterPayment")
    val paperChars = e_2<Int>("settings.paperChars")
    val printerEncoding = e_2<String>("settings.printerEncoding")
    @JvmField
    val printAsImage = e_2<Boolean>("settings.printAsImage")
    @JvmField
    val printerProfiles = e_2<String>("settings.printerProfiles.v1")
    val receiptFontSize = e_2<String>("settings.receiptFontSize")
    @JvmField
    val textPrintingMigrated = e_2<Boolean>("settings.textPrintingMigrated.v1")

    /** Принтер по умолчанию для печати. Ссылается на [PrinterProfile.id]. */
    @JvmField
    val defaultPrinterId = e_2<String>("settings.defaultPrinterId.v1")

    @JvmField
    val customerDisplayMode = e_2<String>("settings.customerDisplay.mode.v1")
    @JvmField
    val customerDisplaySource = e_2<String>("settings.customerDisplay.source.v1")

    /**
     * One-shot pass that switches stored printers to text mode. Guarded by
     * [textPrintingMigrated], so repeated calls rewrite nothing.
     */
    suspend fun migratePrintersToTextMode() {
        // The counter lives outside the edit so the log line after it can use it; it stays 0 when
        // the guard returns early.
        var changed = 0
        store.edit { prefs ->
            if (prefs.get(textPrintingMigrated) == true) return@edit
            val profiles = ArrayList<PrinterProfile>()
            for (profile in buildPrinterProfiles(this, prefs)) {
                // Matching profiles are replaced by a copy and the others are kept as they are, so
                // list order is preserved.
                if (profile.printAsImage) {
                    profiles.add(PrinterProfile.`copy$default`(profile, null, null, 0, null, false, false, false, 0, null, null, false, false, false, false, false, 0x3FFFF and 16384.inv()))
                    changed++
                } else {
                    profiles.add(profile)
                }
            }
            if (changed > 0) prefs[printerProfiles] = serializeProfiles(this, profiles)
            // The flag is set even when no profile needed changing, so a later call returns at the
            // guard without scanning.
            prefs[textPrintingMigrated] = true
        }
        if (changed > 0) {
            AppLogger.logInfo("Printers migrated to text mode: $changed", LogCategory.PRINTER)
        }
    }

    /** The keys under the names the settings edits written in Java read (the same keys). */
    @JvmField val profilesKey = printerProfiles
    @JvmField val migrationDoneKey = textPrintingMigrated
    @JvmField val legacyModeKey = printAsImage
    @JvmField val displayModeKey = customerDisplayMode
    @JvmField val customText = customerDisplaySource

    /**
     * All eight flows read the same store.data and differ only by the stage index passed in.
     */
    val settingFlow0 = SettingsStageFlow(store.data, this, 0)

    val settingFlow1 = SettingsStageFlow(store.data, this, 1)

    val settingFlow2 = SettingsStageFlow(store.data, this, 2)

    val settingFlow3 = SettingsStageFlow(store.data, this, 3)

    val settingFlow4 = SettingsStageFlow(store.data, this, 4)

    val settingFlow5 = SettingsStageFlow(store.data, this, 5) as Flow<List<PrinterProfile>>

    val settingFlow6 = SettingsStageFlow(store.data, this, 6)

    val settingFlow7 = SettingsStageFlow(store.data, this, 7)

    /** The stored printer profiles (stage 5), under the names the print router and the ticket services read. */
    val settingFlow: Flow<List<PrinterProfile>> get() = settingFlow5
    val profiles: Flow<List<PrinterProfile>> get() = settingFlow5

    /** The profile that gets jobs for "the default printer" (stage 7, [selectActiveProfile]). */
    val selectedPrinter: Flow<PrinterProfile?> get() = settingFlow7 as Flow<PrinterProfile?>

    /** The cashier name of the settings screen (stage 0), printed in the receipt header when not blank. */
    val headerOverride: Flow<String> get() = settingFlow0 as Flow<String>

    suspend fun applyPrinterUpdates(updates: Map<String, PrinterProfile>): Int {
        // An empty map returns 0 without opening an edit.
        if (updates.isEmpty()) return 0
        var changed = 0
        store.edit { prefs ->
            val profiles = ArrayList<PrinterProfile>()
            for (profile in buildPrinterProfiles(this, prefs)) {
                // Lookup is by id. Update ids that match no stored profile are ignored, and an
                // update equal to the stored profile is neither counted nor written.
                val next = updates[profile.id]
                if (next != null && next != profile) {
                    profiles.add(next)
                    changed++
                } else {
                    profiles.add(profile)
                }
            }
            if (changed > 0) prefs[printerProfiles] = serializeProfiles(this, profiles)
        }
        return changed
    }

    /**
     * Sections renamed in the back office (old name → new name) carried into every stored profile's sections in one
     * edit; returns how many profiles changed. Nothing is written when none did. (PrinterLabelJob kind 3 is this edit.)
     */
    @JvmName("applySectionRenames")
    suspend fun applyPrinterUpdates(renames: Map<String, String>): Int {
        var changed = 0
        store.edit { prefs ->
            val stored = prefs.get(printerProfiles) ?: return@edit
            val profiles = parseProfiles(stored)
            val updated = ArrayList<PrinterProfile>()
            for (profile in profiles) {
                // Each name is looked up once, so renames do not chain: {"A"→"B", "B"→"C"} turns
                // ["A","B"] into ["B","C"].
                val names = profile.sectionNames.map { renames[it] ?: it }
                // An unchanged profile is kept as the same instance, which the identity count
                // below relies on.
                updated += if (names == profile.sectionNames) profile
                else PrinterProfile.`copy$default`(profile, null, null, 0, ArrayList(names), false, false, false, 0, null, null, false, false, false, false, false, 0x3FFFF and 32.inv())
            }
            // Changes are counted by reference: only positions holding a new copy count.
            changed = updated.indices.count { updated[it] !== profiles[it] }
            if (changed > 0) prefs[printerProfiles] = serializeProfiles(this, updated)
        }
        return changed
    }

    companion object {
        /**
         * Returns the profile that should receive a print-job addressed to the
         * "default printer". We resolve in a deterministic priority order:
         *  1. The profile explicitly chosen as default in settings ([PrinterSettings.defaultPrinterId]).
         *  2. The legacy/auto-created profile owning the manually-typed host:port combo.
         *  3. The first active, non-kitchen printer.
         *  4. Any active printer.
         *  5. The first profile in the list.
         */
        @JvmStatic
        fun selectActiveProfile(settings: PrinterSettings, profiles: List<PrinterProfile>, store: b_2): PrinterProfile? {
            // With an empty list this returns null; past this point the final first() cannot
            // throw.
            if (profiles.isEmpty()) return null
            val defaultId = store.get(settings.defaultPrinterId)
            if (defaultId != null) {
                // A default id that matches no profile falls through to the host rule.
                profiles.firstOrNull { it.id == defaultId }?.let { return it }
            }
            val host = store.get(settings.printerHost).orEmpty()
            if (!host.isBlank()) {
                // A missing port defaults to 9100. Both the LAN and the BT key are built from the
                // same host and port, and the first profile matching either one wins.
                val port = store.get(settings.printerPort) ?: 9100
                val targetKey = PrinterProfile.buildKey(host, port, PrinterTransport.LAN)
                val btKey = PrinterProfile.buildKey(host, port, PrinterTransport.BT)
                val match = profiles.firstOrNull { p -> p.connectionKey() == targetKey || p.connectionKey() == btKey }
                if (match != null) return match
            }
            // Within each rule the list order decides between several candidates.
            return profiles.firstOrNull { it.isActive && !it.kitchenFormat }
                ?: profiles.firstOrNull { it.isActive }
                ?: profiles.first()
        }

        @JvmStatic
        fun serializeProfiles(settings: PrinterSettings, profiles: ArrayList<PrinterProfile>): String {
            // The list is wrapped in PrinterProfilesWrapper before encoding, which is the same
            // wrapper parseProfiles decodes.
            return A3.b_2.a_2.c(PrinterProfilesWrapper.serializer(), PrinterProfilesWrapper(profiles))
        }

        @JvmStatic
        fun buildPrinterProfiles(settings: PrinterSettings, store: b_2): List<PrinterProfile> {
            // A stored list always wins over the legacy keys, even one that fails to parse; that
            // case yields an empty list.
            store.get(settings.printerProfiles)?.let { return parseProfiles(it) }
            val host = store.get(settings.printerHost).orEmpty()
            // With neither a stored list nor a legacy host there are no printers.
            if (host.isBlank()) return emptyList()

            val port = store.get(settings.printerPort) ?: 9100
            val legacy = store.get(settings.knownPrinters)?.let { raw ->
                runCatching { A3.b_2.a_2.b(raw, LegacySavedPrintersWrapper.serializer()).printers }.getOrElse { emptyList() }
            }.orEmpty()
            // A BT entry matches by host alone, while any other entry also needs the same port as
            // the legacy port key.
            val legacyHit = legacy.firstOrNull { saved -> saved.host == host && (saved.transport == PrinterTransport.BT || saved.port == port) }
            val name = legacyHit?.name ?: host
            val transport = legacyHit?.transport ?: PrinterTransport.LAN
            val printOnAdd = store.get(settings.printOnAddToTable) ?: false
            val printAfterPayment = store.get(settings.printAfterPayment) ?: false
            // The paper width defaults to 32 characters when unset.
            val paperChars = store.get(settings.paperChars) ?: 32
            // A missing or unknown encoding name falls back to CP866.
            val encoding = runCatching {
                PrinterCodePage.valueOf(store.get(settings.printerEncoding) ?: PrinterCodePage.CP866.name)
            }.getOrElse { PrinterCodePage.CP866 }
            val textPrint = store.get(settings.printAsImage) ?: false
            val fontLarge = store.get(settings.receiptFontSize) == "LARGE"
            val connectionKey = if (transport == PrinterTransport.BT) "bt:$host" else "$host:$port"
            // A blank legacy name falls back to the host. The result always holds exactly one
            // profile.
            return listOf(PrinterProfile(connectionKey, name.takeUnless { it.isBlank() } ?: host, host, port, transport, printOnAdd, printAfterPayment, paperChars, encoding, textPrint, fontLarge, 0))
        }

        /** [buildPrinterProfiles] under the name the profile upsert calls. */
        @JvmStatic
        fun readProfiles(settings: PrinterSettings, store: b_2): List<PrinterProfile> = buildPrinterProfiles(settings, store)

        @JvmStatic
        fun parseProfiles(raw: String): List<PrinterProfile> = runCatching { A3.b_2.a_2.b(raw, PrinterProfilesWrapper.serializer()).printers }.getOrElse { emptyList() }
    }
}
