package se.lordevik.host

import backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app in Robolectric and carries out the steps file named
 * by the system property `steps`, printing the screen after each step. Not part of the test run.
 */
// The native decoder: a camera capture reaches the app's uploader as a FileProvider file, whose
// file descriptor Robolectric's legacy decoder can't read.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class StartRunner {
    @Test
    fun run() {
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        val host = Host()
        // The project's backend answers at the address that the app's backend_base_url names.
        val port = java.net.URI(host.context.getString(se.lordevik.R.string.backend_base_url)).port
        val backend = runCatching { Backend.start(port) }.onFailure { println("backend not started on port $port: $it") }.getOrNull()
        host.start()
        val out = StringBuilder("== 0: start\n").append(host.screen())
        host.run(steps)
        out.append(host.output)
        val file = System.getProperty("out")?.takeIf { it.isNotBlank() }
        if (file != null) File(file).writeText(out.toString())
        println(out)
        backend?.close()
    }
}
