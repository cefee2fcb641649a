/*
 * A ConstraintLayout text field, configured through Epoxy model props, that shows a Latin
 * transliteration under the input whenever the text contains Cyrillic. Outside edit mode, init
 * inflates the binding and then builds a mask delegate, an interaction delegate and a style
 * provider from its views. setState detaches both delegates' listeners, applies the new title and
 * input settings, writes the text, reattaches the listeners and restyles the field. User edits
 * travel from the mask delegate's change callback to formattedChangeListener and then to
 * updateTransliteration. The last state is kept so the delegates can restyle with its hint and
 * style when focus changes.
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
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorResFromAttr
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewTransliteratedTextInputBinding
import com.zalsavel.uicomponent.input.delegate.InteractionsTextInputDelegate
import com.zalsavel.uicomponent.input.delegate.MaskFormatterTextInputDelegate
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.styleprovider.BrandedInputStyleProvider
import com.zalsavel.uicomponent.input.styleprovider.InputStyleProvider
import com.zalsavel.uicomponent.input.utils.applyAllCaps
import com.zalsavel.uicomponent.input.utils.applyFocusable
import com.zalsavel.uicomponent.input.utils.applyInputMode
import com.zalsavel.uicomponent.input.utils.applyInputRestrictions
import com.zalsavel.uicomponent.input.utils.applyInputTextIfValuesWithoutSpacesDiffer
import com.zalsavel.uicomponent.input.utils.applyKeyboard
import com.zalsavel.uicomponent.input.utils.applyTitle
import com.zalsavel.uicomponent.input.utils.containsCyrillic
import com.zalsavel.uicomponent.input.utils.transliterate

/**
 * Компонент для ввода текста с транслитерацией кириллицы в латиницу.
 *
 * Особенности:
 * - Автоматическое транслитерирование введенного текста
 * - Поддержка масок ввода
 * - Предпросмотр в режиме разработки
 *
 * @property formattedChangeListener Слушатель изменений текста с информацией о фокусе
 * @property transliteratedFormattedChangeListener Слушатель транслитерированного текста
 * @property infoClickListener Обработчик клика по иконке информации
 * @property unfocusedListener Обработчик потери фокуса
 * @property focusedListener Обработчик получения фокуса
 * @property customOptionClickListener Обработчик клика по пользовательской опции
 * @property keyboardDoneListener Обработчик действия кнопки "Готово" на клавиатуре
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TransliteratedTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The Boolean passed here is the focus flag from the mask delegate's change callback.
     */
    @CallbackProp
    var formattedChangeListener: ((text: String, fromUser: Boolean) -> Unit)? = null

    /**
     * Fires from every updateTransliteration call, so it also fires on each setState, not only on
     * user edits.
     */
    @CallbackProp
    var transliteratedFormattedChangeListener: ((text: String) -> Unit)? = null

    @CallbackProp
    var infoClickListener: (() -> Unit)? = null

    /**
     * Called by the interaction delegate on focus loss; setState does not install that delegate
     * for a Locked style.
     */
    @CallbackProp
    var unfocusedListener: (() -> Unit)? = null

    /**
     * Called by the interaction delegate on focus gain, under the same Locked-style condition as
     * unfocusedListener.
     */
    @CallbackProp
    var focusedListener: (() -> Unit)? = null

    @CallbackProp
    var customOptionClickListener: (() -> Unit)? = null

    /**
     * Reached through the interaction delegate's doneClickedListener.
     */
    @CallbackProp
    var keyboardDoneListener: (() -> Unit)? = null

    /**
     * The style provider reads this through a lambda at call time, so each setState's value takes
     * effect without rebuilding the provider.
     */
    private var placeholder: String? = null

    private lateinit var binding: ViewTransliteratedTextInputBinding
    private lateinit var styleProvider: InputStyleProvider

    private lateinit var interactionsDelegate: InteractionsTextInputDelegate
    private lateinit var maskFormatterDelegate: MaskFormatterTextInputDelegate

    /**
     * Null until the first setState; until then, the delegates' style callbacks do nothing.
     */
    private var state: TextInputViewState? = null

    init {
        // In the layout editor, only the preview layout is inflated and the lateinit fields stay
        // unset.
        if (isInEditMode) {
            initPreview(context)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = ViewTransliteratedTextInputBinding::class.inflate(inflater, this, attachToParent = true)

            // The binding must exist before these factories run, because each one reads its views;
            // their lambdas reach styleProvider only when invoked, so creating it last is fine.
            interactionsDelegate = createInteractionsDelegate()
            maskFormatterDelegate = createMaskFormatterDelegate()
            styleProvider = createStyleProvider()
        }

        setBackgroundResource(
            requireColorResFromAttr(com.zalsavel.uicomponent.R.attr.color_bg_primary),
        )
        contentDescription = getString(R.string.content_desc_view_input_text)
    }

    /**
     * Forwards to the inner EditText, so the container's own focusability is left unchanged.
     */
    @ModelProp
    override fun setFocusable(focusable: Boolean) {
        binding.input.isFocusable = focusable
    }

    @ModelProp
    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        binding.input.isFocusableInTouchMode = focusableInTouchMode
    }

    /**
     * Устанавливает состояние компонента.
     *
     * @param newState Новое состояние для отображения
     */
    @ModelProp
    fun setState(newState: TextInputViewState) {
        // Captured before overwriting so the text write below can compare the new state against
        // the old one.
        val oldState = state
        state = newState

        maskFormatterDelegate.previousMask = newState.properties.mask

        // Detaching first means the reconfiguration and text write below happen without the
        // previous listeners attached.
        maskFormatterDelegate.releaseListeners()
        interactionsDelegate.releaseListeners()

        binding.title.applyTitle(newState.options, newState.title)
        binding.input.applyFocusable(newState.style)
        binding.input.applyInputRestrictions(newState.properties.inputRestrictions)
        binding.input.applyKeyboard(
            keyboardType = newState.properties.keyboard,
            hasMask = newState.properties.mask != null,
        )
        binding.input.applyInputMode(newState.inputMode)
        binding.input.applyAllCaps(newState.properties.allCaps)

        maskFormatterDelegate.prepareMaskedChangeListener(mask = newState.properties.mask)

        // A custom placeholder wins; otherwise the mask delegate's placeholder is used, read after
        // the delegate has received the new mask.
        placeholder = newState.properties.customPlaceholder
            ?: maskFormatterDelegate.placeholder

        binding.input.applyInputTextIfValuesWithoutSpacesDiffer(newState, oldState)

        // For a Locked style the interaction listeners stay detached, so focus, done and
        // focus-driven restyling from that delegate are skipped.
        if (newState.style !is TextInputStyle.Locked) {
            interactionsDelegate.installListeners(newState.properties.keyboard)
        }

        // Reinstalled after the text write, so that write is not reported as a change.
        maskFormatterDelegate.installListeners(mask = newState.properties.mask)

        // The initial restyle for a new state runs with animate set to false.
        styleProvider.update(
            hint = newState.hint,
            style = newState.style,
            animate = false,
        )

        // Keeps the hint in step with the state text even when the user has not edited it.
        updateTransliteration(newState.text)
    }

    /** Устанавливает цвет текста по ресурсу [colorRes] */
    @ModelProp(group = "textColor")
    fun setTextColor(@ColorRes colorRes: Int) {
        styleProvider.textColorRes = colorRes
    }

    /** Устанавливает цвет текста по переданному атрибуту [backgroundAttrRes] */
    @ModelProp(group = "textColor")
    fun setTextColorAttr(@AttrRes backgroundAttrRes: Int) {
        // An attribute that does not resolve to a color resource leaves 0.
        styleProvider.textColorRes = getColorResFromAttr(backgroundAttrRes) ?: 0
    }

    @ModelProp
    fun setErrorColorAttr(@AttrRes colorAttrRes: Int) {
        styleProvider.errorColorAttr = colorAttrRes
    }

    @ModelProp
    fun setHintColorAttr(@AttrRes colorAttrRes: Int) {
        styleProvider.hintColorAttr = colorAttrRes
    }

    @ModelProp
    fun setIconTintColorAttr(@AttrRes colorAttrRes: Int) {
        styleProvider.iconTintColorAttr = colorAttrRes
    }

    @ModelProp
    fun setUnderlineDefaultColorAttr(@AttrRes colorAttrRes: Int) {
        styleProvider.underlineDefaultColorAttr = colorAttrRes
    }

    @ModelProp
    fun setUnderlineFocusedColorAttr(@AttrRes colorAttrRes: Int) {
        styleProvider.underlineFocusedColorAttr = colorAttrRes
    }

    /**
     * Only the lock icon and the progress view are registered as icons, and the title transition
     * is turned off.
     */
    private fun createStyleProvider(): BrandedInputStyleProvider =
        BrandedInputStyleProvider(
            root = binding.root,
            input = binding.input,
            title = binding.title,
            underline = binding.underline,
            bottomMessage = binding.bottomMessage,
            icons = mapOf(
                InputStyleProvider.IconType.Lock to binding.lockIcon,
                InputStyleProvider.IconType.Progress to binding.progress,
            ),
            placeholderProvider = { placeholder },
        ).apply {
            titleTransitionEnabled = false
        }

    /**
     * The style callback is ignored until a state exists; otherwise it restyles with the stored
     * hint and style and the reported focus.
     */
    private fun createInteractionsDelegate(): InteractionsTextInputDelegate =
        InteractionsTextInputDelegate(
            root = binding.root,
            input = binding.input,
            updateStyleTriggered = { focused: Boolean ->
                state?.let { state -> styleProvider.update(state.hint, state.style, focused) }
            },
            doneClickedListener = {
                keyboardDoneListener?.invoke()
            },
            focusChangedListener = { focused: Boolean ->
                if (focused) {
                    focusedListener?.invoke()
                } else {
                    unfocusedListener?.invoke()
                }
            },
        )

    /**
     * The change callback drops its middle String, then forwards the text and focus flag before
     * refreshing the transliteration.
     */
    private fun createMaskFormatterDelegate(): MaskFormatterTextInputDelegate =
        MaskFormatterTextInputDelegate(
            input = binding.input,
            updateStyleTriggered = { focused: Boolean ->
                state?.let { state -> styleProvider.update(state.hint, state.style, focused) }
            },
            changeListener = { text: String, _: String, hasFocus: Boolean ->
                formattedChangeListener?.invoke(text, hasFocus)
                updateTransliteration(text)
            },
        )

    /**
     * Editor-only: inflates the plain text-input layout, fills sample title and text, and caps the
     * height at 80 dp.
     */
    private fun initPreview(context: Context) {
        setBackgroundColor(getColor(com.zalsavel.R.color.white))

        View.inflate(context, R.layout.view_text_input, this)

        findViewById<TextView>(R.id.title).text = "[Пример заголовка]"
        findViewById<EditText>(R.id.input).setText("[00000]")

        maxHeight = dpToPx(80)
    }

    /**
     * For "Иван" the hint becomes visible with the transliterated string; for Latin-only text the
     * hint hides, but the listener still receives the transliterated output.
     */
    private fun updateTransliteration(text: String) {
        val transliterated = text.transliterate()
        binding.transliterationHint.isVisible = text.containsCyrillic()
        binding.transliterationHint.text = transliterated
        transliteratedFormattedChangeListener?.invoke(transliterated)
    }
}
