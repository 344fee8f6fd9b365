// Stand-in for Anko's doAsync (org.jetbrains.anko:anko-commons): runs the task on a background thread.
package org.jetbrains.anko

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool()

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    /**
     * An exception from the task stays in the returned Future and is not printed; Anko's doAsync
     * hands it to its exception handler, which prints the stack trace by default.
     */
    return backgroundExecutor.submit<Unit> { context.task() }
}
