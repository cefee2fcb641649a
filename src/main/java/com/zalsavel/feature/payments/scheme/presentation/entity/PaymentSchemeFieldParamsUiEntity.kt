/*
 * Carries one payment scheme field's display, visibility and editability settings, with its group,
 * sort position and a visual style.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

data class PaymentSchemeFieldParamsUiEntity(
    val code: String,
    val isHidden: Boolean,

    val displayName: String,
    val description: String?,

    val isRequired: Boolean,
    val isReadOnly: Boolean,
    val readOnlyRegexp: String?,
    val readOnlyRelatedSelector: String?,
    val groupId: String?,
    val hiddenRegexp: String?,
    val hiddenRelatedSelector: String?,
    val sortOrder: Int,
    val isPreset: Boolean,
    val style: Style
) {
    /**
     * Style is a closed set of states: Error and Locked carry an optional, nullable message, while
     * the object cases carry no data.
     */
    sealed class Style {
        object Default : Style()

        object Correct : Style()

        data class Error(val message: String?) : Style()
        data class Locked(val warningMessage: String?) : Style()
        object Loading : Style()
    }
}
