/*
 * A recycler Item that carries only the shadow divider layout id, so it renders a fixed separator
 * with no data.
 */
package com.zalsavel.legacy.controller.adapter.items.payments

import com.zalsavel.legacy.R
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.Item

class ShadowDividerItem : Item {
    override val layoutId: Int = R.layout.legacy_view_shadow_divider
}
