/*
 * Keeps a directory down to a maximum file count. It sorts the entries with the caller's
 * comparator and deletes from the front of that order.
 */
package app.crash.report;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Deletes old files in a directory.
 */
final class OldFileRemover {
  private static final FilenameFilter ACCEPT_ALL = new FilenameFilter() {
    @Override public boolean accept(File dir, String filename) {
      return true;
    }
  };

  static int trimFiles(File dir, int maxRetained, Comparator<File> fileComparator) {
    return trimFilteredFiles(dir, ACCEPT_ALL, maxRetained, fileComparator);
  }

  static int trimFilteredFiles(
      File dir,
      FilenameFilter filenameFilter,
      int maxFiles,
      Comparator<File> fileComparator) {
    final File[] files = dir.listFiles(filenameFilter);
    if (files == null) {
      return 0;
    }

    int numRetained = files.length;
    // Files that sort first are deleted first. E.g. 5 files with maxFiles 3 lose the first two,
    // and the method returns 3. The count drops even when delete fails.
    Arrays.sort(files, fileComparator);
    for (File file : files) {
      if (numRetained > maxFiles) {
        file.delete();
        --numRetained;
      } else {
        break;
      }
    }
    return numRetained;
  }
}
