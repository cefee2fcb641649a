/*
 * A search input view that switches between an idle state and an editing state, in which a cancel
 * button shows and the input holds focus. Focus on the input drives the isEditing property, and
 * that property's observer shows or hides the cancel button, moves focus and clears the text.
 * Typed text goes to onTextChangeListener through a text watcher, while setQuery turns off a
 * shared flag so that text set in code stays silent. The observed properties only react when a
 * value changes, so setupViews applies the default gravity and palette once, after the XML
 * attributes are read in init.
 */
package com.zalsavel.design.kit.components.search

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.transition.AutoTransition
import androidx.transition.TransitionSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewSearchBarBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextSavingSelection
import com.zalsavel.library.presentation.extensions.setTooltipTextCompat
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.getCharSequence
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getDrawableFromAttr
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import com.zalsavel.library.resources.extensions.requireDrawableFromAttr
import kotlin.properties.Delegates

/**
 * The search bar component is a search input that can switch into an editing state,
 * showing a cancel button while editing.
 *
 * To use the SearchBar in code, you need to add:
 *  - [onTextChangeListener]: called with the text after a change
 *  - [isEditing]: to set the editing state
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DesignKitComponent {

    /**
     * Inflated with this view as the root; it must come first because the later initializers, init
     * and every setter use binding.
     */
    private val binding: ViewSearchBarBinding = inflate(attachToRoot = true)
    /**
     * One shape drawable is kept for the input container so that applyPalette can recolor it
     * later; its 6dp corners also form the outline used for clipping.
     */
    private val backgroundDrawable = MaterialShapeDrawable().apply {
        setCornerSize(dpToPxPrecisely(6))
    }

    /**
     * Shared elements of the component mapped to their transition names. Included components are
     * root container, search background, search icon, input, clear button, cancel button.
     */
    val sharedElements: Map<View, String> by androidLazy {
        // Built lazily, so the transition names are read on first access; by then setupViews has
        // already set the root's name.
        mapOf(
            this to this.transitionName,
            binding.containerInput to binding.containerInput.transitionName,
            binding.iconSearch to binding.iconSearch.transitionName,
            binding.inputQuery to binding.inputQuery.transitionName,
            binding.iconClear to binding.iconClear.transitionName,
            binding.buttonCancel to binding.buttonCancel.transitionName
        )
    }

    /**
     * Invoked from afterTextChanged, and only while notifyTextChanges is true, so text set through
     * setQuery does not reach it.
     */
    @set:CallbackProp
    var onTextChangeListener: ((query: String) -> Unit)? = null
    /**
     * Set to false only for the duration of setQuery.
     */
    private var notifyTextChanges = true

    /**
     * The observer runs updateEditingState only on a real change. Focusing the input sets this to
     * true and losing focus sets it to false, so it follows focus as well as model updates.
     */
    @set:ModelProp
    var isEditing: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) updateEditingState(new)
    }

    /**
     * LEFT is also the XML default, so assigning it again fires nothing; setupViews applies the
     * first gravity itself.
     */
    @set:ModelProp
    var textGravity: TextGravity by Delegates.observable(TextGravity.LEFT) { _, old, new ->
        if (old != new) applyTextGravity(new)
    }

    /**
     * -1 means no limit, the same value as LENGTH_UNLIMITED. Since the start value is -1, an XML
     * value of -1 leaves the input's filters untouched.
     */
    @set:ModelProp
    var maxLength: Int by Delegates.observable(-1) { _, old, new -> if (old != new) applyMaxLength(new) }

    /**
     * WHITE matches XML index 0, so the initial palette is applied by setupViews rather than by
     * this observer.
     */
    @set:ModelProp
    var palette: Palette by Delegates.observable(Palette.WHITE) { _, old, new -> if (old != new) applyPalette(new) }

    init {
        // Read with no default style. Any index outside the mapped ranges makes the mapping
        // functions throw. The query is set here, before the text watcher exists, so no listener
        // runs for it.
        context.obtainStyledAttributes(attrs, R.styleable.SearchBar, 0, 0).apply {
            setHint(getString(R.styleable.SearchBar_hint))
            setQuery(getString(R.styleable.SearchBar_query))
            maxLength = getInt(R.styleable.SearchBar_android_maxLength, -1)
            textGravity = textGravityFromIndex(getInt(R.styleable.SearchBar_textGravity, 0))
            palette = paletteFromIndex(getInt(R.styleable.SearchBar_palette, 0))
        }.recycle()

        // Runs after the attributes are read, so the listeners it attaches never see the initial
        // XML values.
        setupViews()
    }

    /**
     * Resets the focus when the requested state differs from the input's enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        // Focus is reset only when the enabled state actually flips, which is judged by the input
        // rather than by the container.
        if (enabled != binding.inputQuery.isEnabled) {
            resetFocus()
        }
        binding.inputQuery.isEnabled = enabled
        super.setEnabled(enabled)
    }

    /**
     * Returns whether the search bar is currently enabled.
     *
     * @return `true` if the search bar is enabled.
     */
    override fun isEnabled(): Boolean {
        // Reports the input's state, which setEnabled keeps in step with the container's.
        return binding.inputQuery.isEnabled
    }

    /**
     * Try to clear the focus and request to focus on the SearchBar
     */
    private fun resetFocus(): Boolean {
        // The input's focus is cleared first; the container then takes focus itself, because it is
        // focusable in touch mode and set to FOCUS_BEFORE_DESCENDANTS.
        binding.inputQuery.clearFocus()
        return requestFocus()
    }

    private fun setupViews() = with(binding) {
        transitionName = getString(R.string.search_bar_transition_name_background)
        isFocusableInTouchMode = true

        // Lets requestFocus in resetFocus land on the container instead of being passed down to
        // the input.
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        // Losing focus sets isEditing to false, which through its observer also clears the typed
        // text.
        inputQuery.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            isEditing = hasFocus
            runTransition()

            /* Expand input only on focus */
            applyTextGravity(textGravity)
        }
        inputQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is reported as an empty string.
            override fun afterTextChanged(s: Editable?) {
                if (notifyTextChanges) {
                    onTextChangeListener?.invoke(s.orEmpty().toString())
                }

                // The clear icon's visibility change is animated by this transition.
                runTransition()

                /* Show clear action on input not empty */
                iconClear.isVisible = !s.isNullOrEmpty()
            }
        })

        // With clipToOutline, children are clipped to the drawable's rounded corners; a tap
        // anywhere in the container routes focus to the input.
        containerInput.apply {
            background = backgroundDrawable
            clipToOutline = true

            setOnSingleClickListener {
                inputQuery.gainFocus()
            }
        }
        // Going through isEditing rather than the views lets the observer clear the text, hide
        // this button and drop the focus.
        buttonCancel.setOnSingleClickListener { isEditing = false }

        iconClear.run {
            setTooltipTextCompat(R.string.tooltip_clear_button)

            // Clearing the text triggers afterTextChanged, which then hides this icon.
            setOnSingleClickListener { inputQuery.clearText() }
        }

        // Needed because the observers skip values equal to their defaults.
        applyTextGravity(textGravity) /* Initial apply */
        applyPalette(palette) /* Initial apply */
    }

    /**
     * Update UI to match component editing state
     */
    private fun updateEditingState(editing: Boolean) = with(binding) {
        // The transition is started before the visibility change so that the change is captured
        // and animated.
        runTransition()
        buttonCancel.isVisible = editing
        if (editing) {
            inputQuery.gainFocus()
        } else {
            inputQuery.clearText()

            // When the input is not focused, the focus and keyboard are left as they are.
            if (inputQuery.isFocused) {
                resetFocus()
                hideKeyboard()
            }
        }
    }

    /**
     * Trigger a transition when showing/hiding components that have layout-related properties
     */
    private fun runTransition() = with(binding) {
        // Fades and bounds changes run at the same time, and only for the listed children.
        val transition = AutoTransition()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .addTarget(buttonCancel)
            .addTarget(containerInput)
            .addTarget(inputQuery)
            .addTarget(iconSearch)
            .addTarget(iconClear)

        beginDelayedTransition(transition)
    }

    /**
     * Set the input search's hint.
     *
     * @param hint The hint text.
     */
    @ModelProp(group = "hint")
    fun setHint(hint: TextResource) {
        // Resolves the resource to text and hands it to the CharSequence overload.
        setHint(getCharSequence(hint))
    }

    /**
     * Epoxy treats props in the same group as alternatives, so a model sets only one of these two
     * overloads.
     */
    @ModelProp(group = "hint", options = [ModelProp.Option.GenerateStringOverloads])
    fun setHint(hint: CharSequence?) {
        binding.inputQuery.hint = hint
    }

    fun getHint(): CharSequence? {
        return binding.inputQuery.hint
    }

    /**
     * Set the input search's query.
     * NOTE: This assignment preserves cursor position
     *
     * @param query The query text.
     */
    @ModelProp(group = "query")
    fun setQuery(query: TextResource) {
        setQuery(getCharSequence(query))
    }

    @ModelProp(group = "query", options = [ModelProp.Option.GenerateStringOverloads])
    fun setQuery(query: CharSequence?) {
        // The watcher still runs the transition and updates the clear icon; only the listener call
        // is suppressed. A null query becomes empty text.
        notifyTextChanges = false
        binding.inputQuery.setTextSavingSelection(query.orEmpty())
        notifyTextChanges = true
    }

    /**
     * Returns the typed query.
     */
    fun getQuery(): CharSequence {
        // Never returns null: missing text becomes empty.
        return binding.inputQuery.text.orEmpty()
    }

    /**
     * Apply length restriction to editable text. A value of -1 removes the restriction.
     */
    private fun applyMaxLength(maxLength: Int) {
        // Either branch replaces the whole filter array, so any other filters on the input are
        // dropped. For example, 20 installs LengthFilter(20) as the only filter.
        if (maxLength == -1) {
            binding.inputQuery.filters = arrayOf()
        } else {
            binding.inputQuery.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * Change the query alignment when SearchBar is not in edit mode.
     * In edit mode align to left every text.
     */
    private fun applyTextGravity(textGravity: TextGravity) = with(binding) {
        inputQuery.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Width 0 is match-constraints, so the input fills its constraints. WRAP_CONTENT sizes
            // it to its text, which happens only for CENTER while the input is unfocused. CENTER
            // while focused gives 0.
            width = if (textGravity == TextGravity.LEFT || inputQuery.isFocused) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Change the palette.
     */
    private fun applyPalette(palette: Palette) = with(binding) {
        // The root background comes from the nullable getter, while the other values use the
        // require variants.
        background = getDrawableFromAttr(palette.backgroundColor)
        backgroundDrawable.fillColor = requireColorStateListFromAttr(palette.containerBackgroundColor)
        inputQuery.setTextColor(requireColorFromAttr(palette.textColor))
        iconClear.setImageDrawable(requireDrawableFromAttr(palette.icon))
    }

    /**
     * Hides the keyboard of the search input.
     */
    fun hideKeyboard() = with(binding.inputQuery) { hideKeyboard() }

    enum class TextGravity {
        LEFT, CENTER
    }

    /**
     * Each value holds theme attribute ids, not resources; they are resolved against the current
     * theme in applyPalette.
     */
    enum class Palette(
        @AttrRes val backgroundColor: Int,
        @AttrRes val containerBackgroundColor: Int,
        @AttrRes val textColor: Int,
        @AttrRes val icon: Int
    ) {
        DARK(
            backgroundColor = R.attr.color_gray_60,
            containerBackgroundColor = R.attr.color_gray_50,
            textColor = R.attr.color_text_inverted,
            icon = R.attr.icon_24_service_cross_filled_inverted
        ),
        WHITE(
            backgroundColor = R.attr.color_bg_primary,
            containerBackgroundColor = R.attr.color_bg_info,
            textColor = R.attr.color_text_primary,
            icon = R.attr.icon_24_service_cross_filled
        ),
        GRAY(
            backgroundColor = R.attr.color_gray_10,
            containerBackgroundColor = R.attr.color_bg_primary,
            textColor = R.attr.color_text_primary,
            icon = R.attr.icon_24_service_cross_filled
        )
    }

    companion object {
        @JvmField
        val LENGTH_UNLIMITED = -1
    }
}

/**
 * The XML index order (WHITE, DARK, GRAY) differs from the declaration order, so ordinal cannot
 * stand in for this mapping. Any other index throws IllegalStateException.
 */
private fun paletteFromIndex(index: Int) = when (index) {
    0 -> SearchBar.Palette.WHITE
    1 -> SearchBar.Palette.DARK
    2 -> SearchBar.Palette.GRAY
    else -> error("Unknown SearchBar palette: $index")
}

/**
 * Index 0 is LEFT and 1 is CENTER; any other value throws IllegalStateException.
 */
private fun textGravityFromIndex(index: Int) = when (index) {
    0 -> SearchBar.TextGravity.LEFT
    1 -> SearchBar.TextGravity.CENTER
    else -> error("Unknown SearchBar textGravity: $index")
}
