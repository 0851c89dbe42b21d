package app.model3

/**
 * A draft article.
 */
class Draft : LoginParams()
