/*
 * A placeholder app bar cell that runs a skeleton animation while it is shown in an Epoxy list.
 * The animation starts at construction, is cleared when Epoxy recycles the view, and starts again
 * after each bind, because a recycled instance is reused without running init again.
 */
package com.zalsavel.uicomponent.quickactions.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.uicomponent.databinding.ViewAppbarSkeletonBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class AppbarSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(ViewAppbarSkeletonBinding::class, LayoutInflater.from(getContext()), this, true)
        startSkeletonAnimation()
    }

    @OnViewRecycled
    fun stopLoading() {
        clearAnimation()
    }

    @AfterPropsSet
    fun startLoading() {
        startSkeletonAnimation()
    }
}
