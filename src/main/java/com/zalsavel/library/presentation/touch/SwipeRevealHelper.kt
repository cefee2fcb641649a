/*
 * Sets up swipe-to-reveal menus on an Epoxy-backed RecyclerView. A chain of builders collects the
 * controller, the view, the target model classes and a decoration, and then andCallbacks wires an
 * ItemTouchHelper callback, an item decorator and a tap detector together. The callback tracks the
 * item being swiped and the item whose menu stays revealed. The decorator reads that revealed
 * position on each draw, and the tap detector hit-tests the same position to report menu button
 * clicks.
 */
package com.zalsavel.library.presentation.touch

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelTouchCallback
import com.airbnb.epoxy.EpoxySwipeCallback
import com.zalsavel.library.presentation.recycler.SwipeRevealItemDecoration
import com.zalsavel.library.presentation.recycler.SwipeRevealItemDecorator

object SwipeRevealHelper {

    fun initSwiping(controller: EpoxyController) =
        SwipeBuilder(controller)

    /**
     * Each stage exposes one method that returns the next stage, so andCallbacks can only be
     * reached after all four inputs have been given, in this order.
     */
    class SwipeBuilder(private val controller: EpoxyController) {
        fun withRecyclerView(recyclerView: RecyclerView) =
            SwipeBuilder2(controller, recyclerView)
    }

    class SwipeBuilder2(private val controller: EpoxyController,
                        private val recyclerView: RecyclerView) {
        fun withTargets(targetModelClasses: List<Class<out EpoxyModel<*>>>) =
            SwipeBuilder3(controller, recyclerView, targetModelClasses)
    }

    class SwipeBuilder3(private val controller: EpoxyController,
                        private val recyclerView: RecyclerView,
                        private val targetModelClasses: List<Class<out EpoxyModel<*>>>) {
        fun withDecorations(decoration: SwipeRevealItemDecoration) =
            SwipeBuilder4(controller, recyclerView, targetModelClasses, decoration)
    }

