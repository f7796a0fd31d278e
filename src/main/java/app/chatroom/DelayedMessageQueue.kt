/*
 * Hands queued items to an Android Handler at a throttled pace. A worker thread started at
 * construction wakes every intervalMs (20 ms by default). Only while pendingCount is above zero
 * does it take one item from queue, send it as a Message's obj and lower the count. enqueue adds
 * items and incrementPending allows one more delivery each time it is called. stop ends the loop,
 * drops the handler and any queued items, and interrupts the worker.
 */
package app.chatroom

import android.os.Handler
import android.os.Message
import java.util.concurrent.LinkedBlockingQueue

/**
 * 延时处理消息队列类
 *
 */
class DelayedMessageQueue<T> {
    private var running: Boolean = true
    private var handler: Handler? = null

    /**
     * 消息队列
     */
    val queue: LinkedBlockingQueue<T> = LinkedBlockingQueue()
    private val worker: Thread = Thread(Runnable {
        while (running) {
            try {
                Thread.sleep(intervalMs)
                // deliverNext runs outside the lock, so incrementPending is not blocked while
                // take() waits for an item.
                if (synchronized(this@DelayedMessageQueue) { pendingCount > 0 }) {
                    deliverNext()
                    synchronized(this@DelayedMessageQueue) { pendingCount-- }
                }
            } catch (e: InterruptedException) {
                break
            }
        }
    })

    /**
     * 消息取出等待间隔
     */
    private var intervalMs: Long = 20

    /**
     * 待执行消息数目
     */
    private var pendingCount = 0

    /**
     * This block sits after every property, so the worker starts only once intervalMs and
     * pendingCount have their initial values.
     */
    init {
        this.worker.start()
    }

    fun stop() {
        running = false
        handler = null
        queue.clear()
        if (worker.isAlive) {
            worker.interrupt()
        }
    }

    fun enqueue(obj: T) {
        queue.offer(obj)
    }

    fun setInterval(intervalMs: Long) {
        this.intervalMs = intervalMs
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    /**
     * 待执行消息数目+1
     */
    @Synchronized
    fun incrementPending() {
        pendingCount++
    }

    /**
     * 处理消息
     */
    private fun deliverNext() {
        try {
            val obj = queue.take()
            // Without a handler the taken item is discarded and the count is raised again, which
            // cancels the worker's decrement that follows.
            if (obj == null || handler == null) {
                incrementPending()
            } else if (handler != null) {
                val message = Message()
                message.obj = obj
                handler!!.sendMessage(message)
            }
        } catch (e: InterruptedException) {
            return
        } catch (e: NullPointerException) {
            return
        }
    }
}
