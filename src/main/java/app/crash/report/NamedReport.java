package app.crash.report;

/**
 * Wraps a report with its name
 */
class NamedReport {
  /**
   * Name that a ReportFilter can test against.
   */
  public final String name;
  public final BaseItemClaimBinding report;

  public NamedReport(final String name, final BaseItemClaimBinding report) {
    this.name = name;
    this.report = report;
  }
}
