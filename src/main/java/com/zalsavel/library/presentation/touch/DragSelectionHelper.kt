/*
 * Sets up drag and drop for an Epoxy-backed RecyclerView through a chain of staged builders. Each
 * stage exposes only the next step, so the controller, RecyclerView, decoration options, target
 * model classes, drop-target selector and client callbacks must be given in that order. A single
 * DropPositionListener is created in withDecorations and handed to both the highlight decorator
 * and the touch callback, so they share drag position state. andCallbacks attaches an
 * ItemTouchHelper and returns that shared listener. On release, the stored offset and target
 * position decide whether the client's onDrop runs.
 */
package com.zalsavel.library.presentation.touch

import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyDragCallback
import com.airbnb.epoxy.EpoxyModel
import com.zalsavel.R
import com.zalsavel.library.presentation.recycler.DropPositionHighlightDecorator
import kotlin.math.abs

/**
 * Builder to initiate a [EpoxyDragCallback]
 * Takes care of the orchestration between the drop position concerns and the builds the expected
 * ItemTouchHelper
 *
 * @sample
 * val positionListener = DragSelectionHelper
 *   .initDragging(controller)
 *   .withRecyclerView(recyclerView)
 *   .withDecorations(DragSelectionHelper.DecorationOptions())
 *   .withTargets(dropTargetModels())
 *   .withDropTargetSelector(::isDropTarget)
 *   .andCallbacks(object : DragSelectionHelper.DragCallbacks() {
 *      override fun onDrop(draggedModel: EpoxyModel<*>, dropTarget: EpoxyModel<*>) = doSomething()
 *      override fun isDragEnabledForModel(model: EpoxyModel<*>) = model.id() != SOME_ID
 *    })
 */
object DragSelectionHelper {

    /**
     * Entry point of the chain; returns the first stage, which holds only the controller.
     */
    fun initDragging(controller: EpoxyController): DragBuilder {
        return DragBuilder(controller = controller)
    }

    class DragBuilder(
        private val controller: EpoxyController
    ) {

        fun withRecyclerView(recyclerView: RecyclerView) =
            DragBuilder2(controller = controller, recyclerView = recyclerView)
    }

    class DragBuilder2(
        private val controller: EpoxyController,
        private val recyclerView: RecyclerView
    ) {

        /**
         * Adds the highlight decoration to the RecyclerView at once, so it stays attached even if
         * the remaining builder steps are never called.
         */
        fun withDecorations(decorationOptions: DecorationOptions): DragBuilder3 {
            // This one instance is the state shared by the decorator and, later, by the touch
            // callback; andCallbacks returns it.
            val dropPositionListener = DropPositionListener()

            val dropPositionDecorator = DropPositionHighlightDecorator(
                parent = recyclerView,
                dropPositionListener = dropPositionListener,
                options = DropPositionHighlightDecorator.Options(
                    outlineWidthDp = decorationOptions.dropTargetOutlineWidthDp,
                    outlineColorRes = decorationOptions.dropTargetOutlineColorRes,
                    backgroundColorRes = decorationOptions.dropTargetBackgroundColorRes
                )
            )
            recyclerView.addItemDecoration(dropPositionDecorator)

            return DragBuilder3(
                controller = controller,
                dropPositionListener = dropPositionListener,
                recyclerView = recyclerView,
                options = decorationOptions
            )
        }
    }

    class DragBuilder3(
        private val controller: EpoxyController,
        private val dropPositionListener: PositionListener,
        private val recyclerView: RecyclerView,
        private val options: DecorationOptions
    ) {
        /**
         * Classes are matched exactly in isTouchableModel, so a subclass of a listed model class
         * is not draggable unless it is listed itself.
         */
        fun withTargets(targetModelClasses: List<Class<out EpoxyModel<*>>>) = DragBuilder4(
            controller = controller,
            dropPositionListener = dropPositionListener,
            recyclerView = recyclerView,
            targetModelClasses = targetModelClasses,
            options = options
        )
    }

    class DragBuilder4(
        private val controller: EpoxyController,
        private val dropPositionListener: PositionListener,
        private val recyclerView: RecyclerView,
        private val targetModelClasses: List<Class<out EpoxyModel<*>>>,
        private val options: DecorationOptions
    ) {

        fun withDropTargetSelector(dropTargetSelector: (model: EpoxyModel<*>, nextModel: EpoxyModel<*>) -> Boolean) =
            DragBuilder5(
                controller = controller,
                dropPositionListener = dropPositionListener,
                recyclerView = recyclerView,
                targetModelClasses = targetModelClasses,
                options = options,
                dropTargetSelector = dropTargetSelector
            )
    }

