/*
 * Shows a message and title with an optional refill action, inflating its layout into itself and
 * reading and writing the text straight from the bound views. Callers toggle the refill link with
 * isRefillButtonVisible and react to taps through refillClickListener.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.feature.databinding.ItemSpendBonusesCompensationDisabledBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class CompensationDisabledView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ItemSpendBonusesCompensationDisabledBinding>(
        LayoutInflater.from(context), this, true
    )

    /**
     * The backing field only remembers the last value, and the setter is what actually shows or
     * hides the link.
     */
    var isRefillButtonVisible: Boolean = false
        set(value) {
            field = value
            // GONE, rather than INVISIBLE, frees the link's space in the layout when it is hidden.
            binding.textRefill.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * There is no backing field, so the getter returns whatever the TextView currently shows.
     */
    var messageText: String
        get() {
            return binding.message.text.toString()
        }
        set(value) {
            binding.message.text = value
        }

    var titleText: String
        get() {
            return binding.title.text.toString()
        }
        set(value) {
            binding.title.text = value
        }

    /**
     * This can be assigned or replaced at any time, because the click handler reads it when the
     * tap happens; while it is null, taps do nothing.
     */
    var refillClickListener: (() -> Unit)? = null

    init {
        // This is wired once in init, and each tap goes through the single-click guard before it
        // reaches the current listener.
        binding.textRefill.setOnSingleClickListener {
            refillClickListener?.invoke()
        }
    }
}
