package app.crash.report;

import java.io.File;
import java.util.Map;

/**
 * A crash report kept on disk: its files, its id (the file name without its extension) and the
 * attributes sent with it.
 */
interface BaseItemClaimBinding {
  Map<String, String> getCustomAttributes();

  File[] getFiles();

  String getFileName();

  String getReportId();

  File getFile();

  void remove();
}
