/*
 * Screen state: the modal progress flag and the card UI entity, which is empty until loaded.
 */
package com.zalsavel.feature.attached.card.info.presentation

internal data class AttachedCardInfoViewState(
    val showModalProgress: Boolean = false,
    val attachCardUiEntity: AttachCardInfoUiEntity? = null
)
