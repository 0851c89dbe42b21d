package app.http

/**
 * Declaration order sets ordinal() and values() order, so reordering changes both.
 */
enum class InputEdition {
    Input_2015_2018,
    Input_2018_2021,
}
