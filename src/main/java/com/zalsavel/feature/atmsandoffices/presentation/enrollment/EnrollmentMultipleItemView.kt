/*
 * A full-width list row, built for Epoxy, that shows how many enrollments there are and passes
 * taps on to a callback. Epoxy calls setEnrollmentsCount and assigns onClickListener. The click
 * handler set up at construction reads that property at tap time.
 */
package com.zalsavel.feature.atmsandoffices.presentation.enrollment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ItemEnrollmentMultipleViewBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.resources.extensions.getString

/**
 * View showing the number of enrollments.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EnrollmentMultipleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Binding. */
    private val binding = inflate<ItemEnrollmentMultipleViewBinding>(
        attachToRoot = true
    )

    /** Click listener. */
    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    /**
     * The foreground and the click handler are set once, when the view is built. The handler looks
     * up onClickListener on every tap, so Epoxy can swap or clear the callback later without
     * registering the handler again.
     */
    init {
        setSelectableItemForeground()

        setOnSingleClickListener {
            // When no callback is bound, the property is null and a tap does nothing.
            onClickListener?.invoke()
        }
    }

    /**
     * Sets [enrollmentsCount] to view.
     */
    @ModelProp
    fun setEnrollmentsCount(enrollmentsCount: Int) {
        // The count fills the argument of the title string resource. For example, 3 is put into
        // the resource's format template.
        binding.textTitle.text = getString(
            R.string.item_enrollment_multiple_title,
            enrollmentsCount
        )
    }
}
