/*
 * A full-width list row, built for Epoxy, that shows one Enrollment in the office details screen.
 * Its title combines the enrollment date, formatted as day plus Russian month name, with the
 * enrollment time. Taps go to a callback that Epoxy can change at any time. The title is rebuilt
 * on each call to setEnrollment.
 */
package com.zalsavel.feature.atmsandoffices.presentation.enrollment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.ItemEnrollmentOfficeDetailsViewBinding
import com.zalsavel.library.date.asSimpleLocalDate
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.resources.extensions.getString

/**
 * View for [Enrollment] in office details.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EnrollmentOfficeDetailsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Binding. */
    private val binding = inflate<ItemEnrollmentOfficeDetailsViewBinding>(
        attachToRoot = true
    )

    /** Click listener. */
    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    /**
     * The handler is registered once and reads the current onClickListener on each tap, so later
     * assignments take effect right away.
     */
    init {
        setSelectableItemForeground()

        setOnSingleClickListener {
            // If no callback is set, a tap is ignored.
            onClickListener?.invoke()
        }
    }

    /**
     * Sets [enrollment] to view.
     */
    @ModelProp
    fun setEnrollment(enrollment: Enrollment) {
        // The date is first turned into a simple local date and then formatted. The time is passed
        // through unchanged. Both fill the resource's template in this order: date first, then
        // time.
        binding.textTitle.text = getString(R.string.item_enrollment_office_details_title,
            enrollment.date.asSimpleLocalDate().formatAsDayRussianMonth(),
            enrollment.time
        )
    }
}
