package app.crash.report;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A delegate for {@code java.lang.Thread.UncaughtExceptionHandler} which forwards
 * exceptions caught by {@code
 * #uncaughtException(java.lang.Thread, java.lang.Throwable)} to an
 * existing handler, such as the pre-existing default exception handler.
 */

class ExceptionHandlerDelegate implements java.lang.Thread.UncaughtExceptionHandler {
  interface UncaughtExceptionCallback {
    void handleException(Thread thread, Throwable ex);
  }

  private final UncaughtExceptionCallback crashHandler;
  private final java.lang.Thread.UncaughtExceptionHandler defaultHandler;
  private final AtomicBoolean handlingException;

  public ExceptionHandlerDelegate(
      final UncaughtExceptionCallback crashHandler,
      final java.lang.Thread.UncaughtExceptionHandler defaultHandler
  ) {
    this.crashHandler = crashHandler;
    this.defaultHandler = defaultHandler;
    this.handlingException = new AtomicBoolean(false);
  }

  boolean isHandlingException() {
    return handlingException.get();
  }

  /**
   * @param thread the Thread that has an uncaught exception
   * @param ex the exception that was thrown
   */
  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    // Stays true while the callback and the default handler run, so other code can tell a crash is
    // being processed.
    handlingException.set(true);
    try {
      crashHandler.handleException(thread, ex);
    } catch (Exception e) {
      Fabric.getLogger().e("CrashlyticsCore", "An error occurred in the uncaught exception handler", e);
    } finally {
      Fabric.getLogger().d(
          "CrashlyticsCore",
          "Crashlytics completed exception processing. Invoking default exception handler.");
      defaultHandler.uncaughtException(thread, ex);
      // Reset only after the default handler returns. If that handler throws, the flag stays true.
      handlingException.set(false);
    }
  }
}
