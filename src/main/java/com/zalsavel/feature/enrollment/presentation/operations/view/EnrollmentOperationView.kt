/*
 * Renders one selectable operation row for an Epoxy list, showing its name and a check mark only
 * when it is selected. Clicks carry no data, so the caller's callback must already know which
 * operation it belongs to.
 */
package com.zalsavel.feature.enrollment.presentation.operations.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.enrollment.databinding.ItemEnrollmentOperationBinding
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import kotlin.jvm.JvmOverloads

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EnrollmentOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Invoked with no arguments on click, and Epoxy resets it to null when the view is unbound.
     */
    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    private val binding: ItemEnrollmentOperationBinding =
        inflate(ItemEnrollmentOperationBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        val horizontalPadding = dpToPx(16)

        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        setSelectableItemBackground()
    }

    @ModelProp
    fun setOperation(operation: EnrollmentOperationUiEntity) {
        binding.text.text = operation.name
        // GONE rather than INVISIBLE, so the check mark takes no space when the operation is
        // unselected.
        binding.imageCheck.visibility = if (operation.isSelected) VISIBLE else GONE

        // Reads onClickListener at click time, so a click while no callback is set does nothing.
        setOnSingleClickListener {
            onClickListener?.invoke()
        }
    }
}
