/*
 * Turns an acquiring config into the Heartbeat the cashier uses. The provider string is trimmed
 * and lowercased, then matched: blank and "manual" give the shared manual terminal, "none" gives
 * NoTerminal, "inpas" gives an InpasDcClient with fallback address, port and timeout, and anything
 * else falls back to manual with a warning. terminalLabel supplies the readable name used in that
 * warning.
 */
package app.acquiring;

import J2.l_2;
import R2.k_2;
import ru.bravevio.cashier.core.network.dto.AcquiringConfigDto;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;
import app.formatting.MessageFormatter;
import app.logging.AppLogger;
import app.logging.LogCategory;

public final class TerminalFactory {
    /**
     * Преобразует настройку эквайринга в готовый объект.
     */
    public static final Heartbeat createTerminal(app.acquiring.TerminalFactory factory, AcquiringConfigDto config) {
        String str;
        String str2;
        // Throws NullPointerException if no factory instance is passed.
        factory.getClass();
        String providerRaw = null;
        // A null config or null provider both end up as "", so they take the manual branch. "
        // Inpas " becomes "inpas".
        if (config != null && (str = config.provider) != null) {
            String obj = k_2.N0(str).toString();
            if (obj != null) {
                providerRaw = obj.toLowerCase(Locale.ROOT);
                l_2.d(providerRaw, "toLowerCase(...)");
            }
        }
        String provider = providerRaw == null ? "" : providerRaw;
        // Without a config, no slip is printed.
        boolean printSlip = config != null && config.printSlip;
        LogCategory category = LogCategory.ORDER;
        // Each case holds the hashCode of its string; the equals check after it rules out a
        // different string that has the same hash.
        switch (provider.hashCode()) {
            case 0:
                if (provider.equals("")) {
                    return new app.acquiring.ReadyTerminal(TerminalRepository.manualTerminal, printSlip, null);
                }
                break;
            case 3387192:
                if (provider.equals("none")) {
                    // NoTerminal is returned as is, not wrapped in ReadyTerminal, so it carries no
                    // printSlip flag or warning.
                    return NoTerminal.INSTANCE;
                }
                break;
            case 100357469:
                if (provider.equals("inpas")) {
                    String host = null;
                    if (config != null && (str2 = config.host) != null) {
                        host = k_2.N0(str2).toString();
                    }
                    // A null or blank host falls back to the local address 127.0.0.1.
                    String host2 = host == null ? "" : host;
                    if (host2.length() == 0) {
                        host2 = "127.0.0.1";
                    }
                    Integer num = config != null ? config.port : null;
                    // Only ports from 1 to 65535 are used; for example 0, 70000 or null all become
                    // 9015.
                    int intValue = (num != null && 1 <= num.intValue() && num.intValue() < 65536) ? num.intValue() : 9015;
                    Integer num2 = config != null ? config.timeoutSec : null;
                    // A null, zero or negative timeout becomes 90 seconds.
                    int intValue2 = (num2 == null || num2.intValue() <= 0) ? 90 : num2.intValue();
                    ReentrantLock reentrantLock = AppLogger.lock;
                    // The dash is only for the log line; the client gets terminalId from the next
                    // statement.
                    String tid = (config == null || config.terminalId == null) ? "—" : config.terminalId;
                    AppLogger.info("Эквайринг: Inpas DC " + host2 + ":" + intValue + ", таймаут " + intValue2 + "с, tid=" + tid, category);
                    // A blank terminalId is passed to the client as null rather than as
                    // whitespace.
                    String terminalId = (config == null || config.terminalId == null || k_2.s0(config.terminalId)) ? null : config.terminalId;
                    InpasDcClient inpasDcClient = new InpasDcClient(host2, terminalId, intValue, intValue2);
                    String configuredHost = config != null ? config.host : null;
                    String warning;
                    // The warning appears only when the host is blank or the port is null. An
                    // out-of-range port is still replaced with 9015, but produces no warning here.
                    if (configuredHost == null || k_2.s0(configuredHost) || (config != null ? config.port : null) == null) {
                        warning = "Inpas DC: адрес не задан в админке — используется " + host2 + ":" + intValue;
                    } else {
                        warning = null;
                    }
                    return new app.acquiring.ReadyTerminal(inpasDcClient, printSlip, warning);
                }
                break;
            case -1081415738:
                if (provider.equals("manual")) {
                    return new app.acquiring.ReadyTerminal(TerminalRepository.manualTerminal, printSlip, null);
                }
                break;
        }
        ReentrantLock reentrantLock2 = AppLogger.lock;
        // Any other provider is logged as a warning and handled as manual, with printSlip forced
        // to false whatever the config says.
        AppLogger.warn("Эквайринг: провайдер «" + provider + "» не поддержан Android-кассой — ручной режим", category);
        return new app.acquiring.ReadyTerminal(TerminalRepository.manualTerminal, false, MessageFormatter.concat("Терминал «", app.acquiring.TerminalFactory.terminalLabel(provider), "» пока не поддерживается на Android — проведите карту на терминале вручную и нажмите «Пробить»"));
    }

    /** Локализованное название терминала для подсказки кассе. */
    public static String terminalLabel(String code) {
        // code must be non-null; matching uses the trimmed, lowercased form.
        l_2.e(code, "code");
        String lowerCase = k_2.N0(code).toString().toLowerCase(Locale.ROOT);
        l_2.d(lowerCase, "toLowerCase(...)");
        // Example: " SBP_QR " gives "СБП QR", while "xyz" falls to default and comes back
        // unchanged, untrimmed and in its original case.
        switch (lowerCase) {
            case "manual": return "ручной";
            case "sbp_qr": return "СБП QR";
            case "sber": return "Сбер";
            case "arcus": return "Arcus";
            case "inpas": return "Inpas";
            default: return code;
        }
    }
}
