/*
 * An Epoxy carousel whose snapping comes from StartSnapHelper instead of the carousel's default
 * snap helper.
 */
package com.zalsavel.uicomponent.feature.serviceselection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.zalsavel.library.presentation.recycler.StartSnapHelper

class ServiceCategoriesFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * Carousel calls this factory to build its snap helper, and each call returns a new
     * StartSnapHelper for the given context.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory {
        return object : SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper {
                return StartSnapHelper(context)
            }
        }
    }
}
