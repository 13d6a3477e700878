package app.paging

/** A paged list's position after a load, as a view model posts it: the next page and whether more pages follow. */
data class SwitchConfig(val firstPage: Int, val currentPage: Boolean)
