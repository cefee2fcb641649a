/*
 * Base screen for an update prompt. Once the view exists, it wires the update button to the view
 * model and then renders each title and description state the view model emits, observed for the
 * view's lifecycle.
 */
package com.zalsavel.feature.appupdate.common.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.appupdate.common.presentation.entity.UpdateInfoUiEntity
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

abstract class BaseUpdateFragment<VM : BaseUpdateViewModel>(@LayoutRes protected val layout: Int) : BaseFragment(layout) {

    /**
     * Subclasses must assign this before onViewCreated runs, because initViews and the observer
     * both read it and an unset value throws.
     */
    protected lateinit var viewModel: VM

    protected abstract val titleView: TextView
    protected abstract val descriptionView: TextView
    protected abstract val updateButtonView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed and registers again when the view is recreated.
        viewModel.liveState.observe(viewLifecycleOwner, Observer(::showEntity))
    }

    protected open fun initViews() {
        updateButtonView.setOnSingleClickListener(viewModel::updateRequested)
    }

    private fun showEntity(entity: UpdateInfoUiEntity) {
        titleView.setNonNullOrHide(entity.title)
        descriptionView.setNonNullOrHide(entity.description)
    }
}
