/*
 * Holds a blocking queue of items and hands them to an Android Handler from short-lived worker
 * threads. Each worker started by startWorker runs pollTask once: it blocks until an item arrives,
 * sends it as a Message, then removes itself from workers and ends. After a successful send no new
 * worker is started, so startWorker must be called again for the next item. release sets the
 * released flag, drops the handler, clears waiting items and interrupts every live worker.
 */
package app.chatroom;

import android.os.Handler;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import toast.ToastUtils;

public class DispatchQueue<T> {
    private LinkedBlockingQueue queue = new LinkedBlockingQueue();
    /**
     * Shared by every worker thread; each run handles exactly one item.
     */
    private Runnable pollTask = () -> runDispatch(DispatchQueue.this);
    private Handler handler;
    /**
     * Copy-on-write, so release can iterate while workers remove themselves from their own
     * threads.
     */
    private final List<Thread> workers = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a worker interrupted by release on another thread sees the flag and does not
     * respawn.
     */
    private volatile boolean released;

    static void runDispatch(DispatchQueue dispatchQueue) {
        dispatchQueue.dispatchNext();
    }

    /**
     * 分发队列的下一个元素
     */
    private void dispatchNext() {
        try {
            // Blocks this worker thread until an item is enqueued or the thread is interrupted.
            Object object = queue.take();
            if (object != null && handler != null) {
                Message message = new Message();
                message.obj = object;
                handler.sendMessage(message);
            } else {
                startWorker();
            }
        } catch (InterruptedException | NullPointerException e) {
            ToastUtils.logError(e);
            // An interrupt caused by release lands here with released true, so no replacement
            // worker starts.
            if (!released) {
                startWorker();
            }
        } finally {
            // Runs on every exit path, so workers lists only threads still waiting or sending.
            workers.remove(Thread.currentThread());
        }
    }

    /**
     * 释放队列
     */
    public void release() {
        released = true;
        handler = null;
        queue.clear();
        for (Thread worker : workers) {
            worker.interrupt();
        }
    }

    public LinkedBlockingQueue getQueue() {
        return queue;
    }

    /**
     * 向队列尾部插入元素
     *
     * @param data 元素
     */
    public void enqueue(T data) {
        queue.offer(data);
    }

    /**
     * 取出队列头部的元素，队列为空时阻塞等待
     *
     * @return 队列头部的元素
     */
    public T dequeue() {
        try {
            // Blocks the calling thread; an interruption is printed and the method returns null.
            return (T) queue.take();
        } catch (InterruptedException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 启动消耗队列元素的线程
     */
    public void startWorker() {
        Thread worker = new Thread(pollTask);
        workers.add(worker);
        worker.start();
    }
}
