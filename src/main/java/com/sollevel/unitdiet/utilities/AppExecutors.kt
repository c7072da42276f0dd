package com.sollevel.unitdiet.utilities

import java.util.concurrent.Executors

/**
 * One thread, so submitted tasks run one at a time in submission order.
 */
private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Runs the given function on the shared background executor
 */
fun runOnIoThread(f: () -> Unit) {
    IO_EXECUTOR.execute (Runnable(f))
}
