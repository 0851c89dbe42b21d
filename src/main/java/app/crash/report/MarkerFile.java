package app.crash.report;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;

import storage.FileStore;

/**
 * A file on disk that represents a marker or flag of some sort
 */
class MarkerFile {
  private final String markerName;
  private final FileStore directory;

  /**
   * The constructor
   *
   * @param markerName name of the marker file for this instance
   */
  public MarkerFile(String markerName, FileStore directory) {
    this.markerName = markerName;
    this.directory = directory;
  }

  private File getMarkerFile() {
    // The path is resolved on each call from the store's current files directory.
    return new File(directory.getFilesDir(), markerName);
  }

  /**
   * Create a marker file with the name specified at the construction of this object.
   *
   * @return true if the file did not previously exist and was created successfully
   */
  public boolean createMarker() {
    boolean wasCreated = false;
    try {
      // Returns false both when the file already exists and when creation throws.
      wasCreated = getMarkerFile().createNewFile();
    } catch (IOException ex) {
      Fabric.getLogger().e("CrashlyticsCore", "Error creating marker: " + markerName, ex);
    }
    return wasCreated;
  }

  /**
   * @return true if the marker file exists
   */
  public boolean exists() {
    return getMarkerFile().exists();
  }

  /**
   * @return true if an existing marker file was deleted
   */
  public boolean delete() {
    return getMarkerFile().delete();
  }
}
