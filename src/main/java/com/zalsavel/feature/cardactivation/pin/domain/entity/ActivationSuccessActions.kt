/*
 * Result of a successful activation: a title plus an optional list of actions, each a Refill,
 * Requisites or Unknown variant carrying text and head.
 */
package com.zalsavel.feature.cardactivation.pin.domain.entity

data class ActivationSuccessActions(
    val title: String,
    val actions: List<Action>?
) {

    sealed class Action {
        abstract val text: String
        abstract val head: String

        data class Refill(
            override val text: String,
            override val head: String
        ) : Action()

        data class Requisites(
            override val text: String,
            override val head: String
        ) : Action()

        data class Unknown(
            override val text: String,
            override val head: String
        ) : Action()
    }
}
