/*
 * Renders a ProductPickerViewState as one of four looks: the current product plus an item list
 * shown only when expanded, an info message, a warning with a reload button, or a loading
 * skeleton. setState picks the branch from the style, and the view-state delegate switches which
 * view group is visible. The last state is cached to skip equal updates and to rebuild item rows
 * only when the items change. Taps leave through three callbacks: item selection with its id,
 * toggle from the current product, and reload.
 */
package com.zalsavel.uicomponent.selector

import android.content.Context
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductPickerBinding
import com.zalsavel.uicomponent.selector.ProductPickerViewState.Style

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProductPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A resource id of 0 means no elevation resource, so elevation is reset to 0 instead of
        // being looked up.
        elevation = if (resId != 0) getDimension(resId) else 0f
    }

    @ModelProp
    fun setState(newState: ProductPickerViewState) {
        // Equal states are skipped, so binding an unchanged model again does no view work.
        if (state == newState) return
        when (val style = newState.style) {
            is Style.Content -> setContent(style)
            is Style.Description.Info -> setInfo(style)
            is Style.Description.Warning -> setWarning(style)
            is Style.Loading -> showLoadingState()
            else -> {
                // Any other style shows the stub group, with the message text left as it was.
                stateDelegate.showStub()
            }
        }
        // Stored only after rendering, because setAvailableItems compares the new items against
        // this previous state; storing it first would make every list look unchanged.
        state = newState
    }

    @set:CallbackProp
    var selectListener: ((String) -> Unit)? = null

    @set:CallbackProp
    var toggleListener: (() -> Unit)? = null

    @set:CallbackProp
    var reloadListener: (() -> Unit)? = null

    private var state: ProductPickerViewState? = null

    /**
     * Both are set only outside edit mode; in the layout preview neither is initialized.
     */
    private lateinit var binding: ViewProductPickerBinding
    private lateinit var stateDelegate: ViewStateDelegate

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.view_product_picker, this)
        } else {
            binding = ViewProductPickerBinding::class.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            // The message view is in both the stub and error groups, and only the error group adds
            // the reload button. The item list is in no group; isExpanded shows or hides it.
            stateDelegate = ViewStateDelegateImpl(
                contentViews = listOf(binding.productPickerCurrentProduct),
                stubViews = listOf(binding.productPickerMessage),
                errorViews = listOf(
                    binding.productPickerMessage,
                    binding.productPickerReloadButton
                ),
                loadingViews = listOf(binding.productPickerLoadingSkeleton)
            )

            binding.productPickerReloadButton.setOnSingleClickListener {
                reloadListener?.invoke()
            }
        }
        // Background comes from the theme's colorSurface attribute, and the default content
        // description set below can be replaced later by setContentDesc.
        setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
        contentDescription = getString(R.string.content_desc_view_product_picker)
    }

    private fun createProductPickerItem(
        itemState: ProductPickerItemViewState
    ): ProductPickerItem {
        return ProductPickerItem(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setState(itemState)
            setSelectableItemBackground()
            // selectListener is read at tap time, so the row reports its own item id to whichever
            // listener is set then, even if the rows were not rebuilt.
            clickListener = {
                selectListener?.invoke(itemState.id)
            }
        }
    }

    private fun showLoadingState() = stateDelegate.showLoading()

    private fun setAvailableItems(content: Style.Content) = with(binding) {
        // If the previous style was not Content, this is null and the list is rebuilt. For
        // example, going from Loading to Content with two items adds two rows, while a later
        // Content with the same items and only isExpanded changed just toggles visibility.
        val currentContent = state?.style as? Style.Content
        if (currentContent?.items != content.items) {
            productPickerItems.removeAllViews()
            content.items.forEach { itemState ->
                productPickerItems.addView(createProductPickerItem(itemState))
            }
        }
        productPickerItems.isVisible = content.isExpanded
    }

    private fun setContent(content: Style.Content) {
        setCurrentProduct(content)
        setAvailableItems(content)
        stateDelegate.showContent()
    }

    private fun setCurrentProduct(style: Style.Content) {
        binding.productPickerCurrentProduct.apply {
            setState(style.current)
            // Reassigned on each content render; a tap on the current product calls toggleListener
            // as it is set at tap time.
            clickListener = {
                toggleListener?.invoke()
            }
        }
    }

    private fun setInfo(info: Style.Description.Info) = with(binding) {
        productPickerMessage.text = info.text
        // Info text is black and uses the stub group; a warning below is orange and uses the error
        // group, which also shows the reload button.
        productPickerMessage.setTextColor(getColor(R.color.black))
        stateDelegate.showStub()
    }

    private fun setWarning(warning: Style.Description.Warning) = with(binding) {
        productPickerMessage.text = warning.text
        productPickerMessage.setTextColor(getColor(R.color.orange))
        stateDelegate.showError()
    }
}
