// Starts the three device stand-ins of this folder on this machine (127.0.0.1) and keeps them running:
// the fiscal registrar (FiscalRegistrar), the card terminal (CardTerminal) and a LAN ESC/POS printer
// (LanPrinter). Options, with their defaults (the ports the app's code uses):
//   --fiscal-port 8002 --terminal-port 9015 --printer-port 9100 --printer-dir target/printer-jobs
//   --decline-above 10000000 (kopecks; a larger card sale is declined)
package devices

import java.io.File

fun main(args: Array<String>) {
    val options = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
    fun number(name: String, default: Long) = options[name]?.toLong() ?: default
    FiscalRegistrar(number("fiscal-port", 8002).toInt()).start()
    CardTerminal(number("terminal-port", 9015).toInt(), declineAbove = number("decline-above", 10_000_000)).start()
    LanPrinter(number("printer-port", 9100).toInt(), File(options["printer-dir"] ?: "target/printer-jobs")).start()
    Thread.currentThread().join()
}
