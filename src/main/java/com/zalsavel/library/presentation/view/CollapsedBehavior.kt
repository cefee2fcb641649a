package com.zalsavel.library.presentation.view

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalsavel.library.reflection.withEnforcedAccess
import timber.log.Timber

/**
 * Shows or hides the dependent view as the AppBarLayout it is anchored to moves. The matrix is
 * cached per thread.
 */
abstract class CollapsedBehavior : CoordinatorLayout.Behavior<View>() {
    private val matrixCache = ThreadLocal<Matrix>()
    private val rectFCache = ThreadLocal<RectF>()
    private val identityMatrix = Matrix()
    private val bounds = Rect()

    /**
     * The view should be hidden.
     */
    abstract fun hide(animatedView: View)

    /**
     * The view should be shown.
     */
    abstract fun show(animatedView: View)

    /**
     * The view is hidden once the bottom of the [AppBarLayout] reaches this height. It depends on
     * the [AppBarLayout] structure: the heights of its children except [CollapsingToolbarLayout],
     * twice the height of the first found [Toolbar] and the top inset, if it can be read.
     */
    open fun getExtremeAppBarHeight(appBarLayout: AppBarLayout): Int {
        // Stays 0 when the method cannot be found, accessed or invoked; the failure is only logged.
        var topInset = 0
        (runCatching {
            AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }
        }.mapCatching { method ->
            method.invoke(appBarLayout)
        }.getOrElse {
            Timber.d(it)
            null
        } as Int?)?.run {
            topInset = this
        }
        val toolbarView = findToolbarInView(appBarLayout)
        // Example: non-collapsing children of 56 and 48 px, a 56 px toolbar and a 24 px inset give
        // 104 + 112 + 24 = 240.
        return sumChildHeights(appBarLayout) + (toolbarView?.height ?: 0) * 2 + topInset
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency is AppBarLayout) {
            updateForAppBar(parent, dependency, child)
        }
        // False tells CoordinatorLayout this behavior did not change the child's size or position.
        return false
    }

    /**
     * Shows or hides [view] depending on the current rect of the [AppBarLayout] it is anchored to.
     */
    private fun updateForAppBar(
        layout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        view: View
    ): Boolean {
        // Only views anchored to this AppBarLayout react.
        if ((view.layoutParams as CoordinatorLayout.LayoutParams).anchorId != appBarLayout.id) {
            return false
        }

        bounds.set(0, 0, appBarLayout.width, appBarLayout.height)
        mapRectToParent(layout, appBarLayout, bounds)
        // The bar's bottom edge, in parent coordinates, drops to or below the threshold as the bar
        // scrolls up.
        if (bounds.bottom <= getExtremeAppBarHeight(appBarLayout)) {
            hide(view)
        } else {
            show(view)
        }
        return true
    }

    /**
     * Returns [view] itself if it is a [Toolbar], otherwise the first [Toolbar] found in its
     * hierarchy.
     */
    private fun findToolbarInView(view: View): Toolbar? {
        return if (view is Toolbar) {
            view
        } else if (view is ViewGroup) {
            findToolbarInGroup(view)
        } else null
    }

    private fun findToolbarInGroup(group: ViewGroup): Toolbar? {
        // Depth-first in child order; the lazy sequence stops at the first toolbar found.
        return group.children.mapNotNull { findToolbarInView(it) }.firstOrNull()
    }

    /**
     * Accumulate matrices which are used to transform [view] coordinates in local coordinates
     * to parent coordinate system. In the end we'll have single matrix
     */
    private fun accumulateMatrix(parent: ViewParent, view: View, matrix: Matrix) {

        val parentUnknown = view.parent
        // Recurses up to the direct child of parent so outer offsets apply first; each ancestor's
        // scroll is subtracted.
        if (parentUnknown is View && parentUnknown !== parent) {
            val directViewParent = parentUnknown
            accumulateMatrix(parent, directViewParent, matrix)
            matrix.preTranslate(
                -directViewParent.scrollX.toFloat(),
                -directViewParent.scrollY.toFloat()
            )
        }
        // This view's own position and transform come last, so they apply innermost.
        matrix.preTranslate(view.left.toFloat(), view.top.toFloat())
        if (!view.matrix.isIdentity) {
            matrix.preConcat(view.matrix)
        }
    }

    /**
     * Maps [rect] from the coordinate system of [of] to the coordinate system of [parent] and
     * writes the result to [rect]
     */
    private fun mapRectToParent(parent: ViewGroup, of: View, rect: Rect) {
        val m = matrixCache.get() ?: Matrix().also { matrixCache.set(it) }
        // The cached matrix still holds the previous result and must be reset.
        m.set(identityMatrix)

        accumulateMatrix(parent, of, m)
        var rectF = rectFCache.get()
        if (rectF == null) {
            rectF = RectF()
        }
        rectF.set(rect)
        m.mapRect(rectF)
        // Adding 0.5 rounds non-negative values to nearest, e.g. 12.6 becomes 13.
        rect.set(
            (rectF.left + 0.5f).toInt(),
            (rectF.top + 0.5f).toInt(),
            (rectF.right + 0.5f).toInt(),
            (rectF.bottom + 0.5f).toInt()
        )
    }

    /**
     * sums heights of all children except collapsing toolbar
     *
     */
    private fun sumChildHeights(layout: AppBarLayout): Int {
        var sum = 0
        for (i in 0 until layout.childCount) {
            val view = layout.getChildAt(i)
            // The collapsing layout is skipped because its height is the part that collapses.
            if ((view is CollapsingToolbarLayout).not()) {
                sum += layout.getChildAt(i).height
            }
        }
        return sum
    }
}
