package event

/**
 * Published by BaseActivity on the app's event subject: true when a screen pauses (its
 * connectivity receiver is unregistered), false when it resumes.
 */
class ConnectivityEvent(val paused: Boolean)
