package app.crash.report;

/**
 * Test for whether a named report should be accepted
 */
interface ReportFilter {
  /**
   * Returns true when the report should be kept.
   */
  boolean accept(NamedReport report);
}
