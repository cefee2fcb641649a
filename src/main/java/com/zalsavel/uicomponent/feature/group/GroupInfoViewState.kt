/*
 * Immutable title and value pair that GroupInfoView.setState renders.
 */
package com.zalsavel.uicomponent.feature.group

data class GroupInfoViewState(
    val title: String,
    val value: String,
)
