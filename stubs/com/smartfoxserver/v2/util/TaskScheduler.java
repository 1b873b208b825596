// Stand-in for the host game server's task scheduler, over java.util.concurrent with daemon threads.
package com.smartfoxserver.v2.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    private final ScheduledExecutorService executor;

    public TaskScheduler(int threadCount) {
        executor = Executors.newScheduledThreadPool(threadCount, new ThreadFactory() {
            public Thread newThread(Runnable task) {
                Thread thread = new Thread(task);
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, int delay, int interval, TimeUnit unit) {
        return executor.scheduleAtFixedRate(task, delay, interval, unit);
    }
}
