package app.crash.report;

import java.io.InputStream;

/**
 * A report file as an upload part: its name, its content and the values sent beside it.
 */
interface ReportFile {
  String getFileName();

  InputStream getInputStream();

  String[] getValues();
}
