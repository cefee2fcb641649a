/*
 * An Epoxy model view that draws a labelled row from a single TextLabelViewState: a title, an
 * optional description, an optional tinted icon, an underline and a bottom-message view. setState
 * pushes each part of the state into its child view through the apply helpers. It then hands the
 * style to a branded style provider that holds all the child views. The last applied state is kept
 * so the provider animates only when a different state replaces an earlier one. The row listener
 * and the description listener are separate callback props.
 */
package com.zalsavel.uicomponent.textlabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.databinding.ViewTextLabelBinding
import com.zalsavel.uicomponent.textlabel.styleprovider.BrandedTextLabelStyleProvider
import com.zalsavel.uicomponent.textlabel.styleprovider.TextLabelStyleProvider

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TextLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is null until the first setState. Each new state is compared against it to decide
     * whether to animate.
     */
    private var viewState: TextLabelViewState? = null

    private val binding = inflate(ViewTextLabelBinding::class, LayoutInflater.from(context), this, true)
    /**
     * This must be declared after binding, because createStyleProvider reads the inflated child
     * views during property initialization.
     */
    private val styleProvider: TextLabelStyleProvider = createStyleProvider()

    private var clickListener: (() -> Unit)? = null
    private var descriptionClickListener: (() -> Unit)? = null

    init {
        // The row gets a minimum height of 60 dp and a selectable ripple background.
        minimumHeight = dpToPx(60)
        setSelectableItemBackground()

        // The listener is looked up on each click, so one set after construction is used. With no
        // listener set, the click does nothing.
        setOnSingleClickListener {
            getClickListener()?.invoke()
        }
    }

    fun getClickListener(): (() -> Unit)? = clickListener

    fun getDescriptionClickListener(): (() -> Unit)? = descriptionClickListener

    @CallbackProp
    fun setClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    @CallbackProp
    fun setDescriptionClickListener(descriptionClickListener: (() -> Unit)?) {
        this.descriptionClickListener = descriptionClickListener
    }

    @ModelProp
    fun setState(newState: TextLabelViewState) {
        with(binding) {
            title.applyTitle(newState.title)
            // The description listener is captured when the state is applied, so a listener set
            // later takes effect only at the next setState.
            description.applyDescription(newState.description, getDescriptionClickListener())

            // Solid tints with a theme color attribute, and ColorStateList tints with a state-list
            // resource. Any other mode shows the icon untinted.
            when (val iconColorMode = newState.iconColorMode) {
                is TextLabelViewState.IconColorMode.Solid ->
                    icon.applyIconWithColorAttr(newState.iconRes, iconColorMode.colorAttrResId)
                is TextLabelViewState.IconColorMode.ColorStateList ->
                    icon.applyIconWithTintList(newState.iconRes, iconColorMode.colorStateListId)
                else ->
                    icon.applyIconWithColorAttr(newState.iconRes, null)
            }

            // On the first bind viewState is null, so there is no animation. Rebinding an equal
            // state also skips it, and only a changed state animates.
            styleProvider.update(newState.style, animate = viewState != null && viewState != newState)

            underline.isVisible = newState.isUnderlineVisible
        }

        // Stored after everything is applied, so the next call compares against what is on screen.
        viewState = newState
    }

    /**
     * The icon's enabled flag is set as well, so a state-list tint on it can follow the row's
     * enabled state.
     */
    @ModelProp
    @JvmOverloads
    fun setEnabledState(isEnabled: Boolean = true) {
        this.isEnabled = isEnabled
        binding.icon.isEnabled = isEnabled
    }

    @ModelProp
    fun setTextColorAttr(@AttrRes textColorAttrRes: Int) {
        if (textColorAttrRes != 0) {
            binding.title.setTextColor(requireColorFromAttr(textColorAttrRes))
        }
    }

    /**
     * A zero attribute keeps the current background. Otherwise a solid color replaces the ripple
     * background set in init.
     */
    @ModelProp
    fun setBackgroundColorAttr(@AttrRes backgroundColorAttrRes: Int) {
        if (backgroundColorAttrRes != 0) {
            super.setBackgroundColor(requireColorFromAttr(backgroundColorAttrRes))
        }
    }

    private fun createStyleProvider(): TextLabelStyleProvider {
        return BrandedTextLabelStyleProvider(
            rootView = binding.root,
            titleView = binding.title,
            descriptionView = binding.description,
            underlineView = binding.underline,
            bottomMessageView = binding.bottomMessage,
            iconView = binding.icon
        )
    }
}
