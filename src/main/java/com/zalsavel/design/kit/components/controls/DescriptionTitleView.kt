package com.zalsavel.design.kit.components.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.databinding.ViewDescriptionTitleBinding
import com.zalsavel.library.image.loader.loadImageCircleCropAsBackground
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.library.resources.extensions.withTint

@SoftDeprecated(message = "\u0411\u044b\u043b\u043e \u043f\u0440\u0438\u043d\u044f\u0442\u043e \u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043e\u0442\u043a\u0430\u0437\u0430\u0442\u044c\u0441\u044f \u043e\u0442 \u043a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442\u0430. \u0412 \u0414\u0438\u0437\u0430\u0439\u043d-\u043a\u0438\u0442\u0435 \u0435\u0433\u043e \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435\u0442")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DescriptionTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children hang directly under this
     * FrameLayout.
     */
    private val binding = ViewDescriptionTitleBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Epoxy calls checkEnabled after binding, which corrects enabled to match whether a listener
     * is actually set.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
        set(value) {
            // Matching enabled here covers direct use without Epoxy, where @AfterPropsSet never runs.
            binding.root.isEnabled = value != null
            field = value
        }

    init {
        // Stays disabled until a listener arrives. The click lambda reads clickListener at click
        // time, so later assignments take effect.
        binding.root.isEnabled = false
        binding.root.setOnSingleClickListener { clickListener?.invoke() }
    }

    /**
     * Sets a square size. It needs layoutParams to exist already, as inflation into the parent
     * provides.
     */
    private fun setSizeDp(view: View, sizeDp: Int) {
        view.layoutParams = view.layoutParams.apply {
            width = view.dpToPx(sizeDp)
            height = view.dpToPx(sizeDp)
        }
    }

    @AfterPropsSet
    fun checkEnabled(){
        binding.root.isEnabled = clickListener != null
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    @TextProp
    fun setDescription(description: CharSequence?) {
        binding.textDescription.text = description
        binding.textDescription.isVisible = !description.isNullOrBlank()
    }

    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun setDrawableColorAttr(@AttrRes attr: Int) {
        // Zero means no attribute, and the current background is then left unchanged. This setter
        // and setDrawableRes both write the root background, so the last call wins.
        if (attr == 0) return
        binding.root.setBackgroundResource(requireColorResFromAttr(attr))
    }

    @ModelProp(options = [ModelProp.Option.DoNotHash])
    fun setDrawableRes(@DrawableRes drawableRes: Int) {
        if (drawableRes == 0) return
        binding.root.setBackgroundResource(drawableRes)
    }

    /**
     * With a null iconRes the container is hidden, but the old background stays on the icon view.
     */
    @ModelProp
    fun setIconEnd(state: IconViewState) {
        state.iconRes?.let { icon ->
            val iconColorAttr = state.iconColorAttr
            if (iconColorAttr != null) {
                binding.iconEnd.background = binding.iconEnd.getDrawable(icon)
                    ?.withTint(requireColorFromAttr(iconColorAttr))
            } else {
                binding.iconEnd.background = binding.iconEnd.getDrawable(icon)
            }
        }
        binding.containerIconEnd.isVisible = state.iconRes != null
    }

    @ModelProp
    fun setIconStart(state: IconViewState) {
        state.iconRes?.let { icon ->
            val iconColorAttr = state.iconColorAttr
            if (iconColorAttr != null) {
                binding.iconStart.background = binding.iconStart.getDrawable(icon)
                    ?.withTint(requireColorFromAttr(iconColorAttr))
            } else {
                binding.iconStart.background = binding.iconStart.getDrawable(icon)
            }
        }
        binding.containerIconStart.isVisible = state.iconRes != null
        binding.iconStart.text = state.symbol
        // Text colour is applied only when iconColorAttr is present. symbolColorAttr then takes
        // precedence over it.
        state.iconColorAttr?.let { iconColorAttr ->
            binding.iconStart.setTextColor(
                requireColorFromAttr(
                    state.symbolColorAttr ?: iconColorAttr
                )
            )
        }
    }

    @ModelProp
    fun setIconStartSize(size: Int?) {
        // Null falls back to 40dp.
        setSizeDp(binding.iconStart, size ?: ICON_START_DEFAULT_SIZE_DP)
    }

    @ModelProp
    fun setStartImageFromUrl(url: String?) {
        // A blank URL changes nothing, so visibility stays as setIconStart left it. A non-blank
        // URL shows the container even without iconRes.
        if (!url.isNullOrBlank()) {
            binding.containerIconStart.isVisible = true
            binding.iconStart.loadImageCircleCropAsBackground(url)

        }
    }

    internal companion object {
        private const val ICON_START_DEFAULT_SIZE_DP = 40
    }
}
