/*
 * Runs a task once when the main looper's message queue goes idle, with a delayed fallback that
 * runs it anyway if the queue stays busy for backupDelayTimeMs (5000 ms by default). start arms
 * both paths, and whichever fires first cancels the other.
 */
package com.didi.sdk.foundation.push.didi.idle

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.Providers
import com.didi.sdk.tools.utils.ThreadUtils

class IdleWorker @JvmOverloads constructor(private val task: Task, private val backupDelayTimeMs: Long = BACKUP_EXECUTE_DELAY_TIME_MS) : MessageQueue.IdleHandler {

    interface Task {
        /**
         * 执行任务的回调
         */
        fun execute()
    }

    companion object {
        // 兜底任务的执行延后时间
        private const val BACKUP_EXECUTE_DELAY_TIME_MS: Long = 5000
    }

    private var backUpRunnable: Runnable? = null

    fun start() {
        // Clears any earlier arming first, so calling start twice doesn't leave two fallbacks or
        // two idle handlers pending.
        stop()

        // 兜底：主线程迟迟不空闲时，延时后直接执行任务
        val runnable = Runnable {
            Providers.info("PushConnService -> ", "IdleWorker backup execute")
            // Unregisters the idle handler so the task isn't run a second time when the queue
            // later idles.
            Looper.getMainLooper().queue.removeIdleHandler(this@IdleWorker)
            task.execute()
        }
        ThreadUtils.postDelayed(runnable, backupDelayTimeMs)
        backUpRunnable = runnable

        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.let {
            ThreadUtils.removeCallbacks(it)
        }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }


    override fun queueIdle(): Boolean {
        backUpRunnable?.let {
            ThreadUtils.removeCallbacks(it)
        }
        task.execute()
        // Returning false makes the queue drop this handler after this call, so the idle path runs
        // at most once per start.
        return false
    }

}
