package localization

/**
 * A screen whose context follows the app locale through a [LocalizationDelegate].
 */
interface LocaleChangedListener
