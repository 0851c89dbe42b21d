package app.crash.report;

/**
 * Provide an identifier
 */
interface IdentifierProvider {
  /**
   * Returns the identifier value held by the implementation.
   */
  String getIdentifier();
}
