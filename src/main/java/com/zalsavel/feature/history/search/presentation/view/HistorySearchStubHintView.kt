/*
 * Static hint row for the search list with no props; all of its content comes from the inflated
 * layout.
 */
package com.zalsavel.feature.history.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.history.databinding.ItemHistorySearchStubHintBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class HistorySearchStubHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    // The binding is not kept because nothing here changes after inflation; attaching to this
    // ConstraintLayout makes the layout's views its children.
    inflate(ItemHistorySearchStubHintBinding::class, LayoutInflater.from(context), this, true)
  }
}
