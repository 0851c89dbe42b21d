package pager

/**
 * Marks a list row that hosts a pager of dashboard pages (CarouselHolder): the row's click
 * listener is handed on to every page the pager builds.
 */
interface PagerListener
