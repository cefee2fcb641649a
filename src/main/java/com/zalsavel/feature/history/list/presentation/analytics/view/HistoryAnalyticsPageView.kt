package com.zalsavel.feature.history.list.presentation.analytics.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.history.databinding.ItemHistoryAnalyticsPageBinding
import com.zalsavel.library.presentation.extensions.inflate

/**
 * saveViewState makes Epoxy save this view's state when it is unbound and restore it on rebind.
 */
@ModelView(saveViewState = true, autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryAnalyticsPageView : ConstraintLayout {

    private val binding: ItemHistoryAnalyticsPageBinding =
        ItemHistoryAnalyticsPageBinding::class.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)
}
