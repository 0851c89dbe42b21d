/*
 * Wraps an ExecutorService so that task failures are logged instead of propagated, and a rejected
 * submission yields null rather than an exception. submitRunnable and submitCallable wrap the task
 * so its exceptions are caught inside the worker. callAndWait blocks for the result.
 */
package app.crash.report;

import android.os.Looper;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * An <code>ExecutorService</code> wrapper that logs all exceptions and treats
 * <code>RejectedExecutionException</code> separately
 */
class SafeTaskExecutor {
  private final ExecutorService executor;

  public SafeTaskExecutor(final ExecutorService executor) {
    this.executor = executor;
  }

  Future<?> submitRunnable(final Runnable runnable) {
    try {
      return executor.submit(new Runnable() {
        @Override
        public void run() {
          try {
            runnable.run();
          } catch (Exception e) {
            Fabric.getLogger().e("CrashlyticsCore", "Failed to execute task.", e);
          }
        }
      });
    } catch (RejectedExecutionException e) {
      Fabric.getLogger().d("CrashlyticsCore", "Executor is shut down because we're handling a fatal crash.");
      // Callers get null, not a Future, once the executor refuses work.
      return null;
    }
  }

  <T> T callAndWait(final Callable<T> callable) {
    try {
      // On the main looper the wait is capped at 4 seconds. A timeout lands in the general catch,
      // is logged and returns null, as do task failures and interrupts.
      if (Looper.getMainLooper() == Looper.myLooper()) {
        return executor.submit(callable).get(4, TimeUnit.SECONDS);
      } else {
        return executor.submit(callable).get();
      }
    } catch (RejectedExecutionException e) {
      Fabric.getLogger().d("CrashlyticsCore", "Executor is shut down because we're handling a fatal crash.");
      return null;
    } catch (Exception e) {
      Fabric.getLogger().e("CrashlyticsCore", "Failed to execute task.", e);
      return null;
    }
  }

  <T> Future<T> submitCallable(final Callable<T> callable) {
    try {
      return executor.submit(new Callable<T>() {
        @Override public T call() {
          try {
            return callable.call();
          } catch (Exception e) {
            Fabric.getLogger().e("CrashlyticsCore", "Failed to execute task.", e);
            // A failed callable completes its Future with null.
            return null;
          }
        }
      });
    } catch (RejectedExecutionException e) {
      Fabric.getLogger().d("CrashlyticsCore", "Executor is shut down because we're handling a fatal crash.");
      return null;
    }
  }
}