    class DragBuilder5(
        private val controller: EpoxyController,
        private val dropPositionListener: PositionListener,
        private val recyclerView: RecyclerView,
        private val targetModelClasses: List<Class<out EpoxyModel<*>>>,
        private val options: DecorationOptions,
        private val dropTargetSelector: (model: EpoxyModel<*>, nextModel: EpoxyModel<*>) -> Boolean
    ) {
        fun andCallbacks(callbacks: DragCallbacks): PositionListener {
            val epoxyTouchCallback = object : DragSelectionEpoxyTouchCallback(
                controller = controller,
                dropPositionListener = dropPositionListener,
                dropTargetSelector = dropTargetSelector,
                selectedItemElevationDp = options.selectedItemElevationDp,
                targetModelClasses = targetModelClasses
            ) {
                override fun isTouchableModel(model: EpoxyModel<*>): Boolean {
                    // List.contains compares Class objects by equality, so only the exact runtime
                    // class matches, and the client check runs only after the class matches.
                    return targetModelClasses.contains(model::class.java) && callbacks.isDragEnabledForModel(model)
                }

                // Allows vertical dragging only and passes 0 as the swipe flags, so items cannot
                // be swiped; DragCallbacks.getMovementFlagsForModel is not consulted.
                override fun getMovementFlagsForModel(
                    model: EpoxyModel<*>,
                    adapterPosition: Int
                ) = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0)

                override fun onDragStarted(model: EpoxyModel<*>, itemView: View, adapterPosition: Int) {
                    // Keeps the layout manager from scrapping or recycling the dragged view while
                    // it moves; stopIgnoringView undoes this at release.
                    recyclerView.layoutManager?.ignoreView(itemView)

                    // Recorded before the client is notified, so the client already sees the
                    // dragged position in the listener.
                    dropPositionListener.draggedViewPosition = adapterPosition
                    callbacks.onDragStarted(model, itemView, adapterPosition)
                    // Dims relative to the current alpha: with alpha 1.0 and selectedItemAlpha 0.5
                    // the view becomes 0.5, while the default of 1 leaves it unchanged.
                    itemView.alpha = itemView.alpha * options.selectedItemAlpha
                }

                override fun onModelMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    modelBeingMoved: EpoxyModel<*>,
                    itemView: View
                ) {
                    callbacks.onModelMoved(fromPosition, toPosition, modelBeingMoved, itemView)
                }

                override fun onDragReleased(model: EpoxyModel<*>, itemView: View) {
                    callbacks.onDragReleased(model, itemView)

                    // Compares against half the item height using integer division: a height of
                    // 121 gives 60, so a dY of -70 counts and 50 does not; the sign is ignored, so
                    // both directions qualify.
                    val hasMovedEnoughToBeInNextSlot = abs(dropPositionListener.dY) > itemView.height / 2
                    // NO_POSITION marks that no drop target is currently recorded.
                    val isDroppable = dropPositionListener.currentPosition != RecyclerView.NO_POSITION

                    if (hasMovedEnoughToBeInNextSlot && isDroppable) {
                        // The position is resolved against the adapter at release time, so it must
                        // still index a model in the current list.
                        val dropTargetModel = controller.adapter.getModelAtPosition(dropPositionListener.currentPosition)
                        callbacks.onDrop(model, dropTargetModel)
                    }

                    // Undoes the dimming from onDragStarted: 0.5 times 1/0.5 restores 1.0.
                    itemView.alpha = itemView.alpha * (1 / options.selectedItemAlpha)
                    // Runs after the drop decision, which needs dY and currentPosition before they
                    // are cleared to 0 and NO_POSITION.
                    dropPositionListener.resetPosition()

                    // Pairs with ignoreView in onDragStarted so the layout manager handles the
                    // view again.
                    recyclerView.layoutManager?.stopIgnoringView(itemView)
                }

                override fun clearView(model: EpoxyModel<*>, itemView: View) {
                    callbacks.clearView(model, itemView)
                }
            }

            // The helper drives the callback above; attaching it starts listening for drags on
            // this RecyclerView.
            val itemTouchHelper = ItemTouchHelper(epoxyTouchCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)

            // This is the same instance the decorator holds, so callers read or reset the state it
            // is given.
            return dropPositionListener
        }
    }

    /**
     * Clients must implement only onDrop and isDragEnabledForModel; the notification hooks default
     * to no-ops, and the touch callback in andCallbacks forwards to them.
     */
    abstract class DragCallbacks : EpoxyDragCallback<EpoxyModel<*>> {
        /* Take decisions upon a drop */
        abstract fun onDrop(draggedModel: EpoxyModel<*>, dropTarget: EpoxyModel<*>)

        /* Delegate the selection of a touchable drag and drop model to the client */
        abstract fun isDragEnabledForModel(model: EpoxyModel<*>): Boolean

        /* Get notified when an item is moved */
        override fun onModelMoved(
            fromPosition: Int,
            toPosition: Int,
            modelBeingMoved: EpoxyModel<*>,
            itemView: View?
        ) {
            // no-op
        }

        /* Get notified when a drag was started */
        override fun onDragStarted(
            model: EpoxyModel<*>,
            itemView: View,
            adapterPosition: Int
        ) {
            // no-op
        }

        /**
         * Returns 0, but andCallbacks supplies its own movement flags and never calls this one.
         */
        override fun getMovementFlagsForModel(
            model: EpoxyModel<*>,
            adapterPosition: Int
        ) = 0

        /* Used when the dragged item was released and before the drop handling */
        override fun onDragReleased(model: EpoxyModel<*>, itemView: View) {
            // no-op
        }

        /* Consequence of the layoutManager when dragging an item. */
        override fun clearView(model: EpoxyModel<*>, itemView: View) {
            // no-op
        }
    }

    /**
     * Keeps all decoration options in the same place
     */
    data class DecorationOptions(
        val selectedItemAlpha: Float = 1f,
        val selectedItemElevationDp: Int = 0,
        val dropTargetOutlineWidthDp: Int = 0,
        @ColorRes val dropTargetOutlineColorRes: Int = R.color.transparent,
        @ColorRes val dropTargetBackgroundColorRes: Int = R.color.transparent
    )
}
