/*
 * Describes a support contact entry: description and phone are required, title and schedule
 * optional.
 */
package com.zalsavel.uicomponent.feature.premium.entity

data class SupportDetailViewState(
    val title: String? = null,
    val description: String,
    val schedule: String? = null,
    val phone: String,
    val style: Style = Style.Default,
) {
    /**
     * There are two fixed styles; Default applies unless Main is passed.
     */
    sealed class Style {
        object Default : Style()
        object Main : Style()
    }
}
