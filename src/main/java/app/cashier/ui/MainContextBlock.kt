/*
 * Waits, via awaitInPass in PassMode.Main, on the given FrameDensity and returns that result.
 */
package app.cashier.ui

import app.input.awaitInPass
import app.ui.FrameDensity
import app.ui.PassMode

class MainContextBlock(private val vmId: Int) {
    suspend fun invoke(sub: FrameDensity): Any? {
        return awaitInPass(sub, PassMode.Main)
    }
}
