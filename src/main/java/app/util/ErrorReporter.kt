package app.util

/**
 * ImageSaver carries on after reporting, so report must return normally.
 */
object ErrorReporter {
	fun report(e: Throwable) {
		// Does nothing with the error.
	}
}
