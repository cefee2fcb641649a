/*
 * Defines a full-width Epoxy row for one selectable category, showing its name, an optional check
 * icon and a click callback. Each property writes straight through to the inflated views, and
 * clicks are forwarded to whichever callback is current when the tap happens.
 */
package com.zalsavel.feature.history.changecategory.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.history.databinding.ViewHistoryChangeCategoryItemViewBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryChangeCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHistoryChangeCategoryItemViewBinding =
        ViewHistoryChangeCategoryItemViewBinding::class.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

    @set:ModelProp
    var checkIconVisible: Boolean
        get() {
                return binding.imageCheckIcon.visibility == View.VISIBLE
            }
        set(value) {
            // Hidden uses GONE rather than INVISIBLE, so an unchecked row reserves no space for
            // the icon.
            binding.imageCheckIcon.visibility = if (value) View.VISIBLE else View.GONE
        }

    @set:TextProp
    var text: CharSequence
        get() {
                return binding.textCategory.text
            }
        set(value) {
            binding.textCategory.text = value
        }

    /**
     * Kept as a mutable field rather than captured in init, so a rebound model can swap the
     * callback; null makes clicks do nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        setSelectableItemBackground()
        // The lambda reads clickListener at click time, which is why this single registration
        // keeps working after Epoxy replaces the callback.
        setOnSingleClickListener { clickListener?.invoke() }
    }
}
