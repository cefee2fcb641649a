package com.zalsavel.library.presentation.recycler

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

/**
 * A vertical list whose Epoxy controller's sticky headers stay pinned at the top.
 */
typealias CustomStickyHeaderLayoutManager = StickyHeaderLinearLayoutManager
