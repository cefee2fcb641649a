/*
 * Hosts an Epoxy-driven text field that is configured entirely through setState with a
 * TextInputViewState. The constructor inflates the binding and builds two delegates and a style
 * provider that share the same EditText. setState first releases the delegates' listeners, then
 * applies title, options, keyboard, mask, placeholder and text, then reinstalls the listeners and
 * restyles the view. Focus and text callbacks from the delegates route back into the style
 * provider, the public listeners and the IME suggestion list.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPlainTextInputBinding
import com.zalsavel.uicomponent.input.delegate.InteractionsTextInputDelegate
import com.zalsavel.uicomponent.input.delegate.MaskFormatterTextInputDelegate
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.inputconfig.getImeSuggestions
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
import com.zalsavel.uicomponent.input.utils.format
import com.zalsavel.uicomponent.input.utils.setOptions
import com.zalsavel.uicomponent.suggestions.utils.getImeSuggestionsProvider
import kotlin.jvm.JvmOverloads

/**
 * Поле ввода с различными типами лейаута, маской ввода и ошибками, а так же клавиатурой на которой можно зафиксировать варианты ввода.
 * Позволяет работать из [com.airbnb.epoxy.EpoxyModel] через [setState].
 * @see TextInputViewState состояние элемента
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class PlainTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), SuggestionsTextInput {

    /**
     * Assigned only in the non-edit-mode branch of init, as are the three fields below; edit mode
     * inflates the preview layout instead.
     */
    private lateinit var binding: ViewPlainTextInputBinding
    private lateinit var styleProvider: InputStyleProvider
    private lateinit var maskFormatterDelegate: MaskFormatterTextInputDelegate
    private lateinit var interactionsTextInputDelegate: InteractionsTextInputDelegate

    /**
     * Null until the first setState. The delegate callbacks use viewState?.apply, so no restyle
     * happens before a state has been set.
     */
    private var viewState: TextInputViewState? = null
    /**
     * Read lazily by the style provider's placeholderProvider lambda. It therefore reflects
     * whatever setState last stored, not its value at construction.
     */
    private var resolvedPlaceholder: String? = null

    /**
     * Receives the value and the changed flag from the mask delegate's change callback. The
     * delegate's second string argument is dropped.
     */
    @set:CallbackProp
    var formattedChangeListener: ((String, Boolean) -> Unit)? = null

    @set:CallbackProp
    var infoClickListener: (() -> Unit)? = null

    init {
        if (isInEditMode) {
            inflateLayout(context)
        } else {
            binding = ViewPlainTextInputBinding::class.inflate(LayoutInflater.from(context), this, true)
            interactionsTextInputDelegate = createInteractionsDelegate()
            maskFormatterDelegate = createMaskFormatterDelegate()
            styleProvider = createStyleProvider()
            binding.infoIcon.setOnSingleClickListener { infoClickListener?.invoke() }
            binding.customIcon.setOnSingleClickListener { customOptionClickListener?.invoke() }
        }
        // Runs in both branches, so the preview in edit mode also gets the primary background
        // colour and content description.
        val bgColor = requireColorResFromAttr(R.attr.color_bg_primary)
        setBackgroundResource(bgColor)
        contentDescription = getString(R.string.content_desc_view_input_text)
    }

    private fun createMaskFormatterDelegate(): MaskFormatterTextInputDelegate {
        return MaskFormatterTextInputDelegate(
            binding.input,
            updateStyleTriggered = { hasFocus ->
                viewState?.apply {
                    // Restyles with the current hint and style whenever the mask delegate reports
                    // a focus-related style change.
                    styleProvider.update(hint, style, hasFocus)
                }
            },
            changeListener = { value: String, _: String, changed: Boolean ->
                formattedChangeListener?.invoke(value, changed)
                updateSuggestions()
            }
        )
    }

    private fun createInteractionsDelegate(): InteractionsTextInputDelegate {
        return InteractionsTextInputDelegate(
            binding.root,
            binding.input,
            updateStyleTriggered = { hasFocus ->
                viewState?.apply {
                    styleProvider.update(hint, style, hasFocus)
                }
            },
            focusChangedListener = { hasFocus ->
                if (hasFocus) {
                    focusedListener?.invoke()
                    // The suggestion list is refreshed on focus gain, so it matches text that was
                    // set while the field was unfocused.
                    updateSuggestions()
                } else {
                    unfocusedListener?.invoke()
                }
                if (hasSuggestions()) getImeSuggestionsProvider()?.isImeSuggestionsVisible = hasFocus
            },
        )
    }

    private fun createStyleProvider(): BrandedInputStyleProvider {
        return BrandedInputStyleProvider(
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
            placeholderProvider = { resolvedPlaceholder },
        ).apply {
            // Turns off the provider's title transition for this component.
            titleTransitionEnabled = false
        }
    }

    private fun inflateLayout(context: Context) {
        inflate(context, R.layout.view_text_input, this)
        //Layout preview
        findViewById<TextView>(R.id.title).text = "[Пример заголовока]"
        findViewById<EditText>(R.id.input).setText("[00000]")
        maxHeight = dpToPx(80)
    }

    @ModelProp
    override fun setFocusable(focusable: Boolean) {
        // Focusability is forwarded to the inner EditText, not applied to this container.
        binding.input.isFocusable = focusable
    }

    @ModelProp
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        binding.input.isFocusableInTouchMode = focusableInTouchMode
    }

    @ModelProp(group = "textColor")
    fun setTextColorAttr(@AttrRes color: Int) {
        // An attribute that resolves to no colour is stored as 0.
        styleProvider.textColorRes = getColorResFromAttr(color) ?: 0
    }

    /**
     * Shares the "textColor" Epoxy group with setTextColorAttr, so a model sets one or the other.
     */
    @ModelProp(group = "textColor")
    fun setTextColor(@ColorRes color: Int) {
        styleProvider.textColorRes = color
    }

    @ModelProp
    fun setIconTintColorAttr(@AttrRes color: Int) {
        styleProvider.iconTintColorAttr = color
    }

    @ModelProp
    fun setUnderlineDefaultColorAttr(@AttrRes color: Int) {
        styleProvider.underlineDefaultColorAttr = color
    }

    @ModelProp
    fun setUnderlineFocusedColorAttr(@AttrRes color: Int) {
        styleProvider.underlineFocusedColorAttr = color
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
    fun setState(newState: TextInputViewState) {
        // The previous state is kept so the text-applying step can compare old and new values.
        val oldState = viewState
        viewState = newState
        maskFormatterDelegate.previousMask = newState.properties.mask
        // Both delegates' listeners are released before any view is reconfigured, and they are
        // reinstalled at the end. The title, keyboard, mask and setText steps therefore run with
        // the delegates' listeners detached.
        maskFormatterDelegate.releaseListeners()
        interactionsTextInputDelegate.releaseListeners()

        binding.title.applyTitle(newState.options, newState.title)
        binding.input.applyFocusable(newState.style)
        binding.input.applyInputRestrictions(newState.properties.inputRestrictions)
        binding.apply { setOptions(infoIcon, customIcon, newState.options) }
        binding.input.applyKeyboard(newState.properties.keyboard, newState.properties.mask != null)
        binding.input.applyInputMode(newState.inputMode)
        binding.input.applyAllCaps(newState.properties.allCaps)
        maskFormatterDelegate.prepareMaskedChangeListener(newState.properties.mask)
        // A custom placeholder wins over the mask's. It is read only after the delegate has been
        // prepared with the new mask.
        resolvedPlaceholder = newState.properties.customPlaceholder ?: maskFormatterDelegate.placeholder
        // Text is applied only when old and new values differ once spaces are ignored, according
        // to the helper's name and its two-state input.
        binding.input.applyInputTextIfValuesWithoutSpacesDiffer(newState, oldState)

        // In the Locked style the interaction listeners are not installed, so focus callbacks from
        // that delegate are not wired.
        if (newState.style !is TextInputStyle.Locked) {
            interactionsTextInputDelegate.installListeners(newState.properties.keyboard)
        }
        maskFormatterDelegate.installListeners(newState.properties.mask)
        // Styling is applied as unfocused, whatever the current focus is.
        styleProvider.update(newState.hint, newState.style, false)
    }

    override fun hasSuggestions(): Boolean {
        // Returns false when there is no state or keyboard, because a null list counts as
        // null-or-empty.
        return !viewState?.properties?.keyboard?.getImeSuggestions().isNullOrEmpty()
    }

    override fun updateSuggestions() {
        if (!hasSuggestions()) return
        val inputText = binding.input.text.toString()
        // Without a mask, the raw text is used for matching.
        val maskedInputText = viewState?.properties?.mask?.let { it.format(inputText) } ?: inputText
        // Blank input shows the full list. Otherwise suggestions are kept by prefix: if the
        // formatted text is "12", then "12 34" stays and "56 78" is dropped.
        val suggestions = if (inputText.isNotBlank()) {
            val actualSuggestions = viewState?.properties?.keyboard.getImeSuggestions()
            actualSuggestions.filter { it.value.startsWith(maskedInputText) }
        } else {
            viewState?.properties?.keyboard.getImeSuggestions()
        }
        getImeSuggestionsProvider()?.imeSuggestions = suggestions
    }

    @set:CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    @set:CallbackProp
    var focusedListener: (() -> Unit)? = null

    /**
     * Invoked by clicks on the custom icon, which are wired in init.
     */
    @set:CallbackProp
    var customOptionClickListener: (() -> Unit)? = null
}
