/*
 * Declares the contract for routing a tapped catalog item to one of several optional callbacks,
 * each defaulting to null so callers pass only the handlers they need.
 */
package app.feed2

import app.catalog.CatalogItem

interface ItemClickHandler {
    fun handleItemClick(
        item: CatalogItem,
        onCampaignClick: ((CatalogItem, String) -> Unit)? = null,
        onCategoryClick: ((CatalogItem, String) -> Unit)? = null,
        onNoneClick: ((CatalogItem) -> Unit)? = null,
        onLinkClick: ((CatalogItem) -> Unit)? = null,
        onOpenApp: ((CatalogItem, String) -> Unit)? = null,
        onHashtagClick: ((CatalogItem) -> Unit)? = null,
        onHashtagCampaignClick: ((CatalogItem) -> Unit)? = null,
        onFallback: (() -> Unit)? = null
    )
}
