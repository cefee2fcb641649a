/*
 * Shows a text input whose content is displayed through a hiding transformation, and is driven by
 * Epoxy model props and callbacks. The view is built from an inflated binding and three helpers: a
 * style provider that draws the title, underline, icons and placeholder, a mask formatter delegate
 * that formats typed text, and an interactions delegate that reports focus changes. setState is
 * the main entry point: it stores the state, detaches both delegates' listeners, reapplies the
 * input configuration, reattaches listeners unless the style is Locked, then restyles. Both
 * delegates restyle through the stored viewState, so nothing is restyled before the first state
 * arrives.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorResFromAttr
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewHiddenPlainTextInputBinding
import com.zalsavel.uicomponent.input.delegate.InteractionsTextInputDelegate
import com.zalsavel.uicomponent.input.delegate.MaskFormatterTextInputDelegate
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.styleprovider.BrandedInputStyleProvider
import com.zalsavel.uicomponent.input.styleprovider.InputStyleProvider
import com.zalsavel.uicomponent.input.styleprovider.InputStyleProvider.IconType
import com.zalsavel.uicomponent.input.utils.applyAllCaps
import com.zalsavel.uicomponent.input.utils.applyFocusable
import com.zalsavel.uicomponent.input.utils.applyInputMode
import com.zalsavel.uicomponent.input.utils.applyInputRestrictions
import com.zalsavel.uicomponent.input.utils.applyInputTextIfValuesWithoutSpacesDiffer
import com.zalsavel.uicomponent.input.utils.applyKeyboard
import com.zalsavel.uicomponent.input.utils.applyTitle
import com.zalsavel.uicomponent.input.utils.setOptions

/**
 * Epoxy generates a model for this view that gives it match-parent width and wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HiddenPlainTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only outside edit mode, so in a layout preview any setter that touches binding or
     * the delegates would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewHiddenPlainTextInputBinding

    private lateinit var styleProvider: InputStyleProvider
    private lateinit var maskFormatterDelegate: MaskFormatterTextInputDelegate
    private lateinit var interactionsTextInputDelegate: InteractionsTextInputDelegate

    /**
     * Formatted change listener which returns formatted text (from [MaskFormatterTextInputDelegate]).
     */
    @set:CallbackProp
    var formattedChangeListener: ((formatted: String, hasFocus: Boolean) -> Unit)? = null

    /** Info icon click listener */
    @set:CallbackProp
    var infoClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var customOptionClickListener: (() -> Unit)? = null

    /**
     * Stays null until the first setState, so the delegates' style callbacks short-circuit in
     * their let blocks until then.
     */
    private var viewState: TextInputViewState? = null
    /**
     * A single instance, reused on every setState.
     */
    private val hiddenTransformation = HiddenTextInputTransformation()

    @set:ModelProp
    var showLockIcon: Boolean = false
    /**
     * The style provider reads this lazily through placeholderProvider, so a value set in setState
     * takes effect on the next update.
     */
    private var customPlaceholder: String? = null

    init {
        if (isInEditMode) {
            inflatePreview(context)
        } else {
            binding = inflate(ViewHiddenPlainTextInputBinding::class, LayoutInflater.from(context), this, true)
            // Both delegates are created before styleProvider, and their lambdas read it only when
            // called. Because viewState is still null here, any early callback stops at let and
            // never reaches the uninitialized provider.
            interactionsTextInputDelegate = createInteractionsDelegate()
            maskFormatterDelegate = createMaskFormatterDelegate()
            styleProvider = createStyleProvider()
            binding.infoIcon.setOnSingleClickListener { infoClickListener?.invoke() }
            binding.customIcon.setOnSingleClickListener { customOptionClickListener?.invoke() }
        }
        // Runs in both branches, so the preview and the real view share the background.
        setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
        contentDescription = getString(R.string.content_desc_view_input_text)
    }

    /**
     * Title transitions are switched off for this input, and the custom icon is registered next to
     * the fixed icon types.
     */
    private fun createStyleProvider(): BrandedInputStyleProvider =
        BrandedInputStyleProvider(
            root = binding.root,
            input = binding.input,
            title = binding.title,
            underline = binding.underline,
            bottomMessage = binding.bottomMessage,
            icons = mapOf(
                IconType.Lock to binding.lockIcon,
                IconType.Info to binding.infoIcon,
                IconType.Progress to binding.progress,
                IconType.CreateCustom(binding.customIcon)
            ),
            placeholderProvider = { customPlaceholder }
        ).apply { titleTransitionEnabled = false }

    private fun createInteractionsDelegate(): InteractionsTextInputDelegate =
        InteractionsTextInputDelegate(
            root = binding.root,
            input = binding.input,
            updateStyleTriggered = { hasFocus -> viewState?.let { styleProvider.update(it.hint, it.style, hasFocus) } },
            focusChangedListener = { hasFocus ->
                if (hasFocus) focusedListener?.invoke()
                else unfocusedListener?.invoke()
            }
        )

    private fun createMaskFormatterDelegate(): MaskFormatterTextInputDelegate =
        MaskFormatterTextInputDelegate(
            input = binding.input,
            updateStyleTriggered = { hasFocus -> viewState?.let { styleProvider.update(it.hint, it.style, hasFocus) } },
            changeListener = { formatted, _, hasFocus -> formattedChangeListener?.invoke(formatted, hasFocus) }
        )

    /**
     * For the preview, inflates the shared view_text_input layout instead of the binding, fills in
     * sample title and input text, and caps the height at 80dp.
     */
    private fun inflatePreview(context: Context) {
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
        View.inflate(context, R.layout.view_text_input, this)
        findViewById<TextView>(R.id.title).text = "[Пример заголовока]"
        findViewById<EditText>(R.id.input).setText("[00000]")
        maxHeight = dpToPx(80)
    }

    /**
     * Focusability is routed to the inner input instead of this container. setState's
     * applyFocusable can set it again from the style.
     */
    @ModelProp
    override fun setFocusable(focusable: Boolean) {
        binding.input.isFocusable = focusable
    }

    @ModelProp
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        binding.input.isFocusableInTouchMode = focusableInTouchMode
    }

    @ModelProp
    fun setErrorColorAttr(@AttrRes color: Int) {
        styleProvider.errorColorAttr = color
    }

    @ModelProp
    fun setHintColorAttr(@AttrRes color: Int) {
        styleProvider.hintColorAttr = color
    }

    @ModelProp
    fun setIconTintColorAttr(@AttrRes color: Int) {
        styleProvider.iconTintColorAttr = color
    }

    @ModelProp
    fun setState(newState: TextInputViewState) {
        // Captured before it is overwritten so that applyInputTextIfValuesWithoutSpacesDiffer can
        // compare the old and new state.
        val previousState = viewState
        viewState = newState
        maskFormatterDelegate.previousMask = newState.properties.mask
        // Both delegates' listeners are released first, so the configuration and text updates
        // below run with them detached.
        maskFormatterDelegate.releaseListeners()
        interactionsTextInputDelegate.releaseListeners()

        binding.title.applyTitle(newState.options, newState.title)
        binding.input.applyFocusable(newState.style)
        binding.input.applyInputRestrictions(newState.properties.inputRestrictions)
        setOptions(binding.infoIcon, binding.customIcon, newState.options)
        binding.input.applyKeyboard(newState.properties.keyboard, newState.properties.mask != null)
        binding.input.applyInputMode(newState.inputMode)
        binding.input.applyAllCaps(newState.properties.allCaps)

        // Must run before the placeholder is read. A customPlaceholder in the state takes
        // precedence, and when it is null the mask formatter's placeholder is used.
        maskFormatterDelegate.prepareMaskedChangeListener(newState.properties.mask)
        customPlaceholder = newState.properties.customPlaceholder ?: maskFormatterDelegate.placeholder
        binding.input.applyInputTextIfValuesWithoutSpacesDiffer(newState, previousState)

        // For a Locked style the listeners stay released, so typing produces no formatting or
        // focus callbacks.
        if (newState.style !is TextInputStyle.Locked) {
            maskFormatterDelegate.installListeners(newState.properties.mask)
            interactionsTextInputDelegate.installListeners(newState.properties.keyboard)
        }
        // Applied after the keyboard, input mode and caps settings.
        binding.input.transformationMethod = hiddenTransformation
        // Uses animate = false so that a new state is drawn immediately, without a transition.
        styleProvider.update(newState.hint, newState.style, animate = false)
    }

    /**
     * setTextColor and setTextColorAttr share the Epoxy group "textColor", so a model sets only
     * one of them.
     */
    @ModelProp(group = "textColor")
    fun setTextColor(@ColorRes color: Int) {
        styleProvider.textColorRes = color
    }

    @ModelProp(group = "textColor")
    fun setTextColorAttr(@AttrRes color: Int) {
        // Resolves the attribute to a color resource, and falls back to 0 when the attribute does
        // not resolve to one.
        styleProvider.textColorRes = getColorResFromAttr(color) ?: 0
    }

    @ModelProp
    fun setUnderlineDefaultColorAttr(@AttrRes color: Int) {
        // This color and the focused one below are handed to the style provider for drawing the
        // underline.
        styleProvider.underlineDefaultColorAttr = color
    }

    @ModelProp
    fun setUnderlineFocusedColorAttr(@AttrRes color: Int) {
        styleProvider.underlineFocusedColorAttr = color
    }
}
