package historyaction

/** Receives the results of actions on a purchase-history row. */
interface HistoryActionListener
