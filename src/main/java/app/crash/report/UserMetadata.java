/*
 * Holds an optional user id, name and email; any of them may be null.
 */
package app.crash.report;

/**
 * Information about the user
 */
public class UserMetadata {
  public final String userId;
  public final String userName;
  public final String userEmail;
  public static final UserMetadata EMPTY = new UserMetadata();

  public UserMetadata() {
    this(null, null, null);
  }

  /**
   * True only when all three are null, as in EMPTY.
   */
  public boolean isEmpty() {
    return userId == null && userName == null && userEmail == null;
  }

  public UserMetadata(String userId, String userName, String userEmail) {
    this.userId = userId;
    this.userName = userName;
    this.userEmail = userEmail;
  }
}
