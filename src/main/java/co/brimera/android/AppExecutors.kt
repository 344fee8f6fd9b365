/*
 * Hands out five executors that are created with the object and kept for its lifetime, so every
 * caller of one getter shares the same queue or pool. Nothing orders work across different
 * executors, and no code here ever shuts them down.
 */
package co.brimera.android

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Background executors. Disk writes run one at a time, in the order they were given; network
 * calls (and paged-list fetches) share a small pool. Saving chat messages, chat users and last
 * messages each have their own single thread, so each of those keeps its order without waiting
 * for the others.
 */
class AppExecutors {
    private val diskIO: Executor = Executors.newSingleThreadExecutor()
    /**
     * At most three tasks run at once; further tasks wait in the pool's unbounded queue.
     */
    private val networkIO: Executor = Executors.newFixedThreadPool(3)
    private val insertLastChatMessageIO: Executor = Executors.newSingleThreadExecutor()
    private val insertChatUserIO: Executor = Executors.newSingleThreadExecutor()
    private val saveChatMessageIO: Executor = Executors.newSingleThreadExecutor()

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun insertLastChatMessageIO(): Executor = insertLastChatMessageIO

    fun insertChatUserIO(): Executor = insertChatUserIO

    fun saveChatMessageIO(): Executor = saveChatMessageIO
}
