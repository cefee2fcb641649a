/*
 * Renders one loyalty achievement progress row as an Epoxy model view. setProgressContent unpacks
 * one of three content variants and passes its fields to bindContent, which updates the title,
 * description, progress bar and calendar button. Each bind sets the description text and colour
 * and the visibility of the progress bar and calendar button, so these never carry over from a
 * recycled item. Calendar clicks go to onCalendarClickListener, which is read when the click
 * happens, not when the row is bound.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity
import com.zalsavel.feature.loyaltyexecution.R
import com.zalsavel.feature.loyaltyexecution.databinding.ItemLoyaltyExecutionAchievementProgressBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyExecutionAchievementProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Receives the current item's colored days when the calendar button is clicked; while it is
     * null, clicks do nothing because the call uses a safe invoke.
     */
    @set:CallbackProp
    var onCalendarClickListener: ((List<ColoredDayUiEntity>) -> Unit)? = null

    private val binding = ItemLoyaltyExecutionAchievementProgressBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * IgnoreRequireHashCode lets Epoxy accept this content type as a prop without requiring it to
     * implement hashCode. PlainProgress leaves coloredDays null, so its calendar button stays
     * hidden. NoProgress leaves both coloredDays and progress null, which hides both the bar and
     * the button.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setProgressContent(progressContent: LoyaltyProgressStatusUiEntity.Content) {
        when (progressContent) {
            is LoyaltyProgressStatusUiEntity.Content.PlainProgress -> bindContent(
                progressKind = progressContent.progressKind,
                title = progressContent.title,
                descriptionText = progressContent.description,
                progress = progressContent.progressValue
            )
            is LoyaltyProgressStatusUiEntity.Content.CalendarProgress -> bindContent(
                progressKind = progressContent.progressKind,
                title = progressContent.title,
                descriptionText = progressContent.description,
                coloredDays = progressContent.coloredDays,
                progress = progressContent.progressValue
            )
            is LoyaltyProgressStatusUiEntity.Content.NoProgress -> bindContent(
                progressKind = progressContent.progressKind,
                title = progressContent.title,
                descriptionText = progressContent.description
            )
        }
    }

    private fun bindContent(
        progressKind: LoyaltyProgressStatusUiEntity.Content.ProgressKind,
        title: String?,
        descriptionText: String?,
        coloredDays: List<ColoredDayUiEntity>? = null,
        progress: Float? = null
    ) {
        // Each helper touches only its own widget, so these four calls do not depend on one
        // another's order.
        updateTitle(title)
        setDescription(progressKind, descriptionText)
        updateProgress(progressKind, progress)
        updateCalendarButton(progressKind, coloredDays)
    }

    private fun setDescription(progressKind: LoyaltyProgressStatusUiEntity.Content.ProgressKind, descriptionText: String?) {
        binding.textDescription.text = descriptionText

        // Only FAIL turns the description orange. Every other kind sets it back to black, which
        // also clears orange left over from a recycled FAIL item.
        val textColor = if (progressKind == LoyaltyProgressStatusUiEntity.Content.ProgressKind.FAIL) {
            R.color.orange
        } else {
            R.color.black
        }
        binding.textDescription.setTextColor(getColor(textColor))
    }

    private fun updateCalendarButton(
        progressKind: LoyaltyProgressStatusUiEntity.Content.ProgressKind,
        coloredDays: List<ColoredDayUiEntity>?
    ) {
        // The button shows only when the kind is not COMPLETED and the list has at least one day;
        // IN_PROGRESS with an empty list, for example, keeps it hidden.
        binding.buttonLoyaltyProgressCalendar.isVisible = (progressKind != LoyaltyProgressStatusUiEntity.Content.ProgressKind.COMPLETED &&
            coloredDays != null &&
            coloredDays.isNotEmpty()
            )

        // The listener is attached for any non-null list, even an empty one, but in that case the
        // button is hidden. The listener captures this bind's coloredDays.
        if (progressKind != LoyaltyProgressStatusUiEntity.Content.ProgressKind.COMPLETED && coloredDays != null) {
            binding.buttonLoyaltyProgressCalendar.setOnSingleClickListener {
                onCalendarClickListener?.invoke(coloredDays)
            }
        }
    }

    private fun updateProgress(
        progressKind: LoyaltyProgressStatusUiEntity.Content.ProgressKind,
        progress: Float?
    ) {
        // NoProgress passes no value, so the bar is hidden and its max, value and drawable are
        // left as they were.
        binding.progressLoyaltyProgress.isVisible = progress != null
        if (progress != null) {
            // With max fixed at 1f, the value is a fraction of the full bar; for example, 0.75
            // fills three quarters of it.
            binding.progressLoyaltyProgress.setMax(1f)
            binding.progressLoyaltyProgress.setProgress(progress)
            binding.progressLoyaltyProgress.setDrawables(
                progressBg = progressDrawable(progressKind)
            )
        }
    }

    private fun updateTitle(title: String?) {
        binding.textLoyaltyTitle.setNonNullOrHide(title)
    }

    /**
     * The when is exhaustive over ProgressKind, so a new kind will not compile until it gets a
     * branch here. COMPLETED and IN_PROGRESS share the normal fill, while BLOCKED uses the
     * background drawable as its fill.
     */
    private fun progressDrawable(progressKind: LoyaltyProgressStatusUiEntity.Content.ProgressKind) = when (progressKind) {
        LoyaltyProgressStatusUiEntity.Content.ProgressKind.COMPLETED,
        LoyaltyProgressStatusUiEntity.Content.ProgressKind.IN_PROGRESS -> getDrawable(R.drawable.progressbar_loyalty_progress_value)

        LoyaltyProgressStatusUiEntity.Content.ProgressKind.WARNING -> getDrawable(R.drawable.progressbar_loyalty_progress_warning_value)
        LoyaltyProgressStatusUiEntity.Content.ProgressKind.FAIL -> getDrawable(R.drawable.progressbar_loyalty_progress_fail_value)
        LoyaltyProgressStatusUiEntity.Content.ProgressKind.BLOCKED -> getDrawable(R.drawable.progressbar_loyalty_progress_bg)
    }
}
