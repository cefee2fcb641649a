/*
 * Shows a checkbox with a title, an optional description, a lock icon and error text, as an Epoxy
 * model view driven by a CheckboxViewState. setState first detaches the checked listener, then
 * writes the title, the description and the checked flag. It reattaches the listener only for
 * non-Locked styles and lets the nested binder apply the style-dependent parts. Because the
 * listener is off while the checked flag is written, updates from state never reach
 * checkedChangeListener. Epoxy also detaches the listener on recycle, and an optional whole-layout
 * click handler toggles the box.
 */
package com.zalsavel.uicomponent.checkbox

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.getDrawable
import com.zalsavel.library.resources.toDrawableResourceAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.checkbox.CheckboxViewState.Style.Default
import com.zalsavel.uicomponent.checkbox.CheckboxViewState.Style.Error
import com.zalsavel.uicomponent.checkbox.CheckboxViewState.Style.Locked
import com.zalsavel.uicomponent.databinding.ViewCheckboxBinding

@SoftDeprecated("Перейти на design-kit -> CheckboxRadioView")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives only the new checked value, and only while the inner checkbox has its listener
     * attached; Epoxy assigns it as a callback prop.
     */
    @set:CallbackProp
    var checkedChangeListener: ((checked: Boolean) -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val viewBinding: ViewCheckboxBinding =
        ViewCheckboxBinding::class.inflate(LayoutInflater.from(context), this, true)
    private val binder = CheckboxBinder(viewBinding)

    /**
     * Attaching here means user taps report changes even before any state has been set.
     */
    init {
        bindCheckedListener()
    }

    private fun bindCheckedListener() {
        viewBinding.checkbox.setOnCheckedChangeListener(::onCheckboxChanged)
    }

    /**
     * If no callback has been assigned, the change is dropped silently.
     */
    private fun onCheckboxChanged(compoundButton: CompoundButton, checked: Boolean) {
        checkedChangeListener?.invoke(checked)
    }

    private fun setCheckboxChecked(checked: Boolean) {
        viewBinding.checkbox.isChecked = checked
    }

    private fun setDescriptionText(description: TextResource?) {
        viewBinding.textDescription.setNonNullOrHide(description)
    }

    private fun setTitleText(title: TextResource) {
        viewBinding.textTitle.text = title.toCharSequence(context)
    }

    /**
     * A Locked style disables the checkbox in the binder, so whole-layout taps do nothing for it;
     * otherwise toggle goes through the normal checked-change path.
     */
    private fun onViewClicked(v: View) {
        if (viewBinding.checkbox.isEnabled) viewBinding.checkbox.toggle()
    }

    /**
     * Also used by setState to mute the listener during programmatic updates; until
     * bindCheckedListener runs again, no checked change reaches checkedChangeListener.
     */
    @Suppress("unused")
    @OnViewRecycled
    fun releaseListener() {
        viewBinding.checkbox.setOnCheckedChangeListener(null)
    }

    @ModelProp
    @JvmOverloads
    fun setBackgroundResource(
        drawableResource: DrawableResource = R.attr.selectableItemBackground.toDrawableResourceAttr()
    ) {
        // With no argument, the drawable comes from the theme's selectableItemBackground
        // attribute.
        background = getDrawable(drawableResource)
    }

    @Suppress("unused")
    @ModelProp
    @JvmOverloads
    fun setExpandTouchAreaToParent(shouldExpand: Boolean = true) {
        // When enabled, a tap anywhere on this layout toggles the box unless it is disabled. That runs the
        // checked-change listener if one is attached. Passing false removes the click handler.
        setOnSingleClickListener(if (shouldExpand) ::onViewClicked else null)
    }

    @Suppress("unused")
    @ModelProp
    fun setState(newState: CheckboxViewState?) {
        // A null state changes nothing, so the previous title, checkbox and style stay visible.
        if (newState != null) {
            // Example: a state with checked = true and Default style detaches the listener, checks
            // the box without a callback, reattaches the listener, then enables the box.
            releaseListener()
            setTitleText(newState.title)
            setDescriptionText(newState.description)
            setCheckboxChecked(newState.checked)
            // a locked checkbox gets no change listener
            if (newState.style !is Locked) {
                bindCheckedListener()
            }
            // Runs after the listener decision, so a Locked state ends up both without a listener
            // and disabled.
            binder.bindState(newState)
        }
    }

    @Suppress("unused")
    @ModelProp
    fun setTitleAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(viewBinding.textTitle, resId)
    }

    @ModelProp
    @JvmOverloads
    fun setTitleClickable(clickable: Boolean = false) {
        // LinkMovementMethod makes link spans in the title respond to taps; null removes that
        // handling, which is the default.
        viewBinding.textTitle.movementMethod = if (clickable) {
            LinkMovementMethod.getInstance()
        } else {
            null
        }
    }

    /**
     * Handles only the style-dependent parts: enabled state, lock icon, error text and title
     * colour.
     */
    private class CheckboxBinder(private val binding: ViewCheckboxBinding) {

        fun bindState(newState: CheckboxViewState) {
            binding.checkbox.isEnabled = newState.style !is Locked
            binding.imageLock.isVisible = newState.style is Locked

            binding.textError.isVisible = newState.style is Error
            // Default and Error both keep the title black; only Locked dims it to dark gray.
            when (newState.style) {
                is Default -> {
                    binding.textTitle.setTextColor(binding.root.getColor(R.color.black))
                }
                is Locked -> {
                    binding.textTitle.setTextColor(binding.root.getColor(R.color.dark_gray))
                }
                is Error -> {
                    binding.textTitle.setTextColor(binding.root.getColor(R.color.black))
                    // A null or blank message, for example Error(" "), falls back to the default
                    // validation string.
                    if (newState.style.message.isNullOrBlank()) {
                        binding.textError.setText(R.string.checkbox_validation_default_error)
                    } else {
                        binding.textError.text = newState.style.message
                    }
                }
            }
        }
    }
}
