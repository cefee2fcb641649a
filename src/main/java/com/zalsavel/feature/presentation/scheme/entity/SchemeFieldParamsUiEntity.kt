/*
 * Describes how one scheme field is shown and behaves. It holds immutable flags for hidden,
 * required, read-only and preset, optional regexp and selector pairs for the hidden and read-only
 * states, an optional group, a sort order and a visual style.
 */
package com.zalsavel.feature.presentation.scheme.entity

data class SchemeFieldParamsUiEntity(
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
    val style: Style,
) {
    /**
     * A closed set of visual states: Locked and Error carry an optional message, while Default,
     * Correct and Loading are singletons with no data.
     */
    sealed class Style {
        data class Locked(val warningMessage: String?) : Style()

        object Default : Style()

        object Correct : Style()

        object Loading : Style()

        data class Error(val message: String?) : Style()
    }
}
