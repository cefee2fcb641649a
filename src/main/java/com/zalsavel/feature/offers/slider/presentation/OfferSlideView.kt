/*
 * Renders one offer slide inside an Epoxy list. setOffer hides all five state containers, binds
 * the two shared buttons and their click listeners, then picks a bind function by the
 * OfferSlideUiEntity subtype. Each bind function reveals exactly one container. When offerState is
 * null, every container stays hidden. The three click lambdas are Epoxy callback props read at
 * click time, and clearListener detaches the listeners when Epoxy recycles the view.
 */
package com.zalsavel.feature.offers.slider.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.databinding.ViewOfferSlideBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getColor

/**
 * Epoxy sizes the generated model's view to match the parent in both width and height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class OfferSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Listeners call this property at click time rather than capturing its value, so a callback
     * assigned after setOffer still takes effect.
     */
    @set:CallbackProp
    var onCallClick: (() -> Unit)? = null

    @set:CallbackProp
    var onNotNowClick: (() -> Unit)? = null

    @set:CallbackProp
    var onDetailsClick: (() -> Unit)? = null

    /**
     * The binding is created in the property initializer, so it already exists when the init block
     * and the bind functions run.
     */
    private val binding = inflate<ViewOfferSlideBinding>(true)

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }

    /**
     * Runs first in setOffer so that a recycled view does not keep the previous state's container
     * visible alongside the new one.
     */
    private fun resetContainers() {
        with(binding) {
            containerOfferNew.isVisible = false
            containerRejected.isVisible = false
            containerMoreInfo.isVisible = false
            containerIssueCheck.isVisible = false
            containerOfferSuccess.isVisible = false
        }
    }

    private fun bindNew(offerState: OfferSlideUiEntity.New) {
        with(binding) {
            // This is the same view as containerOfferNew inside the with block; the binding prefix
            // is redundant.
            binding.containerOfferNew.isVisible = true
            bindAmount(offerState.amount)
            title.setNonNullOrHide(offerState.title)
            iconNew.setIconOrHide(offerState.iconRes)
            description.setNonNullOrHide(offerState.description)
            buttonShowDetails.apply {
                // The state carries color resource IDs, which getColor resolves before they are
                // applied to the text and the background tint.
                setTextColor(getColor(offerState.buttonDetailsColorRes))
                backgroundTintList =
                    ColorStateList.valueOf(getColor(offerState.backgroundTint))
            }
        }
    }

    /**
     * A null amount hides the amount view; otherwise the view is shown and filled with the value
     * and the currency's character as its symbol.
     */
    private fun bindAmount(amount: Money?) {
        if (amount == null) {
            binding.amount.isVisible = false
        } else {
            binding.amount.isVisible = true
            MoneyUtils.longMoneyToStringDecorated(
                binding.amount,
                amount.amount,
                amount.currency.char.toString(),
                justHideCents = true
            )
        }
    }


    /**
     * Done and Accepted fill the same success container and views; only the entity type differs.
     */
    private fun bindDone(offerState: OfferSlideUiEntity.Done) {
        with(binding) {
            containerOfferSuccess.isVisible = true
            successTitle.setNonNullOrHide(offerState.title)
            successDescription.setNonNullOrHide(offerState.description)
        }
    }

    private fun bindCheck(offerState: OfferSlideUiEntity.Check) {
        with(binding) {
            containerIssueCheck.isVisible = true
            issueCheckTitle.setNonNullOrHide(offerState.title)
            issueCheckIcon.setIconOrHide(offerState.iconRes)
            issueCheckDescription.setNonNullOrHide(offerState.description)
        }
    }

    private fun bindAccepted(offerState: OfferSlideUiEntity.Accepted) {
        with(binding) {
            containerOfferSuccess.isVisible = true
            successTitle.setNonNullOrHide(offerState.title)
            successDescription.setNonNullOrHide(offerState.description)
        }
    }

    /**
     * Only the description is bound here; the rejected container has no title or icon.
     */
    private fun bindDeclined(offerState: OfferSlideUiEntity.Declined) {
        with(binding) {
            containerRejected.isVisible = true
            rejected.setNonNullOrHide(offerState.description)
        }
    }

    private fun bindMoreDetails(offerState: OfferSlideUiEntity.MoreDetails) {
        with(binding) {
            containerMoreInfo.isVisible = true
            // This listener calls onCallClick, not onDetailsClick, and is one of the listeners
            // that clearListener removes.
            needMore.setOnClickListener { onCallClick?.invoke() }
            // The description is parsed as HTML in legacy mode, so markup in the text renders as
            // styled spans.
            needMore.text = HtmlCompat.fromHtml(offerState.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Epoxy calls this on recycle; it removes every click listener that setOffer and
     * bindMoreDetails attach.
     */
    @OnViewRecycled
    fun clearListener() {
        with(binding) {
            needMore.setOnClickListener(null)
            buttonNotNow.setOnClickListener(null)
            buttonShowDetails.setOnClickListener(null)
        }
    }

    @ModelProp
    fun setOffer(offer: OfferSlideViewState) {
        resetContainers()
        offer.offerState?.let { offerState ->
            with(binding) {
                // Button titles and listeners are common to all subtypes, so they are bound before
                // the type dispatch.
                buttonNotNow.setNonNullOrHide(offerState.buttonNotNowTitle)
                buttonShowDetails.setNonNullOrHide(offerState.buttonDetailsTitle)
                buttonNotNow.setOnClickListener { onNotNowClick?.invoke() }
                buttonShowDetails.setOnClickListener { onDetailsClick?.invoke() }
                // Subtypes not listed reach else and leave all containers hidden.
                when (offerState) {
                    is OfferSlideUiEntity.New -> bindNew(offerState)
                    is OfferSlideUiEntity.Done -> bindDone(offerState)
                    is OfferSlideUiEntity.Check -> bindCheck(offerState)
                    is OfferSlideUiEntity.Accepted -> bindAccepted(offerState)
                    is OfferSlideUiEntity.Declined -> bindDeclined(offerState)
                    is OfferSlideUiEntity.MoreDetails -> bindMoreDetails(offerState)
                    else -> Unit
                }
            }
        }
    }
}
