/*
 * An Epoxy-driven Android view that shows a text input with a list of selectable options below it,
 * which can be expanded and collapsed. Epoxy pushes a whole ExpandableTextInputViewState through
 * setState, which reconfigures the input, rebuilds the option rows and then shows or hides them
 * with a fade. Two delegates own the input's listeners and call back into the style provider using
 * the stored viewState. The view never toggles itself: arrow clicks and option picks are only
 * reported through the callback properties, so the host must send a new state to change anything.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.databinding.ViewExpandableTextInputBinding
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

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExpandableTextInput : ConstraintLayout {

    /**
     * Gets the text and changed flag from the mask delegate's change callback; the delegate's
     * middle argument is dropped.
     */
    @set:CallbackProp
    var formattedChangeListener: ((String, Boolean) -> Unit)? = null

    /**
     * Called on an arrow click; nothing changes here until a state with a flipped expanded flag
     * arrives.
     */
    @set:CallbackProp
    var expandCollapseListener: (() -> Unit)? = null

    /**
     * Gets the value passed by the row's click listener plus that row's position in the most
     * recently rendered options list.
     */
    @set:CallbackProp
    var selectOptionListener: ((String, Int) -> Unit)? = null

    /**
     * These are set only outside edit mode; the preview path leaves them uninitialized.
     */
    private lateinit var binding: ViewExpandableTextInputBinding
    private lateinit var interactionsDelegate: InteractionsTextInputDelegate
    private lateinit var maskFormatterDelegate: MaskFormatterTextInputDelegate
    private lateinit var styleProvider: InputStyleProvider

    private var customPlaceholder: String? = null
    /**
     * Stays null until the first setState, and until then the delegates' restyle callbacks do
     * nothing.
     */
    private var viewState: ExpandableTextInputViewState? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The binding must be created before the delegates and style provider, because their factory
     * methods read views from it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (isInEditMode) {
            inflatePreview(context)
        } else {
            binding = inflate(ViewExpandableTextInputBinding::class, LayoutInflater.from(this.context), this, true)
            interactionsDelegate = createInteractionsDelegate()
            maskFormatterDelegate = createMaskFormatterDelegate()
            styleProvider = createStyleProvider()

            binding.arrow.setOnClickListener(::onArrowClick)
        }

        setBackgroundResource(requireColorResFromAttr(com.zalsavel.R.attr.colorSurface))
        contentDescription = getString(com.zalsavel.uicomponent.R.string.content_desc_view_input_text)
    }

    private fun onArrowClick(view: View) {
        expandCollapseListener?.invoke()
    }

    /**
     * Forwards focusability to the inner EditText instead of this container.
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
    fun setState(newState: ExpandableTextInputViewState) {
        // The old state is captured before it is overwritten so applyState can compare the old
        // input with the new one.
        val prevState = viewState
        viewState = newState

        applyState(prevState?.input, newState.input)

        renderOptions(newState.options)

        // Runs on every state update, so a fade transition is begun even when the expanded flag
        // did not change.
        if (newState.expanded) {
            expand()
        } else {
            collapse()
        }
    }

    private fun renderOptions(options: List<ExpandableTextInputOption>) {
        // Rows are rebuilt from scratch on each state, and each click lambda captures its own
        // index.
        binding.options.removeAllViews()

        options.mapIndexed { index, str ->
            ExpandableTextInputItem(context).apply {
                title = str.title
                setSubtitle(str.subtitle)

                clickListener = {
                    selectOptionListener?.invoke(it, index)
                }
            }
        }
            .forEach(binding.options::addView)

        // With an empty options list the arrow is hidden, so there is no control to request
        // expanding.
        binding.arrow.visibility = if (options.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun collapse() {
        val moveBack = Fade()
        moveBack.addTarget(binding.options)

        // The transition must start before the visibility change so the fade can record both the
        // start and end layouts.
        TransitionManager.beginDelayedTransition(this, moveBack)

        binding.options.visibility = View.GONE
        binding.arrow.toggle(false)
    }

    private fun expand() {
        val moveBack = Fade()
        moveBack.addTarget(binding.options)

        TransitionManager.beginDelayedTransition(this, moveBack)

        binding.options.visibility = View.VISIBLE
        binding.arrow.toggle(true)
    }

    private fun inflatePreview(context: Context) {
        setBackgroundColor(getColor(com.zalsavel.R.color.white))
        View.inflate(context, com.zalsavel.uicomponent.R.layout.view_text_input, this)
        findViewById<TextView>(com.zalsavel.R.id.title).text = "[Пример заголовка]"
        findViewById<EditText>(com.zalsavel.uicomponent.R.id.input).setText("[00000]")
        // The preview height is capped at 80dp.
        maxHeight = dpToPx(80)
    }

    private fun applyState(prevState: TextInputViewState?, newState: TextInputViewState) {
        // The delegates' listeners are removed before the input is reconfigured, so the attribute
        // and text changes below cannot reach them.
        maskFormatterDelegate.previousMask = newState.properties.mask
        maskFormatterDelegate.releaseListeners()
        interactionsDelegate.releaseListeners()

        binding.title.applyTitle(newState.options, newState.title)
        binding.input.applyFocusable(newState.style)
        binding.input.applyInputRestrictions(newState.properties.inputRestrictions)
        binding.input.applyKeyboard(newState.properties.keyboard, newState.properties.mask != null)
        binding.input.applyInputMode(newState.inputMode)
        binding.input.applyAllCaps(newState.properties.allCaps)

        maskFormatterDelegate.prepareMaskedChangeListener(newState.properties.mask)
        // A custom placeholder wins. Otherwise the mask delegate's placeholder is used, which is
        // read after prepareMaskedChangeListener has been given the new mask, so these two lines
        // must stay in this order.
        customPlaceholder = newState.properties.customPlaceholder ?: maskFormatterDelegate.placeholder
        // On the first state prevState is null, so only the new input state drives this call.
        binding.input.applyInputTextIfValuesWithoutSpacesDiffer(newState, prevState)

        // A Locked style leaves the listeners uninstalled, so the field sends no change or focus
        // callbacks.
        if (newState.style !is TextInputStyle.Locked) {
            maskFormatterDelegate.installListeners(newState.properties.mask)
            interactionsDelegate.installListeners(newState.properties.keyboard)
        }

        // The style is applied as unfocused here; later focus changes come back through the
        // delegates' updateStyleTriggered callbacks.
        styleProvider.update(newState.hint, newState.style, false)
    }

    /**
     * The callback reads viewState when it fires, not when the delegate is built, so it always
     * uses the latest hint and style.
     */
    private fun createInteractionsDelegate(): InteractionsTextInputDelegate {
        return InteractionsTextInputDelegate(
            root = binding.root,
            input = binding.input,
            updateStyleTriggered = { hasFocus ->
                viewState?.let { styleProvider.update(it.input.hint, it.input.style, hasFocus) }
            }
        )
    }

    /**
     * Same lazy read of viewState as the interactions delegate, and change events are forwarded to
     * formattedChangeListener.
     */
    private fun createMaskFormatterDelegate(): MaskFormatterTextInputDelegate {
        return MaskFormatterTextInputDelegate(
            input = binding.input,
            updateStyleTriggered = { hasFocus ->
                viewState?.let { styleProvider.update(it.input.hint, it.input.style, hasFocus) }
            },
            changeListener = { text, _, changed ->
                formattedChangeListener?.invoke(text, changed)
            }
        )
    }

    /**
     * The placeholder is supplied through a lambda so the provider sees each new customPlaceholder
     * that applyState sets.
     */
    private fun createStyleProvider(): BrandedInputStyleProvider {
        return BrandedInputStyleProvider(
            root = binding.root,
            input = binding.input,
            title = binding.title,
            underline = binding.underline,
            bottomMessage = binding.bottomMessage,
            icons = mapOf(
                InputStyleProvider.IconType.Lock to binding.lockIcon,
                InputStyleProvider.IconType.Progress to binding.progress
            ),
            placeholderProvider = { customPlaceholder }
        )
    }
}
