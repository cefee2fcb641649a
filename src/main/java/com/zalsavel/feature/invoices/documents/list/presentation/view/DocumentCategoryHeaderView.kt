/*
 * Epoxy model view for a category section header. It shows a title and an optional "add document"
 * text whose clicks go to a callback. Epoxy builds its model from the annotated setters: setTitle
 * and isAddDocumentsVisible bind data, and addDocumentListener is the callback prop.
 */
package com.zalsavel.feature.invoices.documents.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.databinding.ViewDocumentCategoryHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DocumentCategoryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDocumentCategoryHeaderBinding =
        inflate(ViewDocumentCategoryHeaderBinding::class, LayoutInflater.from(context), this, true)

    /**
     * The click handler reads this property when the click happens, so it can be set or replaced
     * after init. While it is null, clicks do nothing.
     */
    @set:CallbackProp var addDocumentListener: (() -> Unit)? = null

    init {
        binding.textDocumentCategoryAddDocument.setOnSingleClickListener { addDocumentListener?.invoke() }
        // The background comes from the theme's colorSurface attribute rather than a fixed color.
        setBackgroundColor(requireColorFromAttr(R.attr.colorSurface))
    }

    /**
     * When false, isVisible sets the view to GONE, so the header then takes no space for the add
     * text.
     */
    @ModelProp fun isAddDocumentsVisible(isAddDocumentsVisible: Boolean) {
        binding.textDocumentCategoryAddDocument.isVisible = isAddDocumentsVisible
    }

    @ModelProp fun setTitle(title: String) {
        binding.textDocumentCategoryName.text = title
    }
}
