package app.crash.report;

import java.util.Collections;
import java.util.Map;

/**
 * Values shared by the crash report classes.
 */
final class ReportConstants {
  /**
   * Attributes of a report whose file is empty, so the receiver knows no content came with it.
   */
  static final Map<String, String> EMPTY_FILE_ATTRIBUTES = Collections.singletonMap("report_size", "0");

  private ReportConstants() {
  }
}
