/*
 * Enumerates the two tabs, map and list, each holding the string resource used for its title.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root.entity

import androidx.annotation.StringRes
import com.zalsavel.feature.atmsandoffices.R

internal enum class TabUiEntity(
    @StringRes val titleRes: Int
) {
    OnMap(R.string.atms_and_offices_on_map_tab_item_title),
    List(R.string.atms_and_offices_list_tab_item_title)
}
