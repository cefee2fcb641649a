/*
 * Static row that has no props; all of its content comes from the ViewEmptyOrderListBinding
 * layout. Epoxy sizes it to full width and wrapped height.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewEmptyOrderListBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EmptyOrderListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // The binding is not kept because nothing changes after inflation.
        inflate(ViewEmptyOrderListBinding::class, LayoutInflater.from(context), this, true)
    }
}
