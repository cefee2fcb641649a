/*
 * Callback for an attached card's refill and transfer actions.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

interface OnAttachedCardActionsListener {

    fun onRefill()

    fun onTransfer()
}
