/*
 * Base class for list widgets that render through an Epoxy controller, holding visibility and
 * readiness flags and no-op hooks that subclasses may override.
 */
package com.zalsavel.feature.presentation.products

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget
import kotlin.properties.ReadWriteProperty

abstract class ProductsListWidget(
    isVisibleByDefault: Boolean = true,
    isReadyByDefault: Boolean = false,
    val sortable: Boolean = false,
) : Widget<EpoxyController>() {

    /**
     * Both flags are backed by delegates built with requestingUpdate from the constructor
     * defaults.
     */
    private val visibleState: ReadWriteProperty<ProductsListWidget, Boolean> =
        requestingUpdate(isVisibleByDefault)
    private val readyState: ReadWriteProperty<ProductsListWidget, Boolean> =
        requestingUpdate(isReadyByDefault)


    open fun hasHiddenProducts(): Boolean = false

    open fun hasArchivedProducts(): Boolean = false


    open fun onPause() {}

    open fun onResume() {}

    override var isVisible: Boolean by visibleState

    /**
     * Only the widget itself or a subclass can change readiness; other code can only read it.
     */
    override var isReady: Boolean by readyState
        protected set

    open fun addHiddenTo(widgetsContainer: EpoxyController) {}

    open fun addArchivedTo(widgetsContainer: EpoxyController) {}
}
