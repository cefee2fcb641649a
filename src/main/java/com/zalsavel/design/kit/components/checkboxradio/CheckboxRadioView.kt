/*
 * Renders one selectable row: a leading checkbox or radio button, a title that may contain HTML
 * links, an optional description and an optional trailing icon, with skeleton placeholders while
 * loading. Each Epoxy-bound property is an observable delegate whose callback calls a private
 * update method, so assigning it immediately re-applies visibility, clickability or layout. Both
 * controls are inflated and kept at the same checked state. Only the one matching toggleType is
 * visible and allowed to report changes. The init block wires the change listeners first, then
 * reads XML attributes through the same setters.
 */
package com.zalsavel.design.kit.components.checkboxradio

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.components.recycler.KeyedCheckedChangeListener
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.design.kit.databinding.ViewCheckboxRadioBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.extensions.setSelectableItemBackgroundBorderless
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.presentation.extensions.stopSkeletonAnimation
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.getCharSequence
import com.zalsavel.library.resources.getDrawable
import com.zalsavel.library.resources.getString
import com.zalsavel.library.resources.toDrawableResource
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorStateListFromAttr
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Epoxy generates a model from this view; width matches the parent and height wraps content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CheckboxRadioView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle), DesignKitComponent {

    /**
     * Per-size values read by applyDescriptionLayout and updateLoadingState; paddings are in dp
     * and converted to pixels when applied.
     */
    enum class Size(
        internal val verticalPaddingsDp: Int,
        internal val horizontalPaddingsDp: Int,
        internal val isSingleLine: Boolean,
        internal val isDescriptionVisible: Boolean
    ) {
        BIG(18, 12, false, true),
        /**
         * Single-line title; a non-blank description is hidden and only logged.
         */
        SMALL(10, 12, true, false),
    }

    enum class ToggleType {
        CHECKBOX, RADIO
    }

    /**
     * Receives the new checked state from the control matching toggleType, except during
     * setChecked.
     */
    @set:ModelProp
    var checkedChangeListener: KeyedCheckedChangeListener? = null

    /**
     * Read only when setTitle runs, so a listener assigned later does not reach the title until
     * the title is set again.
     */
    @set:ModelProp
    var linkClickListener: KeyedLinkClickListener? = null

    /**
     * Read at click time by the description's handler, so replacing it needs no call to
     * updateDescriptionClickable.
     */
    @set:ModelProp
    var descriptionClickListener: KeyedClickListener? = null

    /**
     * Pill-shaped placeholder for the radio while loading, created on first access.
     */
    private val radioSkeleton by androidLazy {
        MaterialShapeDrawable().apply {
            setCornerSize(ShapeAppearanceModel.PILL)
            setFillColor(requireColorStateListFromAttr(R.attr.color_gray_10))
        }
    }

    private val checkboxSkeleton by androidLazy {
        MaterialShapeDrawable().apply {
            setCornerSize(dpToPxPrecisely(2))
            setFillColor(requireColorStateListFromAttr(R.attr.color_gray_10))
        }
    }

    /**
     * Placeholder for the text area; attached to imageTextSkeleton once in init.
     */
    private val textSkeleton by androidLazy {
        MaterialShapeDrawable().apply {
            setCornerSize(dpToPxPrecisely(2))
            setFillColor(requireColorStateListFromAttr(R.attr.color_gray_10))
        }
    }

    /**
     * Attached to this view at construction; every update method reads its children, so it must
     * exist before the init block calls them.
     */
    private val binding: ViewCheckboxRadioBinding =
        inflate(ViewCheckboxRadioBinding::class, LayoutInflater.from(this.context), this, true)

    // Suppresses checked change callbacks while the state is set programmatically
    private var checkedChangeEnabled = false
    /**
     * Any assignment, even of the same value, re-applies the ripple, click handler and clickable
     * flag of the icon container.
     */
    @set:ModelProp
    var infoClickListener: KeyedClickListener? by Delegates.observable(null) { _, _, listener ->
        updateInfoClickListener(listener)
    }

    /**
     * Callback runs only on a real change, so init calls updateToggleType directly to apply the
     * default CHECKBOX.
     */
    @set:ModelProp
    var toggleType: ToggleType by Delegates.observable(ToggleType.CHECKBOX) { _, old, new ->
        if (old != new) {
            updateToggleType(new)
        }
    }

    @set:ModelProp
    var isLoading: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            updateLoadingState(new)
        }
    }

    /**
     * Runs on every assignment, even an equal value.
     */
    @set:ModelProp
    var isFullClickable: Boolean by Delegates.observable(true) { _, _, _ ->
        updateClickableState()
    }

    @set:ModelProp
    var isDescriptionClickable: Boolean by Delegates.observable(false) { _, _, clickable ->
        updateDescriptionClickable(clickable)
    }

    /**
     * Every assignment rebuilds constraints and paddings through applyDescriptionLayout.
     */
    @set:ModelProp
    var size: Size by Delegates.observable(Size.SMALL) { _, _, _ ->
        applyDescriptionLayout()
    }

    init {
        // Enabled before any listener is attached; only setChecked turns it off.
        checkedChangeEnabled = true
        // Observable delegates do not fire for initial values, so the initial state is applied
        // explicitly.
        updateToggleType(toggleType)
        updateInfoClickListener(infoClickListener)
        updateLoadingState(isLoading)

        binding.imageTextSkeleton.setImageDrawable(textSkeleton)

        // Reports only in CHECKBOX mode; in RADIO mode the checkbox is just a mirror of the radio
        // and stays silent.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (checkedChangeEnabled && toggleType == ToggleType.CHECKBOX) {
                checkedChangeListener?.invoke(isChecked)
            }
        }

        // Mirrors the radio into the checkbox so isChecked is correct in both modes; in RADIO mode
        // a change is therefore reported once, from this listener.
        binding.radio.setOnCheckedChangeListener { _, isChecked ->
            binding.checkbox.isChecked = isChecked
            if (checkedChangeEnabled && toggleType == ToggleType.RADIO) {
                checkedChangeListener?.invoke(isChecked)
            }
        }

        val array = context.obtainStyledAttributes(attr, R.styleable.CheckboxRadioView, 0, 0)
        // A missing attribute reads as 0, giving CHECKBOX; any other unknown value throws in
        // toggleTypeFromXml.
        toggleType = toggleTypeFromXml(array.getInt(R.styleable.CheckboxRadioView_toggleType, 0))
        setTitle(array.getString(R.styleable.CheckboxRadioView_title).toTextResource())
        setDescription(array.getString(R.styleable.CheckboxRadioView_description).toTextResource())
        setIcon(array.getDrawable(R.styleable.CheckboxRadioView_trailingIcon).toDrawableResource())
        // Missing size reads as 0, giving SMALL; the assignment lays out again with the XML
        // description already set.
        size = sizeFromXml(array.getInt(R.styleable.CheckboxRadioView_size, 0))
        isFullClickable =
            array.getBoolean(R.styleable.CheckboxRadioView_isFullClickable, isFullClickable)
        isLoading = array.getBoolean(R.styleable.CheckboxRadioView_isLoading, isLoading)

        array.recycle()
    }

    /**
     * Maps the XML value 0 to SMALL and 1 to BIG; anything else throws IllegalStateException
     * through error.
     */
    private fun sizeFromXml(key: Int): Size = when (key) {
        0 -> Size.SMALL
        1 -> Size.BIG
        else -> error("Unknown xml value for margins enum: $key")
    }

    private fun toggleTypeFromXml(key: Int): ToggleType = when (key) {
        0 -> ToggleType.CHECKBOX
        1 -> ToggleType.RADIO
        else -> error("Unknown xml value for toggle type enum: $key")
    }

    @ModelProp
    fun setTitle(title: TextResource) {
        // While the row is fully clickable, updateClickableState clears the title's movement
        // method, so these links only react to taps when it is not.
        binding.textTitle.setTextWithHtmlLinks(getString(title), false, onClick = linkClickListener?.listener)
        // Re-applied so the title's movement method matches the current clickable state.
        updateClickableState()
    }

    @ModelProp
    fun setDescription(description: TextResource?) {
        binding.textDescription.text = description?.let { getCharSequence(it) }
        // Description visibility depends on the text, so it is recomputed after every change.
        applyDescriptionLayout()
    }

    @ModelProp
    fun setIcon(resource: DrawableResource) {
        val drawable = getDrawable(resource)
        binding.iconInfo.setImageDrawable(drawable)
        // A null drawable hides the icon container entirely.
        binding.containerIconInfo.isVisible = drawable != null
    }

    @ModelProp
    fun setChecked(isChecked: Boolean) {
        // Suppresses reporting so state pushed from a model does not come back through
        // checkedChangeListener; both controls are set so they stay equal whichever is shown.
        checkedChangeEnabled = false
        binding.checkbox.isChecked = isChecked
        binding.radio.isChecked = isChecked
        checkedChangeEnabled = true
    }

    /**
     * The checkbox holds the state because the radio listener mirrors into it.
     */
    val isChecked: Boolean get() = binding.checkbox.isChecked

    private fun updateToggleType(type: ToggleType) {
        val isCheckbox = type == ToggleType.CHECKBOX

        // Loading wins over type: with RADIO and isLoading true, both controls are gone and only
        // the skeleton shows.
        binding.checkbox.isGone = !isCheckbox || isLoading
        binding.radio.isGone = isCheckbox || isLoading

        // Skeleton shape follows the type even when not loading, so it is ready once loading
        // starts.
        binding.imageToggleSkeleton.setImageDrawable(if (isCheckbox) checkboxSkeleton else radioSkeleton)
    }

    private fun updateInfoClickListener(listener: KeyedClickListener?) {
        val containerIconInfo = binding.containerIconInfo
        if (listener == null) {
            containerIconInfo.background = null
        } else {
            containerIconInfo.setSelectableItemBackgroundBorderless()
        }
        containerIconInfo.setOnSingleClickListener(listener)

        // Set last so the flag reflects only whether a listener exists, whatever the call above
        // left it as.
        containerIconInfo.isClickable = listener != null
    }

    private fun updateDescriptionClickable(clickable: Boolean) {
        binding.textDescription.apply {
            if (clickable) {
                setTextColor(requireColorStateListFromAttr(R.attr.color_text_clickable))
                // A null descriptionClickListener makes the tap a no-op while the text keeps the
                // clickable color.
                setOnSingleClickListener { descriptionClickListener?.onClick(it) }
            } else {
                setTextColor(requireColorStateListFromAttr(R.attr.color_text_secondary))
                setOnClickListener(null)
            }
            isClickable = clickable
        }
    }

    private fun updateLoadingState(loading: Boolean) {
        binding.checkbox.isGone = loading || toggleType != ToggleType.CHECKBOX
        binding.radio.isGone = loading || toggleType != ToggleType.RADIO
        binding.containerIconInfo.isGone = loading
        // Invisible rather than gone, so the title keeps its layout space while loading.
        binding.textTitle.isInvisible = loading

        // Same rule as in applyDescriptionLayout: shown only when not loading, the size allows it
        // and the text is non-blank.
        binding.textDescription.isGone =
            loading || !size.isDescriptionVisible || binding.textDescription.text.isBlank()

        binding.imageToggleSkeleton.isVisible = loading
        binding.imageTextSkeleton.isVisible = loading
        if (loading) {
            binding.imageToggleSkeleton.startSkeletonAnimation()
            binding.imageTextSkeleton.startSkeletonAnimation()
        } else {
            binding.imageToggleSkeleton.stopSkeletonAnimation()
            binding.imageTextSkeleton.stopSkeletonAnimation()
        }

        // Loading disables whole-row clicks, so clickability is recomputed.
        updateClickableState()
    }

    private fun updateClickableState() {
        // Example: isFullClickable true with isLoading true gives false, so the row ignores taps
        // and title links become tappable instead.
        val clickable = !isLoading && isFullClickable
        if (clickable) {
            binding.textTitle.movementMethod = null
            setSelectableItemBackground()
            // Toggles the visible control and copies its state to the other; that control's own
            // listener then reports the change.
            setOnSingleClickListener {
                when (toggleType) {
                    ToggleType.CHECKBOX -> {
                        binding.checkbox.toggle()
                        binding.radio.isChecked = binding.checkbox.isChecked
                    }
                    ToggleType.RADIO -> {
                        binding.radio.toggle()
                        binding.checkbox.isChecked = binding.radio.isChecked
                    }
                }
            }
        } else {
            binding.textTitle.movementMethod = LinkMovementMethod.getInstance()
            background = null
            setOnClickListener(null)
        }
        isClickable = clickable
    }

    private fun applyDescriptionLayout(): MaterialTextView {
        val verticalPaddings = dpToPx(size.verticalPaddingsDp)
        val horizontalPaddings = dpToPx(size.horizontalPaddingsDp)
        binding.textTitle.isSingleLine = size.isSingleLine
        ConstraintSet().apply {
            // Starts from the current constraints of the children, so only the icon's bottom edge
            // is changed.
            clone(this@CheckboxRadioView)
            when (size) {
                // BIG frees the icon container's bottom edge; SMALL pins it to the parent bottom.
                Size.BIG -> clear(binding.containerIconInfo.id, ConstraintSet.BOTTOM)
                Size.SMALL -> connect(binding.containerIconInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            // ConstraintSet has no setPadding, so this pads the view itself: BIG gives 18dp top
            // and bottom and 12dp left and right, SMALL gives 10dp and 12dp.
            setPadding(horizontalPaddings, verticalPaddings, horizontalPaddings, verticalPaddings)
            applyTo(this@CheckboxRadioView)
        }

        return binding.textDescription.apply {
            // Example: SMALL with non-blank text hides the description and logs the message below.
            isVisible = size.isDescriptionVisible && text.isNotBlank() && !isLoading
            if (!size.isDescriptionVisible && text.isNotBlank()) {
                Timber.d(unsupportedDescriptionMessage)
            }
        }
    }
}
