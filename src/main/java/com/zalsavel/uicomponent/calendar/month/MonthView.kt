/*
 * Epoxy model view showing one month as a RecyclerView driven by its own MonthController. Setting
 * state hands data to the controller, which rebuilds the grid; day clicks travel back through it
 * to onDaySelectedListener.
 */
package com.zalsavel.uicomponent.calendar.month

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarMonthViewState
import com.zalsavel.uicomponent.model.ViewSpaces
import kotlin.jvm.JvmOverloads
import org.joda.time.MonthDay

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class MonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onDaySelectedListener: ((MonthDay) -> Unit)? = null

    /**
     * The lambda reads the listener at click time, so one set later still gets clicks; declared
     * before init, the controller is ready there.
     */
    private val controller = MonthController { onDaySelectedListener?.invoke(it) }

    init {
        layoutManager = GridLayoutManager(context, COLUMNS_COUNT, RecyclerView.VERTICAL, false).apply {
            // Sharing the controller's lookup and span count lets each model's spanSizeOverride
            // set its width.
            spanSizeLookup = controller.spanSizeLookup
        }
        controller.spanCount = COLUMNS_COUNT
        setController(controller)
        setItemSpacingDp(12)
    }

    @ModelProp
    fun setPadding(viewSpaces: ViewSpaces?) {
        // Null keeps the current padding; values are converted from dp to pixels.
        viewSpaces ?: return
        setPadding(
            dpToPx(viewSpaces.left),
            dpToPx(viewSpaces.top),
            dpToPx(viewSpaces.right),
            dpToPx(viewSpaces.bottom)
        )
    }

    @ModelProp
    fun setState(state: PaymentCalendarMonthViewState) {
        controller.setData(state)
    }
}
