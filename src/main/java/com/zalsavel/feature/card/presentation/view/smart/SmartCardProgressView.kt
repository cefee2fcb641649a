/*
 * A base layout for one smart-card progress block: a title, a progress bar with an achievement
 * icon, a condition text, and a current status followed by an optional next status. Subclasses
 * provide every shown value through the abstract properties. setData stores the card and its
 * SmartCardInfo, then bindValues reads those properties, so subclasses can compute them from
 * smartCard and info.
 */
package com.zalsavel.feature.card.presentation.view.smart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewSmartCardProgressBinding
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDrawable

abstract class SmartCardProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    abstract val title: String
    abstract val progress: Long
    abstract val max: Long
    abstract val currentStatusTitle: String
    abstract val currentValue: String
    abstract val afterStatusTitle: String
    abstract val afterValue: String
    abstract val achievementCondition: String
    abstract val currentTransactionSum: Long
    /**
     * A receiver lambda run on the current value text view so that each subclass can style it.
     */
    abstract val valueDecorator: TextView.() -> Unit

    private val binding = inflate(
        ViewSmartCardProgressBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    protected lateinit var smartCard: CardUiEntity
    protected lateinit var info: CardBrandInfoUiEntity.SmartCardInfo

    /**
     * The cast throws ClassCastException if the card's brand info is not SmartCardInfo; the fields
     * are assigned before bindValues so the abstract getters can read them.
     */
    fun setData(card: CardUiEntity) {
        smartCard = card
        info = smartCard.brandInfo as CardBrandInfoUiEntity.SmartCardInfo
        bindValues()
    }

    private fun bindValues() {
        setTitle(title)
        binding.textCardCurrentValue.apply(valueDecorator)
        setAchievementCondition(achievementCondition)
        // Progress and max are passed as they are; the icon choice below uses them unclamped.
        updateProgress(progress, max)
        updateCurrentStatus(currentStatusTitle, currentValue)
        updateAfterStatus(afterStatusTitle, afterValue)
    }

    private fun setTitle(title: String) {
        binding.textCardTitle.text = title
    }

    private fun setAchievementCondition(condition: String) {
        binding.textCardProgressCondition.text = condition
    }

    private fun updateProgress(current: Long, max: Long) {
        binding.progressCard.setMax(max.toFloat())
        binding.progressCard.setProgress(current.toFloat())
        // The unlocked icon appears once current reaches max, e.g. 5 of 5, and also with 0 of 0.
        val achievementIcon = if (current >= max) {
            R.drawable.icon_achievement_unlocked_54x42dp
        } else {
            R.drawable.icon_achievement_locked_54x42dp
        }
        binding.iconAchievement.setImageDrawable(getDrawable(achievementIcon))
    }

    private fun updateCurrentStatus(currentTitle: String, currentValue: String) {
        binding.textCardCurrentStatusTitle.text = currentTitle
        binding.textCardCurrentStatus.text = currentValue
    }

    /**
     * A blank afterValue hides the arrow and both texts with INVISIBLE, which keeps their space in
     * the layout and leaves their old text. A later non-blank value makes them visible again.
     */
    private fun updateAfterStatus(afterTitle: String, afterValue: String) {
        when {
            afterValue.isNotBlank() -> {
                binding.textCardStatusAfterTitle.text = afterTitle
                binding.textCardStatusAfter.text = afterValue
                binding.iconCardArrow.visibility = View.VISIBLE
                binding.textCardStatusAfterTitle.visibility = View.VISIBLE
                binding.textCardStatusAfter.visibility = View.VISIBLE
            }
            else -> {
                binding.iconCardArrow.visibility = View.INVISIBLE
                binding.textCardStatusAfterTitle.visibility = View.INVISIBLE
                binding.textCardStatusAfter.visibility = View.INVISIBLE
            }
        }
    }

}
