/*
 * Hosts a single text field driven by an Epoxy-style state object and callback properties.
 * setState resets the field and reapplies the title, icons, keyboard, input rules, mask, text and
 * style from a TextInputViewState. Two delegates watch the field: one for masked text changes and
 * one for focus and the keyboard Done action. Both report back through lambdas that restyle the
 * view via the style provider, fire the public callbacks and refresh the IME suggestion list.
 * setState must run before any text or focus callback can use the state, because those lambdas
 * read viewState and do nothing while it is null.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import com.zalsavel.uicomponent.databinding.ViewTextInputBinding
import com.zalsavel.uicomponent.input.delegate.InteractionsTextInputDelegate
import com.zalsavel.uicomponent.input.delegate.MaskFormatterTextInputDelegate
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.inputconfig.getImeSuggestions
import com.zalsavel.uicomponent.input.styleprovider.BrandedInputStyleProvider
import com.zalsavel.uicomponent.input.styleprovider.InputStyleProvider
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

/**
 * Input field.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SuggestionsTextInput {

    /**
     * Placeholder handed to the style provider through a lambda, so each restyle reads whatever
     * setState stored last: the custom placeholder, or else the mask delegate's own.
     */
    private var currentPlaceholder: String? = null
    /**
     * Last state passed to setState; the delegate lambdas and hasSuggestions read it and skip
     * their work while it is null.
     */
    private var viewState: TextInputViewState? = null

    /**
     * The lateinit fields are only set outside edit mode, so in the layout preview nothing that
     * reads them may run.
     */
    private lateinit var binding: ViewTextInputBinding
    private lateinit var interactionsTextInputDelegate: InteractionsTextInputDelegate
    private lateinit var maskFormatterDelegate: MaskFormatterTextInputDelegate
    private lateinit var styleProvider: InputStyleProvider

    init {
        if (isInEditMode) {
            showPreview(context)
        } else {
            // The binding must exist before the factories below run, since each one reads its
            // views.
            binding = inflate(attachToRoot = true)
            interactionsTextInputDelegate = createInteractionsDelegate()
            maskFormatterDelegate = createMaskFormatterDelegate()
            styleProvider = createStyleProvider()
            // The click lambdas read the listener properties when clicked, so listeners assigned
            // later still take effect.
            binding.infoIcon.setOnSingleClickListener { infoClickListener?.invoke() }
            binding.customIcon.setOnSingleClickListener { customOptionClickListener?.invoke() }
            setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
        }
        // Set on both paths, so the preview and the real view share the same accessibility label.
        contentDescription = getString(R.string.content_desc_view_input_text)
    }

    @CallbackProp
    var formattedChangeListener: ((formattedText: String, hasFocus: Boolean) -> Unit)? = null

    @CallbackProp
    var extractedChangeListener: ((extractedText: String, hasFocus: Boolean) -> Unit)? = null

    @CallbackProp
    var infoClickListener: (() -> Unit)? = null

    @CallbackProp
    var customOptionClickListener: (() -> Unit)? = null

    @CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    @CallbackProp
    var focusedListener: (() -> Unit)? = null

    @CallbackProp
    var keyboardDoneListener: (() -> Unit)? = null

    @ModelProp
    fun setState(newState: TextInputViewState) {
        // The old state is kept so the text step below can compare the new text against it.
        val oldState = viewState
        viewState = newState

        // Release listeners before applying the new state
        maskFormatterDelegate.previousMask = newState.properties.mask
        // Listeners come off first so the view and text changes made below do not fire change or
        // focus callbacks midway through the update.
        maskFormatterDelegate.releaseListeners()
        interactionsTextInputDelegate.releaseListeners()

        binding.title.applyTitle(
            options = newState.options,
            title = newState.title,
        )

        setOptions(
            infoIcon = binding.infoIcon,
            customIcon = binding.customIcon,
            options = newState.options,
        )

        binding.input.applyFocusable(newState.style)

        binding.input.applyInputRestrictions(newState.properties.inputRestrictions)

        binding.input.applyKeyboard(
            keyboardType = newState.properties.keyboard,
            hasMask = newState.properties.mask != null
        )

        binding.input.applyInputMode(newState.inputMode)

        binding.input.applyAllCaps(newState.properties.allCaps)

        maskFormatterDelegate.prepareMaskedChangeListener(
            mask = newState.properties.mask
        )

        // Read after prepareMaskedChangeListener so a newly set mask's placeholder is used when
        // there is no custom one.
        currentPlaceholder = newState.properties.customPlaceholder ?: maskFormatterDelegate.placeholder

        // Text is written only when the helper finds the new and old values differ once spaces are
        // ignored; otherwise the user's current text stays as it is.
        binding.input.applyInputTextIfValuesWithoutSpacesDiffer(newState, oldState)

        // A Locked style gets no listeners back, so text, focus and Done callbacks stay silent
        // until a later state is not Locked.
        if (newState.style !is TextInputStyle.Locked) {
            maskFormatterDelegate.installListeners(newState.properties.mask)
            interactionsTextInputDelegate.installListeners(newState.properties.keyboard)
        }

        // A state change restyles without animation; only focus and emptiness changes coming from
        // the delegates animate.
        styleProvider.update(
            hint = newState.hint,
            style = newState.style,
            animate = false
        )

        binding.underline.isVisible = newState.options.isUnderlineVisible
    }

    /**
     * The icon map lets the provider show or hide the lock, progress, info and custom icons by
     * type; the placeholder is passed as a lambda, so it is read fresh on each restyle.
     */
    private fun createStyleProvider() = BrandedInputStyleProvider(
        root = binding.root,
        input = binding.input,
        title = binding.title,
        underline = binding.underline,
        bottomMessage = binding.bottomMessage,
        icons = mapOf(
            InputStyleProvider.IconType.Lock to binding.lockIcon,
            InputStyleProvider.IconType.Progress to binding.progress,
            InputStyleProvider.IconType.Info to binding.infoIcon,
            InputStyleProvider.IconType.CreateCustom(binding.customIcon)
        ),
        placeholderProvider = { currentPlaceholder }
    )

    private fun createInteractionsDelegate() = InteractionsTextInputDelegate(
        root = binding.root,
        input = binding.input,
        updateStyleTriggered = { hasFocus ->
            viewState?.let {
                // Animates only when the field gains focus; losing focus restyles without
                // animation.
                styleProvider.update(
                    hint = it.hint,
                    style = it.style,
                    animate = hasFocus
                )
            }
        },
        doneClickedListener = { keyboardDoneListener?.invoke() },
        focusChangedListener = { isFocused ->
            if (isFocused) {
                focusedListener?.invoke()
                updateSuggestions()
            } else {
                unfocusedListener?.invoke()
            }
            if (hasSuggestions()) {
                // The suggestions panel follows focus, but only for keyboards that have
                // suggestions.
                getImeSuggestionsProvider()?.isImeSuggestionsVisible = isFocused
            }
        }
    )

    private fun createMaskFormatterDelegate() = MaskFormatterTextInputDelegate(
        input = binding.input,
        updateStyleTriggered = { isEmpty ->
            viewState?.let {
                // Animates when the delegate reports the field as empty.
                styleProvider.update(
                    hint = it.hint,
                    style = it.style,
                    animate = isEmpty
                )
            }
        },
        changeListener = { formattedText, extractedText, hasFocus ->
            formattedChangeListener?.invoke(formattedText, hasFocus)
            extractedChangeListener?.invoke(extractedText, hasFocus)
            updateSuggestions()
        }
    )

    /**
     * This is false when there is no state, when the keyboard is null, or when its suggestion list
     * is empty.
     */
    override fun hasSuggestions(): Boolean =
        viewState?.properties?.let {
            it.keyboard?.getImeSuggestions().isNullOrEmpty().not()
        } ?: false

    private fun showPreview(context: Context) {
        setBackgroundColor(requireColorFromAttr(com.zalsavel.uicomponent.R.attr.color_bg_primary))
        View.inflate(context, R.layout.view_text_input, this)
        // Shows sample title and input text, so the preview has visible content.
        findViewById<TextView>(com.zalsavel.uicomponent.R.id.title).text = "[Пример заголовка]"
        findViewById<EditText>(com.zalsavel.uicomponent.R.id.input).setText("[00000]")
        maxHeight = dpToPx(80)
    }

    @ModelProp
    override fun setFocusable(focusable: Boolean) {
        // Focus settings go to the inner EditText, not to this layout.
        binding.input.isFocusable = focusable
    }

    @ModelProp
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        binding.input.isFocusableInTouchMode = focusableInTouchMode
    }

    @ModelProp
    fun setErrorColorAttr(@AttrRes color: Int) {
        // The color setters write straight into the style provider, so they need the non-preview
        // path that created it.
        styleProvider.errorColorAttr = color
    }

    @ModelProp
    fun setHintColorAttr(@AttrRes color: Int) {
        styleProvider.hintColorAttr = color
    }

    @ModelProp
    fun setIconTintColorAttr(@AttrRes colorAttr: Int) {
        styleProvider.iconTintColorAttr = colorAttr
    }

    @ModelProp
    fun setUnderlineDefaultColorAttr(@AttrRes color: Int) {
        styleProvider.underlineDefaultColorAttr = color
    }

    @ModelProp
    fun setUnderlineFocusedColorAttr(@AttrRes color: Int) {
        styleProvider.underlineFocusedColorAttr = color
    }

    /**
     * These two props share an Epoxy group, so a model sets only one of them.
     */
    @ModelProp(group = "textColor")
    fun setTextColor(@ColorRes color: Int) {
        styleProvider.textColorRes = color
    }

    @ModelProp(group = "textColor")
    fun setTextColorAttr(@AttrRes color: Int) {
        // An attribute that does not resolve to a color resource stores 0.
        styleProvider.textColorRes = getColorResFromAttr(color) ?: 0
    }

    override fun updateSuggestions() {
        if (hasSuggestions()) {
            val input = binding.input.text.toString()
            // The raw text is run through the mask, so it can match suggestions stored in their
            // formatted form.
            val formattedInput = viewState?.properties?.mask?.let { mask ->
                mask.format(input)
            } ?: input
            // The blank check uses the raw text. For example, with no mask and the text "ab", a
            // value "abc" is kept and "xab" is dropped; an empty or all-space field shows every
            // suggestion.
            val suggestions = if (input.isNotBlank()) {
                viewState?.properties?.keyboard.getImeSuggestions().filter { it.value.startsWith(formattedInput) }
            } else {
                viewState?.properties?.keyboard.getImeSuggestions()
            }
            getImeSuggestionsProvider()?.imeSuggestions = suggestions
        }
    }
}
