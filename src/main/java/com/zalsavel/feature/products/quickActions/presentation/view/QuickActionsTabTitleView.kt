/*
 * Renders one quick-actions tab title as an Epoxy model view. The binding is inflated once at
 * construction, then Epoxy pushes the title resource, the selected flag and the new-items count
 * through the model props, and root clicks go to the current onClick.
 */
package com.zalsavel.feature.products.quickActions.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.products.databinding.ViewAppbarTabsBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
internal class QuickActionsTabTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout at inflation, so the view's children come from
     * ViewAppbarTabsBinding.
     */
    private val binding: ViewAppbarTabsBinding =
        ViewAppbarTabsBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    init {
        // Reads onClick at click time, so a callback set after construction, or cleared to null,
        // takes effect.
        binding.root.setOnSingleClickListener { onClick?.invoke() }
    }


    @ModelProp
    fun setTitle(@StringRes titleResId: Int) {
        binding.textTabTitle.text = getString(titleResId)
    }

    @ModelProp
    fun isSelected(isSelected: Boolean) {
        binding.viewSelectedTabBacklight.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    @ModelProp
    fun setNewItems(newItems: Int) {
        // Zero passes null rather than "0"; a value of 3 passes "3".
        binding.textNewItems.setNonNullOrHide(if (newItems != 0) newItems.toString() else null)
    }
}
