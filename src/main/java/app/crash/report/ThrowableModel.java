/*
 * Captures a Throwable's localized message, class name and trimmed stack trace. It then builds the
 * same model recursively for each cause, ending when getCause returns null.
 */
package app.crash.report;

/**
 * An immutable, recursive model for an exception
 */
class ThrowableModel {
  public final String message;
  public final String className;
  public final StackTraceElement[] stackTrace;
  public final ThrowableModel cause;

  public ThrowableModel(
      final Throwable throwable,
      final StackTraceTrimmer stackTraceTrimmer
  ) {
    this.message = throwable.getLocalizedMessage();
    this.className = throwable.getClass().getName();
    // Every level of the chain is trimmed by the same trimmer.
    this.stackTrace = stackTraceTrimmer.trimStackTrace(throwable.getStackTrace());

    final Throwable cause = throwable.getCause();
    this.cause = cause != null ? new ThrowableModel(cause, stackTraceTrimmer) : null;
  }
}
