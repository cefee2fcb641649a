/*
 * Binds one premium-advantage row in an Epoxy list: a title, a description, and an animated icon,
 * with a tap on the row reporting the title to clickListener. The description comes from plain
 * text when set; otherwise a view is built from forDescription and appended to the container.
 * Disabled rows get a lock icon and faded text. Enabled rows drive the Lottie icon by
 * animationState, using loadAnimation to pick a bundled animation or fall back to loading picture
 * with Glide.
 */
package com.zalsavel.uicomponent.feature.premium.entity

import android.animation.Animator
import android.view.Gravity
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.withAlpha
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemPremiumAdvantageBinding
import com.zalsavel.uicomponent.feature.premium.PremiumButtonView
import com.zalsavel.uicomponent.feature.premium.PremiumHeaderView
import com.zalsavel.uicomponent.feature.premium.PremiumListView
import com.zalsavel.uicomponent.feature.premium.PremiumProgressView
import com.zalsavel.uicomponent.feature.premium.PremiumTextView
import com.zalsavel.uicomponent.model.ViewSpaces

@EpoxyModelClass
abstract class PremiumAdvantageItem : ViewBindingEpoxyModelWithHolder<ItemPremiumAdvantageBinding>() {

    @EpoxyAttribute lateinit var picture: String
    @EpoxyAttribute lateinit var title: String
    /**
     * Takes precedence over forDescription, which is only used when this is null.
     */
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute var forDescription: AdvantageElementUiEntity? = null
    @EpoxyAttribute var animationName: AnimationName? = null
    /**
     * Defaults to ACTIVE, so unless callers set it, every bind reloads and replays the animation.
     */
    @EpoxyAttribute var animationState: AnimationState = AnimationState.ACTIVE
    @EpoxyAttribute var disable: Boolean = false
    /**
     * Receives the row's title, not a position or id.
     */
    @EpoxyAttribute var clickListener: ((String) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_premium_advantage

    override fun ItemPremiumAdvantageBinding.bind() {
        root.setOnSingleClickListener {
            clickListener?.invoke(title)
        }
        textAdvantageTitle.setText(title)
        // Copied into a local so the nullable mutable property can be smart-cast after the null
        // check.
        val description = description
        if (description != null) {
            textAdvantageDescription.setText(description)
        } else {
            // Builds one view from forDescription and appends it to container; nothing is added
            // when forDescription is null.
            bindElement(forDescription)
        }
        // Dark gray serves two roles: at 60% alpha it fades both texts of a disabled row, and at
        // full strength it colors the description of an enabled row.
        val inactiveColor = textAdvantageTitle.getColor(R.color.dark_gray)
        if (disable) {
            // Disabled rows skip animationState entirely, so no Lottie animation is loaded for
            // them.
            advantageIcon.setImageResource(R.drawable.icon_locked_advantage)
            textAdvantageTitle.setTextColor(inactiveColor.withAlpha(0.6f))
            textAdvantageDescription.setTextColor(inactiveColor.withAlpha(0.6f))
        } else {
            textAdvantageTitle.setTextColor(textAdvantageTitle.getColor(R.color.white))
            textAdvantageDescription.setTextColor(inactiveColor)
            when (animationState) {
                AnimationState.NONE -> advantageIcon.setImageDrawable(advantageIcon.getDrawable(R.drawable.icon_premium_advantages_placeholder))
                AnimationState.SEEN -> {
                    // Only reload the animation when the icon shows a different one
                    if (advantageIcon.tag != animationName) {
                        loadAnimation(advantageIcon)
                        // The tag remembers which animation is loaded, so a later SEEN bind with
                        // the same name skips reloading. The ACTIVE branch never sets the tag, so
                        // a SEEN bind that follows an ACTIVE one still reloads.
                        advantageIcon.tag = animationName
                    }
                    // Jumps to the final frame, so an already-seen icon shows its finished state
                    // without playing.
                    advantageIcon.progress = 1f
                }
                AnimationState.ACTIVE -> {
                    loadAnimation(advantageIcon)
                    advantageIcon.playAnimation()
                    // After playback ends, the progress is pinned to the last frame so the icon
                    // stays on its final frame.
                    advantageIcon.addAnimatorListener(object : SimpleAnimatorListener {
                        override fun onAnimationEnd(animation: Animator?) {
                            advantageIcon.progress = 1f
                        }
                    })
                }
            }
        }
    }

    private fun ItemPremiumAdvantageBinding.bindElement(viewElement: AdvantageElementUiEntity?) {
        // A null element returns early and leaves container untouched.
        val element = viewElement ?: return
        when (element.type) {
            ViewTypeUiEntity.Progress -> bindProgress(element)
            ViewTypeUiEntity.Text -> bindText(element)
            ViewTypeUiEntity.List -> bindList(element)
            ViewTypeUiEntity.Heading -> bindHeader(element)
            ViewTypeUiEntity.Button -> bindButton(element)
            else -> {
            }
        }
    }

    /**
     * Like the other bind helpers, this creates the view with the container's context, configures
     * it from the element, and appends it to container.
     */
    private fun ItemPremiumAdvantageBinding.bindButton(element: AdvantageElementUiEntity) {
        val context = container.context
        val button = PremiumButtonView(context, null).apply {
            setTitle(element.content)
            // The reference is only set when the element has an href.
            element.href?.let { setReference(it) }
            setStyle(element.variant)
        }
        container.addView(button)
    }

    private fun ItemPremiumAdvantageBinding.bindHeader(element: AdvantageElementUiEntity) {
        val context = container.context
        val header = PremiumHeaderView(context, null).apply {
            setTitle(element.content)
            setGravity(Gravity.START)
        }
        container.addView(header)
    }

    private fun ItemPremiumAdvantageBinding.bindList(element: AdvantageElementUiEntity) {
        val context = container.context
        val list = PremiumListView(context, null).apply {
            setData(element)
        }
        container.addView(list)
    }

    private fun ItemPremiumAdvantageBinding.bindProgress(element: AdvantageElementUiEntity) {
        val context = container.context
        val progress = PremiumProgressView(context, null).apply {
            setData(element)
            // Strips the view's own padding and limits its description to one line inside the row.
            setPadding(ViewSpaces(0))
            setDescriptionMaxLine(1)
        }
        container.addView(progress)
    }

    private fun ItemPremiumAdvantageBinding.bindText(element: AdvantageElementUiEntity) {
        val context = container.context
        val text = PremiumTextView(context, null).apply {
            setTitle(element)
            setGravity(Gravity.START)
        }
        container.addView(text)
    }

    /**
     * Maps animationName to a bundled Lottie raw resource. A null or unmapped name falls through
     * to Glide, which loads the picture URL and shows the advantage placeholder both while loading
     * and on error.
     */
    private fun loadAnimation(view: LottieAnimationView) {
        when (animationName) {
            AnimationName.ACCUMULATION -> view.setAnimation(R.raw.animation_accumulation)
            AnimationName.BELL -> view.setAnimation(R.raw.animation_bell)
            AnimationName.CAR -> view.setAnimation(R.raw.animation_car)
            AnimationName.CASHBACK -> view.setAnimation(R.raw.animation_cashback)
            AnimationName.EXCHANGE -> view.setAnimation(R.raw.animation_exchange)
            AnimationName.FREE_SERVICE -> view.setAnimation(R.raw.animation_free_service)
            AnimationName.MONEY -> view.setAnimation(R.raw.animation_money)
            AnimationName.PALMA -> view.setAnimation(R.raw.animation_palma)
            AnimationName.RENT -> view.setAnimation(R.raw.animation_rent)
            AnimationName.SENDS -> view.setAnimation(R.raw.animation_send)
            AnimationName.SHIELD -> view.setAnimation(R.raw.animation_shield)
            AnimationName.SMS -> view.setAnimation(R.raw.animation_sms)
            AnimationName.SOFA -> view.setAnimation(R.raw.animation_sofa)
            AnimationName.UMBRELLA -> view.setAnimation(R.raw.animation_umbrella)
            AnimationName.WITHDRAWAL -> view.setAnimation(R.raw.animation_withdrawal)
            AnimationName.AIRBACK -> view.setAnimation(R.raw.animation_airback_plane)
            AnimationName.DAYS_120 -> view.setAnimation(R.raw.animation_120_days)
            AnimationName.UNLIMITED_CASH -> view.setAnimation(R.raw.animation_atm)
            else -> Glide.with(view).load(picture).placeholder(R.drawable.icon_premium_advantages_placeholder).error(R.drawable.icon_premium_advantages_placeholder).into(view)
        }
    }
}
