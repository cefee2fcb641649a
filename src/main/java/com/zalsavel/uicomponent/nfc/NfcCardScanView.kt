/*
 * Builds a full-width, wrap-height Epoxy view that inflates its scan layout into itself. It lays
 * its children out vertically and centred, over the theme's background colour.
 */
package com.zalsavel.uicomponent.nfc

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.databinding.ViewNfcCardScanBinding

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class NfcCardScanView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    attrs: Int = 0
) : LinearLayout(context, attributes, attrs) {
    init {
        val nonNullContext: Context = this.context
        val layoutInflater = LayoutInflater.from(nonNullContext)
        inflate(ViewNfcCardScanBinding::class, layoutInflater, this, true)

        // requireColorResFromAttr turns the theme attribute into a colour resource id, which
        // setBackgroundResource then loads.
        setBackgroundResource(requireColorResFromAttr(android.R.attr.colorBackground))
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
}
