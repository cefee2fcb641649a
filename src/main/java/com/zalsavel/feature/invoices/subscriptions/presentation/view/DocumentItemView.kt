/*
 * Full-width, wrap-height list row that Epoxy generates a model for, showing a document kind and a
 * document name. The layout binding is inflated in init. The whole row is one click target that
 * forwards to clickListener.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.invoices.databinding.ItemDocumentBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class DocumentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemDocumentBinding

    var clickListener: (() -> Unit)? = null
        @CallbackProp set

    init {
        val layoutInflater = LayoutInflater.from(this.context)
        // Passing true attaches the inflated layout directly as children of this ConstraintLayout.
        binding = ItemDocumentBinding::class.inflate(layoutInflater, this, true)

        // The lambda reads clickListener at click time, so a listener Epoxy sets later takes
        // effect without registering again; while it is null, clicks do nothing.
        setOnSingleClickListener {
            clickListener?.invoke()
        }
        setSelectableItemBackground()
    }

    @ModelProp
    fun setDocumentKind(text: String) {
        // Epoxy calls these prop setters when it binds the model, overwriting the previous row's
        // text on recycled views.
        binding.textDocumentKind.setText(text)
    }

    @ModelProp
    fun setDocumentName(text: String) {
        binding.textDocumentTitle.setText(text)
    }
}
