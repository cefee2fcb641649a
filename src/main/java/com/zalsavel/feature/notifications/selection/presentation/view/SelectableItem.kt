/*
 * A full-width row with a checkable button, a title and a description, whose properties Epoxy sets
 * from the generated model. Each property setter writes straight into the inflated binding, so the
 * init block must create the binding before Epoxy calls any setter. Enabled state is pushed to the
 * row and to every child, so the whole item greys out together.
 */
package com.zalsavel.feature.notifications.selection.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.notifications.R
import com.zalsavel.feature.notifications.databinding.ViewSelectableItemBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SelectableItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @ModelProp
    var selectedState: Boolean = false
        set(value) {
            field = value
            binding.button.isChecked = field
        }

    @CallbackProp
    var clickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // A null value still installs a handler that does nothing. This keeps the row
            // clickable while clicks have no effect.
            setOnClickListener { value?.invoke() }
        }

    @TextProp
    var title: CharSequence = ""
        set(value) {
            field = value
            binding.textTitle.text = value
        }

    @TextProp
    var description: CharSequence = ""
        set(value) {
            field = value
            binding.textDescription.text = value
        }

    @ModelProp
    var enabledState: Boolean = true
        set(value) {
            field = value
            with(binding) {
                this@SelectableItem.isEnabled = value
                button.isEnabled = value
                textTitle.isEnabled = value
                textDescription.isEnabled = value
            }
        }

    private lateinit var binding: ViewSelectableItemBinding

    init {
        // In the layout editor only the raw layout is inflated for preview, and the binding stays
        // uninitialized.
        if (isInEditMode) {
            View.inflate(context, R.layout.view_selectable_item, this)
        } else {
            binding = inflate(
                ViewSelectableItemBinding::class, LayoutInflater.from(context), this, true
            )
        }
        setSelectableItemBackground()
    }

}
