// Stand-in for a LAN ESC/POS receipt printer (raw TCP, port 9100 in the app's printer profiles). It
// is not a printer: it takes what the app's LAN sender writes (app/printer2/PrinterSender, the
// drain in app/print/PrinterRouter) and saves each job's bytes, unchanged, to its own file in the
// folder it is given (job-0001.bin, ...). A job ends when the app closes or half-closes the
// connection; a connection that sends nothing (the printer scan) saves no file. The app reads no
// status back, so it answers nothing.
package devices

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class LanPrinter(port: Int, private val folder: File) {
    private val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    val port: Int get() = server.localPort
    private val jobs = AtomicInteger()

    fun start(): LanPrinter {
        folder.mkdirs()
        jobs.set(folder.list()?.size ?: 0)
        thread(isDaemon = true, name = "lan-printer") {
            while (true) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { receive(socket) }
            }
        }
        println("LAN printer stand-in: 127.0.0.1:$port, jobs saved to ${folder.absolutePath}")
        return this
    }

    fun stop() = server.close()

    private fun receive(socket: Socket) = socket.use {
        it.soTimeout = 10_000
        val bytes = ByteArrayOutputStream()
        // A job that stalls for 10 s is saved with what came.
        runCatching { it.getInputStream().copyTo(bytes) }
        if (bytes.size() > 0) {
            val file = File(folder, "job-%04d.bin".format(jobs.incrementAndGet()))
            // Written beside the folder and moved in whole, so that a reader of the folder never finds a job half written.
            val part = File.createTempFile("job", ".part", folder.absoluteFile.parentFile)
            part.writeBytes(bytes.toByteArray())
            Files.move(part.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE)
            println("LAN printer: ${file.name}, ${bytes.size()} bytes")
        }
    }
}
