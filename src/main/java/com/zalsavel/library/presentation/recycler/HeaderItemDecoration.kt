/*
 * Draws a sticky copy of the current section header over a RecyclerView and pushes it away as the
 * next header scrolls up. On each draw it takes the top item and walks back to the nearest header
 * position. It then reuses a cached holder or builds one with createViewHolder. The cache is
 * dropped on adapter data and layout changes, and each change to it is published to headerChanges.
 */
package com.zalsavel.library.presentation.recycler

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withTranslation
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates

/**
 * This class draws a header element at the top of the rv as an OnItemDecoration for headers.
 */
class HeaderItemDecoration(
    parent: RecyclerView,
    private val isHeaderAction: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * {first - header position, second - cached view holder}
     */
    private var cache: Pair<Int, RecyclerView.ViewHolder>? by Delegates.observable(null) { _, _, newValue ->
        headerSubject.onNext(newValue?.first ?: RecyclerView.NO_POSITION)
    }

    /**
     * A BehaviorSubject replays its latest position to new subscribers; it starts at NO_POSITION,
     * which headerChanges filters out. It is only read from the cache setter, which first runs
     * after construction.
     */
    private val headerSubject = BehaviorSubject.createDefault(RecyclerView.NO_POSITION)

    init {
        // Clearing the cache makes the next draw rebuild the header from current adapter data.
        checkNotNull(parent.adapter).registerAdapterDataObserver(SimpleAdapterDataObserver {
            cache = null
        })

        parent.addOnLayoutChangeListener(::onLayoutChanged)

        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val t = (getCachedHolder()?.itemView?.bottom ?: 0)

                // A down press within the drawn header's height is intercepted only when the list
                // is scrolled away from its top, since at offset 0 the real header item sits
                // there. Returning true sends the gesture to this listener, whose touch handling
                // does nothing, so items under the header don't get it.
                return e.action == MotionEvent.ACTION_DOWN &&
                        e.y <= t &&
                        rv.computeVerticalScrollOffset() > 0
            }
        })
    }

    private fun onLayoutChanged(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        cache = null
    }

    val headerChanges: Observable<Int>
        get() = headerSubject.filter(::isHeaderPosition)

    private fun isHeaderPosition(it: Int) = it != RecyclerView.NO_POSITION

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Takes the child at the top-left padding corner and falls back to the first child when
        // nothing is found there.
        val topChild = parent.findChildViewUnder(
            parent.paddingLeft.toFloat(),
            parent.paddingTop.toFloat()
        ) ?: parent.getChildAt(0)
        if (topChild != null) {
            val topChildAdapterPosition: Int = parent.getChildAdapterPosition(topChild)

            getHeaderView(topChildAdapterPosition, parent)?.let { headerView ->
                val childInContact = findOverlappingChild(parent, headerView)
                // When the item touching the header's bottom edge is itself a header, the sticky
                // header is pushed; otherwise it stays pinned at the top padding.
                if (childInContact != null && isHeader(parent.getChildAdapterPosition(childInContact))) {
                    drawPushedHeader(canvas, headerView, childInContact, parent)
                } else {
                    drawHeaderAtTop(canvas, headerView, parent)
                }
            }
        }
    }

    private fun getHeaderView(viewItemPosition: Int, rv: RecyclerView): View? {
        if (rv.adapter == null) return null

        val headerPosition = findHeaderPositionAtOrBefore(viewItemPosition) ?: return null
        // A cache miss or a changed view type rebuilds the header. With no header found, no
        // view is returned.
        return if (!isCachedHeaderValid(headerPosition, rv)) {
            createHeaderView(headerPosition, rv)
        } else {
            getCachedHolder()?.itemView
        }
    }

    private fun createHeaderView(headerPosition: Int, rv: RecyclerView) =
        rv.createViewHolder(headerPosition).also {
            cache = headerPosition to it
        }.itemView

    private fun isCachedHeaderValid(headerPosition: Int, rv: RecyclerView): Boolean {
        val cachedHeaderPosition = getCachedHeaderPosition()
        val cachedHolder = getCachedHolder()
        // Reuse needs the same position and the same view type, so a header whose type changed at
        // that position is rebuilt.
        return cachedHeaderPosition != null
                && cachedHeaderPosition == headerPosition
                && cachedHolder != null
                && cachedHolder.itemViewType == rv.requireAdapter().getItemViewType(headerPosition)
    }

    /**
     * Scans back from the given position; NO_POSITION gives an empty range and so null, as does a
     * list with no header at or before the item.
     */
    private fun findHeaderPositionAtOrBefore(adapterPosition: Int): Int? =
        (adapterPosition downTo 0).firstOrNull { isHeader(it) }

    private fun findOverlappingChild(parent: RecyclerView, headerView: View): View? =
        parent.children.firstOrNull {
            // Matches the first child whose bounds contain the header's bottom-right corner.
            it.bottom >= headerView.bottom
                    && it.top <= headerView.bottom
                    && it.right >= headerView.right
                    && it.left <= headerView.right
        }

    private fun isHeader(it: Int) = it != RecyclerView.NO_POSITION && isHeaderAction(it)

    private fun getCachedHeaderPosition(): Int? {
        return cache?.first
    }

    private fun getCachedHolder(): RecyclerView.ViewHolder? {
        return cache?.second
    }

    private fun drawPushedHeader(canvas: Canvas, headerView: View, childInContact: View, parent: RecyclerView) {
        val pushLeft = childInContact.left > headerView.left
        val pushUp = childInContact.top > headerView.top

        // Translating to the next header's top minus this header's height makes their edges meet.
        // With a header 100 px high and the next header's top at 60, it is drawn at y = -40,
        // partly above the list.
        canvas.withTranslation(
            x = if (pushLeft) {
                (childInContact.left - headerView.width).toFloat()
            } else {
                parent.paddingLeft.toFloat()
            },
            y = if (pushUp) {
                (childInContact.top - headerView.height).toFloat()
            } else {
                parent.paddingTop.toFloat()
            }
        ) {
            headerView.draw(this)
        }
    }

    private fun drawHeaderAtTop(canvas: Canvas, headerView: View, parent: RecyclerView) {
        val paddingLeft = parent.paddingLeft.toFloat()
        val paddingTop = parent.paddingTop.toFloat()

        canvas.withTranslation(paddingLeft, paddingTop) {
            headerView.draw(this)
        }
    }
}
