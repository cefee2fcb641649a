/*
 * Epoxy item view that draws one offer slide from an OfferSlideViewState. Each setOffer call first
 * resets the view: it hides the five state containers and restores the default background at
 * reduced alpha. It then binds the two shared buttons and picks one bind function by the subtype
 * of offerState, and that function reveals its own container. Clicks read the callback properties
 * only when they happen, and recycling removes the listeners. The reset has to come before
 * binding, because a reused view keeps the visibility and background left by its last state.
 */
package com.zalsavel.feature.offers.slider.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.databinding.ViewOfferSlideNewDesignBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout
import com.zalsavel.feature.offers.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class OfferSlideViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * view when it is constructed.
     */
    private val binding: ViewOfferSlideNewDesignBinding = inflate(LayoutInflater.from(context), this, true)

    /**
     * Each click reads the property at that moment, so the lambda Epoxy set last is the one
     * invoked, and null makes the click do nothing.
     */
    @set:CallbackProp
    var onNotNowClick: (() -> Unit)? = null

    @set:CallbackProp
    var onDetailsClick: (() -> Unit)? = null

    @set:CallbackProp
    var onCallClick: (() -> Unit)? = null

    init {
        // The view starts in the same empty reset state that setOffer produces, so nothing shows
        // before the first bind.
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
        resetBackground()
    }

    @OnViewRecycled
    fun clearListener() {
        binding.textNeedMore.setOnClickListener(null)
        binding.buttonNotNow.setOnClickListener(null)
        binding.buttonShowDetails.setOnClickListener(null)
    }

    @ModelProp
    fun setOffer(offer: OfferSlideViewState) {
        // Without this, a container or background left by the previous state would stay on screen
        // next to the new one.
        resetBackground()
        // When offerState is null the view stays reset, and the two buttons keep whatever text,
        // visibility and listeners they had before.
        offer.offerState?.also { offerState ->
            binding.buttonNotNow.setNonNullOrHide(offerState.buttonNotNowTitle)
            binding.buttonShowDetails.setNonNullOrHide(offerState.buttonDetailsTitle)
            binding.buttonNotNow.setOnClickListener {
                onNotNowClick?.invoke()
            }
            binding.buttonShowDetails.setOnClickListener {
                onDetailsClick?.invoke()
            }
            // Any subtype not listed falls to else and leaves every container hidden on the
            // default background.
            when (offerState) {
                is OfferSlideUiEntity.NewNewDesign -> bindNewOffer(offerState)
                is OfferSlideUiEntity.DoneNewDesign -> bindDone(offerState)
                is OfferSlideUiEntity.CheckNewDesign -> bindCheck(offerState)
                is OfferSlideUiEntity.AcceptedNewDesign -> bindAccepted(offerState)
                is OfferSlideUiEntity.Declined -> bindDeclined(offerState)
                is OfferSlideUiEntity.MoreDetails -> bindMoreDetails(offerState)
                else -> Unit
            }
        }
    }

    private fun bindMoreDetails(details: OfferSlideUiEntity.MoreDetails) {
        binding.containerMoreInfo.isVisible = true
        // Only this state sets a listener on textNeedMore, and it forwards to onCallClick.
        binding.textNeedMore.setOnClickListener {
            onCallClick?.invoke()
        }
        binding.textNeedMore.text = details.description
    }

    private fun bindDeclined(declined: OfferSlideUiEntity.Declined) {
        binding.containerRejected.isVisible = true
        binding.textRejected.setNonNullOrHide(declined.description)
    }

    private fun bindAccepted(design: OfferSlideUiEntity.AcceptedNewDesign) {
        binding.containerOfferSuccess.isVisible = true
        // This replaces the default drawable, so the alpha has to be set again on the new
        // background.
        setBackgroundResource(design.background)
        background.alpha = 178 // 70%
        // bindIcon hides the icon when iconRes is 0.
        binding.iconOfferSuccess.bindIcon(design.iconRes)
        binding.textSuccessTitle.setNonNullOrHide(design.title)
        binding.textSuccessDescription.setNonNullOrHide(design.description)
        // The colour is resolved once from the textColor attribute, then used to tint the icon and
        // colour both texts.
        val color = binding.textIssueCheckTitle.requireColorFromAttr(design.textColor)
        binding.iconOfferSuccess.setColorFilter(color)
        binding.textSuccessTitle.setTextColor(color)
        binding.textSuccessDescription.setTextColor(color)
    }

    private fun bindCheck(design: OfferSlideUiEntity.CheckNewDesign) {
        binding.containerIssueCheck.isVisible = true
        // Same background handling as bindAccepted: the state's drawable replaces the default one,
        // and its alpha is set again.
        setBackgroundResource(design.background)
        background.alpha = 178 // 70%
        binding.textIssueCheckTitle.setNonNullOrHide(design.title)
        binding.iconIssueCheck.bindIcon(design.iconRes)
        // The title uses titleAlpha. The description below uses its own alpha value.
        binding.textIssueCheckTitle.alpha = design.titleAlpha
        binding.textIssueCheckDescription.setNonNullOrHide(design.description)
        binding.textIssueCheckDescription.alpha = design.descriptionAlpha
        val color = binding.textIssueCheckTitle.requireColorFromAttr(design.textColor)
        binding.iconIssueCheck.setColorFilter(color)
        binding.textIssueCheckTitle.setTextColor(color)
        binding.textIssueCheckDescription.setTextColor(color)
    }

    /**
     * Uses the same success container and the same steps as bindAccepted, with its own entity's
     * values.
     */
    private fun bindDone(design: OfferSlideUiEntity.DoneNewDesign) {
        binding.containerOfferSuccess.isVisible = true
        setBackgroundResource(design.background)
        background.alpha = 178 // 70%
        binding.iconOfferSuccess.bindIcon(design.iconRes)
        binding.textSuccessTitle.setNonNullOrHide(design.title)
        binding.textSuccessDescription.setNonNullOrHide(design.description)
        val color = binding.textIssueCheckTitle.requireColorFromAttr(design.textColor)
        binding.iconOfferSuccess.setColorFilter(color)
        binding.textSuccessTitle.setTextColor(color)
        binding.textSuccessDescription.setTextColor(color)
    }

    private fun bindNewOffer(design: OfferSlideUiEntity.NewNewDesign) {
        // This state keeps the default background set by resetBackground.
        binding.containerOfferNew.isVisible = true
        bindAmount(design.amount)
        binding.textTitle.setNonNullOrHide(design.title)
        binding.iconNew.bindIcon(design.iconRes)
        binding.textDescription.setNonNullOrHide(design.description)
    }

    private fun bindAmount(money: Money?) {
        // A null amount hides the field; otherwise the amount is treated as cents and shown with
        // the currency's char as symbol and with no cents.
        when (money) {
            null -> binding.textAmount.isVisible = false
            else -> {
                binding.textAmount.isVisible = true
                MoneyUtils.longMoneyToStringDecorated(
                    textView = binding.textAmount,
                    amountInCents = money.amount,
                    currencySymbol = money.currency.char.toString(),
                    justHideCents = true,
                    withCents = false
                )
            }
        }
    }

    private fun resetBackground() {
        // Shared by init and setOffer, so a new view and a rebound one start from the same empty
        // look.
        hideAllContainers()
        setBackgroundResource(R.drawable.slider_offer_light_bg)
        background.alpha = 178 // 70%
    }

    private fun hideAllContainers() {
        binding.containerOfferNew.isVisible = false
        binding.containerRejected.isVisible = false
        binding.containerMoreInfo.isVisible = false
        binding.containerIssueCheck.isVisible = false
        binding.containerOfferSuccess.isVisible = false
    }
}

private fun ImageView.bindIcon(@DrawableRes iconRes: Int) {
    // A resource id of 0 means no icon. Visibility is set in both branches because a reused
    // ImageView may have been hidden earlier.
    if (iconRes != 0) {
        isVisible = true
        setImageResource(iconRes)
    } else {
        isVisible = false
    }
}
