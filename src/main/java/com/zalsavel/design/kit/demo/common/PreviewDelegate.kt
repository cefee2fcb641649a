package com.zalsavel.design.kit.demo.common

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.viewmodel.BaseViewModel

/**
 * Interface containing methods for working with demo components.
 */
interface PreviewDelegate<VM : BaseViewModel, EC : EpoxyController> {

    /**
     * Scope that viewModel() installs the view model binding into and resolves it from.
     */
    val scope: FragmentScope

    val viewModel: VM

    /**
     * Builds the preview list for the delegate's component.
     */
    val epoxyController: EC

    /**
     * Creates view with previewed component configuration controls.
     *
     * @return View configuration layout.
     */
    fun Context.createControls(): View?

    /**
     * Called after the view has been created.
     */
    fun LifecycleOwner.viewCreated()
}
