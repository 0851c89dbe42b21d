package app.crash.report;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The log kept beside the crash reports, read into an event and cleared once it is written.
 */
class LogFileManager {
  private final File logFile;

  LogFileManager(final File logFile) {
    this.logFile = logFile;
  }

  /**
   * The log's bytes, or null when there is no log or it can't be read.
   */
  ByteString getLogBytes() {
    try {
      return logFile.exists() ? ByteString.copyFrom(Files.readAllBytes(logFile.toPath())) : null;
    } catch (IOException e) {
      return null;
    }
  }

  void clearLog() {
    logFile.delete();
  }
}