    class SwipeBuilder4(private val controller: EpoxyController,
                        private val recyclerView: RecyclerView,
                        private val targetModelClasses: List<Class<out EpoxyModel<*>>>,
                        private val decorations: SwipeRevealItemDecoration) {

        @SuppressLint("ClickableViewAccessibility")
        fun andCallbacks(callbacks: SwipeCallbacks): ItemTouchHelper {
            // Registered for EpoxyModel itself so that every model reaches isTouchableModel, which
            // does the actual filtering.
            val touchCallback = object : EpoxyModelTouchCallback<EpoxyModel<*>>(controller, EpoxyModel::class.java) {

                // Set from the swipe offset and read by getMovementFlagsForModel, so the revealed
                // item is offered its closing right swipe only while it is not moving.
                private var swipeInProgress = false
                private val allowRightSwipe = makeMovementFlags(0, ItemTouchHelper.RIGHT)
                private val allowLeftSwipe = makeMovementFlags(0, ItemTouchHelper.LEFT)
                // Holds the position under an active swipe from onSwipeStarted until
                // onSwipeReleased, and NO_POSITION otherwise.
                private var currentSwipedItemPosition: Int = RecyclerView.NO_POSITION
                // Holds the position whose menu stays revealed. It is not private, so the
                // decorator lambda below can read it.
                var latestSwipedItemPosition: Int = RecyclerView.NO_POSITION

                val swipeRevealMenuListener = GestureDetector(recyclerView.context,
                    object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(event: MotionEvent): Boolean {
                            // Only the item with the revealed menu is hit-tested, so taps
                            // elsewhere never produce a button index.
                            val buttonIndex = hitSwipeRevealMenuButton(event, recyclerView.findViewHolderForAdapterPosition(latestSwipedItemPosition)?.itemView)
                            // Returning true only on a button hit means the touch listener
                            // consumes just that tap, and every other event still reaches the
                            // RecyclerView.
                            return (buttonIndex != -1).also {
                                if (it) {
                                    callbacks.onSwipeMenuClicked(
                                        controller.adapter.getModelAtPosition(latestSwipedItemPosition),
                                        buttonIndex)
                                    if (callbacks.restoreSwipedItemOnMenuClick) {
                                        // With the revealed position cleared, the item goes back
                                        // to being offered a left swipe.
                                        latestSwipedItemPosition = RecyclerView.NO_POSITION
                                    }
                                }
                            }
                        }
                    })

                // Index of the revealed menu button under the event, or -1 if none was hit.
                fun hitSwipeRevealMenuButton(event: MotionEvent, itemView: View?): Int {
                    if (itemView == null) {
                        return -1
                    }
                    // The space right of the item is split evenly. With the RecyclerView 1080 px
                    // wide, the item right at 780 and two buttons, each is 150 px wide: 780..930
                    // and 930..1080.
                    val buttonWidth = (recyclerView.width - itemView.right) / callbacks.swipeMenuButtonsCount
                    val yRange = itemView.top..itemView.bottom
                    for (i in 0 until callbacks.swipeMenuButtonsCount) {
                        // Both ends of each range are inclusive, so a shared edge such as x = 930
                        // goes to the lower index, because that index is checked first.
                        if (event.x.toInt() in (itemView.right + i * buttonWidth)..(itemView.right + i * buttonWidth + buttonWidth) && event.y.toInt() in yRange) {
                            return i
                        }
                    }
                    return -1
                }


                // The revealed item at rest may only swipe right to close. The item under an
                // active swipe gets no movement, and any other item may swipe left to open.
                override fun getMovementFlagsForModel(model: EpoxyModel<*>, adapterPosition: Int) =
                    when {
                        adapterPosition == latestSwipedItemPosition && !swipeInProgress -> allowRightSwipe
                        adapterPosition == currentSwipedItemPosition -> 0
                        else -> allowLeftSwipe
                    }

                // contains compares exact classes, so subclasses of a listed model class are not
                // swipeable.
                override fun isTouchableModel(model: EpoxyModel<*>): Boolean =
                    targetModelClasses.contains(model.javaClass) && callbacks.isSwipeEnabledForModel(model)

                override fun onSwipeProgressChanged(model: EpoxyModel<*>?, itemView: View?, swipeProgress: Float, canvas: Canvas?) {
                    swipeInProgress = swipeProgress != 0F
                    if (canvas != null && itemView != null) {
                        // The drawn area runs from the item's left edge to the RecyclerView's
                        // right edge, which covers the space the item slides away from.
                        decorations.draw(canvas,
                            SwipeRevealItemDecoration.DecorViewBounds(itemView.top, itemView.bottom, itemView.left, recyclerView.right))
                    }
                }

                override fun onSwipeStarted(model: EpoxyModel<*>?, itemView: View?, adapterPosition: Int) {
                    currentSwipedItemPosition = adapterPosition
                    // Decorations are redrawn so they reflect the new swipe.
                    recyclerView.invalidateItemDecorations()
                }

                override fun onSwipeReleased(model: EpoxyModel<*>?, itemView: View?) {
                    // True when the released item is the one already showing its menu.
                    val positionChanged = currentSwipedItemPosition == latestSwipedItemPosition
                    // With widthPx at 200, a release at translationX -250 reveals the menu, while
                    // a release at -150 does not.
                    val revealMenu = (itemView?.translationX ?: 0f) < -decorations.widthPx
                    // A short swipe on the revealed item closes it, and a short swipe on any other
                    // item leaves the revealed one as it is.
                    if (revealMenu) {
                        latestSwipedItemPosition = currentSwipedItemPosition
                    } else if (positionChanged) {
                        latestSwipedItemPosition = RecyclerView.NO_POSITION
                    }
                    currentSwipedItemPosition = RecyclerView.NO_POSITION
                    // Redraws only when the revealed position may have changed.
                    if (revealMenu || positionChanged) {
                        recyclerView.invalidateItemDecorations()
                    }
                }
            }
            val helper = ItemTouchHelper(touchCallback)

            // The lambda is evaluated on each draw, so the decorator follows later changes to the
            // revealed position without being rebuilt.
            recyclerView.addItemDecoration(
                SwipeRevealItemDecorator(
                    decorations,
                    { touchCallback.latestSwipedItemPosition }))
            // Replaces any touch listener already set on the RecyclerView.
            recyclerView.setOnTouchListener { _, event ->
                touchCallback.swipeRevealMenuListener.onTouchEvent(event)
            }

            helper.attachToRecyclerView(recyclerView)
            return helper
        }
    }

    /**
     * Supplies empty defaults for the Epoxy swipe hooks, so subclasses only implement the model
     * filter and the click handler, and may override the two settings.
     */
    abstract class SwipeCallbacks : EpoxySwipeCallback<EpoxyModel<*>> {

        override fun getMovementFlagsForModel(model: EpoxyModel<*>, adapterPosition: Int): Int {
            return 0
        }

        override fun onSwipeStarted(model: EpoxyModel<*>?, itemView: View?, adapterPosition: Int) {

        }

        override fun onSwipeProgressChanged(model: EpoxyModel<*>?, itemView: View?, swipeProgress: Float, canvas: Canvas?) {
        }

        override fun clearView(model: EpoxyModel<*>, itemView: View) {
        }

        override fun onSwipeReleased(model: EpoxyModel<*>?, itemView: View?) {
        }

        override fun onSwipeCompleted(model: EpoxyModel<*>?, itemView: View?, position: Int, direction: Int) {
        }

        /**
         * The number of equal slices that the space right of a revealed item is split into for
         * hit-testing.
         */
        open val swipeMenuButtonsCount: Int = 1

        /**
         * When true, a menu click clears the revealed position.
         */
        open val restoreSwipedItemOnMenuClick: Boolean = false

        abstract fun isSwipeEnabledForModel(model: EpoxyModel<*>): Boolean

        abstract fun onSwipeMenuClicked(model: EpoxyModel<*>?, buttonIndex: Int)

    }
}
