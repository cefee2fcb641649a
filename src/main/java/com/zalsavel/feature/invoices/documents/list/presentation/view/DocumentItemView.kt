/*
 * Epoxy row view for one document. It shows the name, the description, an invoice-count badge and
 * a circular icon that is either loaded from an SVG URL or a default drawable. The whole row is
 * clickable, and a click is forwarded to the clickListener callback prop. setDocument binds every
 * field at once from a DocumentUi.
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
import com.zalsavel.feature.invoices.databinding.ViewDocumentItemBinding
import com.zalsavel.feature.invoices.documents.list.presentation.entity.DocumentUi
import com.zalsavel.library.image.loader.loadSvgImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DocumentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDocumentItemBinding =
        inflate(ViewDocumentItemBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp var clickListener: (() -> Unit)? = null

    init {
        // The listener is read at click time, so the callback can be swapped when Epoxy rebinds.
        setOnSingleClickListener { clickListener?.invoke() }
        setSelectableItemBackground()
        // Padding is 16dp left and right and 20dp top and bottom, converted to pixels for the
        // current density.
        setPadding(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(20))
    }

    @ModelProp fun setDocument(document: DocumentUi) {
        binding.textName.text = document.name
        binding.textDescription.text = document.description
        // The badge hides only when the count is zero. A count of 0 hides it, and 3 shows "3".
        binding.textIcon.isVisible = document.invoicesCount != 0
        binding.textIcon.text = document.invoicesCount.toString()
        // A null or empty URL, such as a type code with no mapped icon, skips loading and sets the
        // default drawable directly.
        if (document.imageUrl.isNullOrEmpty()) {
            binding.imageDocumentCategory.setImageResource(R.drawable.icon_avatar_in_circle_blue_round)
        } else {
            // The same avatar drawable serves as placeholder and fallback, so the row shows it
            // until the SVG is ready.
            loadSvgImage(document.imageUrl)
                .placeholder(R.drawable.icon_avatar_in_circle_blue_round)
                .circleCrop()
                .fitCenter()
                .fallback(R.drawable.icon_avatar_in_circle_blue_round)
                .into(binding.imageDocumentCategory)
        }
    }
}
