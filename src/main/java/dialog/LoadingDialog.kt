package dialog

/**
 * The loading dialog of the screens is the app's progress dialog.
 */
typealias LoadingDialog = app.dialog.ProgressDialog
