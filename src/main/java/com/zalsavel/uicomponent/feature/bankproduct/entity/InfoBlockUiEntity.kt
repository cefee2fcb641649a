/*
 * Contract for an info block: an icon resource id plus title and subtitle text.
 */
package com.zalsavel.uicomponent.feature.bankproduct.entity

interface InfoBlockUiEntity {
    val iconRes: Int

    val title: String

    val subtitle: String
}
