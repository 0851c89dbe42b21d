package app.crash.report;

/**
 * Trims stack traces
 */
interface StackTraceTrimmer {
  /**
   * Returns the frames to keep for the given stack trace.
   */
  StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
