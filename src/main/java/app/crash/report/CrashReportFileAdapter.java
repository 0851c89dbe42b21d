package app.crash.report;

import io.fabric.sdk.android.services.network.f_2;

import java.io.InputStream;

/**
 * Adapts a {@link ReportFile} to the {@code f_2} interface the networking library uses.
 */
class CrashReportFileAdapter implements f_2 {

  private final ReportFile wrappedFile;

  public CrashReportFileAdapter(final ReportFile wrappedFile) {
    this.wrappedFile = wrappedFile;
  }

  @Override
  public String a() {
    // Each call reads through to the wrapped file; the adapter keeps no state of its own.
    return wrappedFile.getFileName();
  }

  @Override
  public long d() {
    // No length is supplied
    return -1;
  }

  @Override
  public InputStream b() {
    return wrappedFile.getInputStream();
  }

  @Override
  public String[] c() {
    return wrappedFile.getValues();
  }
}
