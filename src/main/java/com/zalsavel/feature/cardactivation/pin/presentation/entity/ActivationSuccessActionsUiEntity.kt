/*
 * Holds a title and an optional list of post-activation actions, each a sealed variant that fixes
 * whether its arrow icon shows.
 */
package com.zalsavel.feature.cardactivation.pin.presentation.entity

data class ActivationSuccessActionsUiEntity(
    val title: String,
    val actions: List<ActionUiEntity>?
) {

    /**
     * showArrowIcon is set by the subclass, not per item: Requisites and Refill pass true, Unknown
     * passes false.
     */
    sealed class ActionUiEntity(val showArrowIcon: Boolean) {

        abstract val number: String
        abstract val head: String
        abstract val text: String

        data class Requisites(
            override val number: String,
            override val head: String,
            override val text: String
        ) : ActionUiEntity(true)

        data class Refill(
            override val number: String,
            override val head: String,
            override val text: String
        ) : ActionUiEntity(true)

        data class Unknown(
            override val number: String,
            override val head: String,
            override val text: String
        ) : ActionUiEntity(false)
    }
}
