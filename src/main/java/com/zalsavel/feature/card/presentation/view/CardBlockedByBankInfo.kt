/*
 * A vertical LinearLayout that inflates the bank-blocking info layout into itself when constructed
 * and exposes the generated binding so callers can fill in its content.
 */
package com.zalsavel.feature.card.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.card.databinding.ViewCardBlockedByBankInfoBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Блок информации о блокировке карты.
 */
class CardBlockedByBankInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes the inflated views its children; this property is declared
     * before init, so the binding already exists when init runs.
     */
    val binding: ViewCardBlockedByBankInfoBinding =
        inflate(ViewCardBlockedByBankInfoBinding::class, LayoutInflater.from(context), this, true)

    init {
        orientation = LinearLayout.VERTICAL
    }
}
