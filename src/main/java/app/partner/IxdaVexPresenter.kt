package app.partner

/**
 * Loads the partner manager's team leaderboard for a month (yyyyMM, or null for the current one);
 * the result goes to the PartnerCallback given to the presenter.
 */
interface IxdaVexPresenter {
    fun getDownliners(month: String?)
}
