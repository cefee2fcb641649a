/*
 * Shows one enrollment as a full-width Epoxy row, with a title naming the office and a subtitle
 * giving weekday, date and time. Clicks go to a callback that the generated model sets. The
 * binding is inflated at construction, before init runs, so both setEnrollment and the click setup
 * can use it.
 */
package com.zalsavel.feature.presentation.enrollment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.databinding.ItemEnrollmentSingleViewBinding
import com.zalsavel.library.date.asSimpleLocalDate
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.presentation.system.LOCALE_RU
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.text.decapitalize

/**
 * Epoxy builds the EnrollmentSingleItemViewModel_ class from this view, sized to match the
 * parent's width and wrap its content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EnrollmentSingleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemEnrollmentSingleViewBinding =
        inflate(ItemEnrollmentSingleViewBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * Epoxy can set this callback prop to null, so the click handler has to allow for a missing
     * listener.
     */
    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    init {
        setSelectableItemForeground()
        // onClickListener is read when the click happens, not when the listener is registered, so
        // a callback set after construction is still used. A null callback makes the click do
        // nothing.
        setOnSingleClickListener {
            onClickListener?.invoke()
        }
    }

    @ModelProp
    fun setEnrollment(enrollment: Enrollment) {
        with(binding) {
            // The office name is decapitalized with the Russian locale so it reads naturally
            // inside the title sentence.
            textTitle.setText(this@EnrollmentSingleItemView.getString(R.string.item_enrollment_single_title, enrollment.office.name.decapitalize(LOCALE_RU)))
            // The subtitle arguments are weekday, then the date as day plus Russian month, then
            // time, and must match the resource's placeholder order.
            textSubtitle.setText(this@EnrollmentSingleItemView.getString(
                R.string.item_enrollment_single_subtitle,
                enrollment.dayOfWeek,
                enrollment.date.asSimpleLocalDate().formatAsDayRussianMonth(),
                enrollment.time)
            )
        }

    }
}
