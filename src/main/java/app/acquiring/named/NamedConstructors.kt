package app.acquiring.named

import app.acquiring.TerminalResult as JTerminalResult

/*
 * Kotlin callers name the arguments of this Java constructor, which Kotlin allows only for Kotlin
 * functions: this function takes the callers' names and builds the Java object. A caller imports it
 * by the class's name.
 */

fun TerminalResult(
    provider: String,
    approved: Boolean,
    rrn: String? = null,
    authCode: String? = null,
    maskedPan: String? = null,
    receipt: String? = null,
    terminalId: String? = null,
    responseCode: String? = null,
    message: String? = null,
) = JTerminalResult(provider, approved, rrn, authCode, maskedPan, receipt, terminalId, responseCode, message, 0)
