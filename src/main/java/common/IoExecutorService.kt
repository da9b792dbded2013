package common

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs blocking work on at most [threads] daemon threads; idle threads end after a minute.
 */
class IoExecutorService(threads: Int) : ThreadPoolExecutor(
    threads,
    threads,
    60L,
    TimeUnit.SECONDS,
    LinkedBlockingQueue(),
    DaemonThreads(),
) {
    init {
        allowCoreThreadTimeOut(true)
    }

    private class DaemonThreads : ThreadFactory {
        private val count = AtomicInteger()

        override fun newThread(runnable: Runnable): Thread =
            Thread(runnable, "io-" + count.incrementAndGet()).apply { isDaemon = true }
    }
}
