/*
 * Renders one category row for an Epoxy list. The row fills the parent width and shows the
 * category name and an arrow that follows the expanded flag. A click reports the category name.
 * Epoxy supplies the category and the click callback, and the click handler reads the callback
 * only when a click happens.
 */
package com.zalsavel.feature.enrollment.presentation.operations.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.enrollment.databinding.ItemEnrollmentCategoryBinding
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EnrollmentCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the category name on click, and Epoxy resets it to null when the view is unbound.
     */
    @set:CallbackProp
    var onClickListener: ((String) -> Unit)? = null

    private val binding: ItemEnrollmentCategoryBinding =
        inflate(ItemEnrollmentCategoryBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        val horizontalPadding = dpToPx(16)

        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        setSelectableItemBackground()
    }

    @ModelProp
    fun setCategory(category: EnrollmentCategoryUiEntity) {
        binding.arrow.toggle(category.isExpanded)
        binding.text.text = category.name
        // Registered again on every bind so the handler captures the name of the category now
        // shown.
        setOnSingleClickListener {
            onClickListener?.invoke(category.name)
        }
    }
}
