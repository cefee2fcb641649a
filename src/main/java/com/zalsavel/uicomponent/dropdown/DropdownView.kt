/*
 * Renders a single-choice dropdown from a DropdownViewState passed in through Epoxy model props.
 * setState first clears the click listeners. It then rebuilds the option list without the current
 * option and fills in the title, description and current value. It rebinds listeners only when the
 * style allows interaction and there are at least two options. Finally it hands the state to a
 * nested stylizer that switches the error, lock, reload, skeleton and arrow visuals. The view
 * never expands itself or changes its own selection; it reports clicks through the three callbacks
 * and waits for the next state.
 */
package com.zalsavel.uicomponent.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.expandTouchAreaToParent
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.itemsAdapterIndexed
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewDropdownBinding
import com.zalsavel.uicomponent.databinding.ViewDropdownOptionBinding
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Component that allows single option selection from provided list.
 *
 * By default, displays current value and list or options.
 * Provides different visual styles taking into account such cases as:
 * unavailability of choosing the option, loading data, and generic error.
 *
 * @see DropdownViewState
 * @see DropdownOptionUiEntity
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Listener invoked when component should be expanded or collapsed.
     *
     * NOTE: This view doesn't expand or collapse itself,
     * you should handle it according to your specific scenario.
     */
    @set:CallbackProp
    var expandCollapseListener: (() -> Unit)? = null

    /**
     * Listener invoked when new option was selected.
     */
    @set:CallbackProp
    var selectOptionListener: ((DropdownOptionUiEntity) -> Unit)? = null

    /**
     * Listener invoked when user wants to reload data.
     *
     * @see DropdownViewState.Style.Error
     */
    @set:CallbackProp
    var reloadListener: (() -> Unit)? = null

    /**
     * Both are assigned only in the non-edit-mode branch of init; the render, listener and title
     * methods read them.
     */
    private lateinit var binding: ViewDropdownBinding
    private lateinit var stylizer: DropdownStylizer

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.view_dropdown, this)
        } else {
            // Inflating with attachToParent set to true makes the layout's views direct children
            // of this LinearLayout.
            binding = inflate(ViewDropdownBinding::class, LayoutInflater.from(getContext()), this, true)
            stylizer = DropdownStylizer(binding)
            binding.listOptions.setVertical()
            binding.imageArrow.expandTouchAreaToParent(binding.containerCurrentValue)
        }
        // Orientation and background are applied in both branches, so the edit-mode preview gets
        // them too; the background color comes from the theme's colorSurface attribute.
        orientation = VERTICAL
        setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
    }

    /**
     * The lambdas read the callback properties when a click happens, so a callback reassigned
     * later takes effect without rebinding.
     */
    private fun bindListeners() {
        binding.containerCurrentValue.setOnSingleClickListener {
            expandCollapseListener?.invoke()
        }
        binding.imageReload.setOnSingleClickListener { reloadListener?.invoke() }
    }

    private fun (() -> Unit).invokeListener() {
        invoke()
    }

    /**
     * A null current option clears the text instead of keeping the previous title.
     */
    private fun renderCurrentOption(currentValue: DropdownOptionUiEntity?) {
        binding.textCurrentOption.text = currentValue?.title
    }

    private fun renderDescription(description: String?) {
        binding.textDescription.setNonNullOrHide(description)
    }

    /**
     * The current option is removed by id. For options A, B, C with current B, the list shows A
     * and C, and only C (index 1, the last) can show the underline. A new adapter is built on
     * every call, so option rows get fresh click handlers each time.
     */
    private fun renderOptions(
        options: List<DropdownOptionUiEntity>,
        currentOption: DropdownOptionUiEntity?,
        showUnderline: Boolean
    ) {
        val avaliableOptions = options.filter { option -> option.id != currentOption?.id }
        binding.listOptions.adapter = itemsAdapterIndexed(avaliableOptions) { position, option ->
            bind<ViewDropdownOptionBinding>(R.layout.view_dropdown_option) {
                textOption.text = option.title
                // The position is compared with the last index of the filtered list, not of the
                // full options list.
                viewUnderline.isVisible = position == avaliableOptions.lastIndex && showUnderline
                root.setOnSingleClickListener {
                    selectOptionListener?.invoke(option)
                }
            }
        }
    }

    private fun renderTitle(title: String?) {
        binding.textTitle.text = title
        // Only null hides the title; an empty string keeps the view visible.
        binding.textTitle.isVisible = title != null
    }

    /**
     * This runs on recycle and at the start of every setState, so a state that forbids interaction
     * never keeps handlers from an earlier bind.
     */
    @OnViewRecycled
    fun releaseListeners() {
        binding.containerCurrentValue.setOnClickListener(null)
        binding.imageReload.setOnClickListener(null)
    }

    @ModelProp
    fun setState(state: DropdownViewState) {
        releaseListeners()
        renderOptions(state.options, state.currentOption, state.showUnderline)
        renderCurrentOption(state.currentOption)
        renderTitle(state.title)
        renderDescription(state.description)
        // With a single option, that option is the current one and the filtered list is empty, so
        // there is nothing to expand to and no listeners are bound.
        if (state.style != DropdownViewState.Style.Locked &&
            state.style != DropdownViewState.Style.Loading &&
            state.options.count() > 1
        ) {
            bindListeners()
        }
        // The stylizer runs last, after all the text has been set.
        stylizer.render(state)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A resource id of 0 means unset; the current elevation is left as it is.
        if (resId == 0) return
        elevation = getDimension(resId)
    }

    @ModelProp
    fun setTitleColor(@ColorRes colorId: Int) {
        if (colorId != 0) {
            binding.textTitle.setTextColor(getColor(colorId))
        }
    }

    @ModelProp
    fun setTitleAppearance(@StyleRes styleId: Int) {
        TextViewCompat.setTextAppearance(binding.textTitle, styleId)
    }

    /**
     * Changes only visibility and enabled state from the style; it never attaches listeners.
     */
    private class DropdownStylizer(private val binding: ViewDropdownBinding) {

        fun render(state: DropdownViewState) {
            val style = state.style
            binding.textError.isVisible = style is DropdownViewState.Style.Error
            binding.imageLock.isVisible = style is DropdownViewState.Style.Locked
            binding.imageReload.isVisible = style is DropdownViewState.Style.Error && style.reloadAvailable
            binding.skeleton.isVisible = style is DropdownViewState.Style.Loading
            binding.viewCurrentOptionDivider.isVisible = state.showUnderline
            // Unlike the listener condition in setState, Loading isn't excluded here. A loading
            // state with several options therefore shows the arrow and enables the container while
            // no click listener is bound.
            val canExpand = style !is DropdownViewState.Style.Locked && state.options.count() > 1
            // The expanded flag is honored only for Default; Error and Loading keep the option
            // list hidden.
            val isExpanded = style is DropdownViewState.Style.Default && style.expanded
            updateVisibility(canExpand, isExpanded)
            if (style is DropdownViewState.Style.Default) {
                binding.imageArrow.toggle(style.expanded)
            } else if (style is DropdownViewState.Style.Error) {
                renderError(style.message)
            }
        }

        private fun updateVisibility(canExpand: Boolean, expanded: Boolean) {
            // The list shows only when the dropdown can expand and is expanded; the arrow depends
            // only on canExpand.
            binding.listOptions.isGone = !canExpand || !expanded
            binding.imageArrow.isGone = !canExpand
            binding.containerCurrentValue.isEnabled = canExpand
        }

        private fun renderError(message: String?) {
            // A null, empty or whitespace-only message falls back to a default error string
            // resource.
            if (message.isNullOrBlank()) {
                binding.textError.setText(R.string.payment_scheme_validation_default_error)
            } else {
                binding.textError.text = message
            }
        }
    }
}
