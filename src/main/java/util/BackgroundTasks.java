/*
 * Hands tasks to one static cached thread pool, which starts threads as needed and reuses idle
 * ones. execute and run behave the same.
 */
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the UI thread on a shared pool of threads.
 */
public class BackgroundTasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void run(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * Like execute, with the thread named after the task while it runs.
     */
    public static void runNamed(String name, Runnable task) {
        EXECUTOR.execute(() -> {
            // The name stays on the pooled thread after the task ends.
            Thread.currentThread().setName(name);
            task.run();
        });
    }
}
