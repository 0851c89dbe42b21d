/*
 * Routes a tapped catalog item, by its lowercased type string, to at most one of the caller's
 * optional callbacks.
 */
package app.feed2

import app.catalog.CatalogItem
import java.util.Locale

class ItemClickRouter : ItemClickHandler {

    override fun handleItemClick(
        item: CatalogItem,
        onCampaignClick: ((CatalogItem, String) -> Unit)?,
        onCategoryClick: ((CatalogItem, String) -> Unit)?,
        onNoneClick: ((CatalogItem) -> Unit)?,
        onLinkClick: ((CatalogItem) -> Unit)?,
        onOpenApp: ((CatalogItem, String) -> Unit)?,
        onHashtagClick: ((CatalogItem) -> Unit)?,
        onHashtagCampaignClick: ((CatalogItem) -> Unit)?,
        onFallback: (() -> Unit)?
    ) {
        // Matching ignores case, so "Campaign" becomes "campaign" and calls onCampaignClick with
        // the id, or "" when id is null. Highlight types return without calling even onFallback,
        // unknown types reach onFallback, and a null callback makes the click a no-op.
        when (item.type.lowercase(Locale.getDefault())) {
            "highlight_campaign", "highlight_event", "campaign_all", "highlight_cat" -> return
            "bzbs_cat", "cat", "menu", "cat_header", "bzbs_market" ->
                onCategoryClick?.invoke(item, item.cat)
            "bzbs_campaign", "bzbs_campaign_ads", "campaign", "ads", "event", "media", "campaign_ads" ->
                onCampaignClick?.invoke(item, item.id ?: "")
            "openapp" -> onOpenApp?.invoke(item, item.and_ns)
            "link" -> onLinkClick?.invoke(item)
            "none" -> onNoneClick?.invoke(item)
            "hashtag" -> onHashtagClick?.invoke(item)
            "hashtag_campaign" -> onHashtagCampaignClick?.invoke(item)
            else -> onFallback?.invoke()
        }
    }
}
