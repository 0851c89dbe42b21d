package app.crash.report;

import io.fabric.sdk.android.services.network.FilePart;

import java.io.InputStream;

/**
 * Adapts a {@link ReportFile} to the {@code FilePart} interface the networking library uses.
 */
class CrashReportFileAdapter implements FilePart {

  private final ReportFile wrappedFile;

  public CrashReportFileAdapter(final ReportFile wrappedFile) {
    this.wrappedFile = wrappedFile;
  }

  @Override
  public String getFileName() {
    // Each call reads through to the wrapped file; the adapter keeps no state of its own.
    return wrappedFile.getFileName();
  }

  @Override
  public long getLength() {
    // No length is supplied
    return -1;
  }

  @Override
  public InputStream getInputStream() {
    return wrappedFile.getInputStream();
  }

  @Override
  public String[] getValues() {
    return wrappedFile.getValues();
  }
}
