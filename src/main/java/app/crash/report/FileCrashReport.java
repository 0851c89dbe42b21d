/*
 * Represents one crash report held in a single file. Its file list, name and id all come from that
 * file, and remove deletes it. Custom attributes are copied at construction and returned
 * read-only.
 */
package app.crash.report;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Encapsulates a crash report file in memory
 */
class FileCrashReport implements BaseItemClaimBinding {
  private final File file;
  private final File[] files;
  private final Map<String, String> customAttributes;

  public FileCrashReport(File file) {
    this(file, Collections.<String, String>emptyMap());
  }

  @Override public Map<String, String> getCustomAttributes() {
    return Collections.unmodifiableMap(customAttributes);
  }

  @Override public File[] getFiles() {
    return files;
  }

  @Override public String getFileName() {
    return getFile().getName();
  }

  /**
   * Drops the last extension, e.g. "abc.cls" gives "abc". A name with no dot makes lastIndexOf
   * return -1, and substring then throws.
   */
  @Override public String getReportId() {
    String fileName = getFileName();
    return fileName.substring(0, fileName.lastIndexOf('.'));
  }

  @Override
  public File getFile() {
    return file;
  }

  @Override
  public void remove() {
    Fabric.getLogger().d("CrashlyticsCore", "Removing report at " + file.getPath());
    file.delete();
  }

  public FileCrashReport(final File file, final Map<String, String> customAttributes) {
    this.file = file;
    this.files = new File[] { file };
    // Copying into a HashMap lets the empty-file attributes be added below even when the caller
    // passed Collections.emptyMap. For an empty file, those attributes replace caller values that
    // use the same keys.
    this.customAttributes = new HashMap<>(customAttributes);

    if (this.file.length() == 0) {
      this.customAttributes.putAll(ReportConstants.EMPTY_FILE_ATTRIBUTES);
    }
  }
}
