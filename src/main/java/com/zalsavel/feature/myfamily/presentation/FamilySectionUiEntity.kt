/*
 * Holds one section's display data: an optional subheader and info alert, its action list, and a
 * bottom-space flag.
 */
package com.zalsavel.feature.myfamily.presentation

import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.design.kit.components.subheader.SubheaderViewState

data class FamilySectionUiEntity(
    val sectionId: String,
    val header: SubheaderViewState?,
    val info: InfoAlertViewState?,
    val actions: List<FamilyActionUiEntity>,
    val hasBottomSpace: Boolean
)
