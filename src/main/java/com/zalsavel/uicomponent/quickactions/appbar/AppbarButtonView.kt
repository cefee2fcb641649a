/*
 * An Epoxy-bound button for the quick-actions app bar that shows a title from a string resource
 * and forwards taps to a callback. The layout is inflated once at construction, and each model
 * bind updates only the title text and the callback.
 */
package com.zalsavel.uicomponent.quickactions.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.uicomponent.databinding.ViewAppbarButtonBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class AppbarButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read at tap time, so the listener installed in init uses whichever callback the latest bind
     * set; a null value makes taps do nothing.
     */
    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    private val binding: ViewAppbarButtonBinding =
        inflate(ViewAppbarButtonBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        setSelectableItemForeground()
        setOnSingleClickListener { onClick?.invoke() }
    }

    @ModelProp
    fun setTitle(@StringRes titleRes: Int) {
        binding.textTitle.setText(titleRes)
    }
}
