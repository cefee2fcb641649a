/*
 * Shows every design-kit component as a clickable row and hands clicks to the ViewModel.
 * installScope takes the ViewModel from the DI scope into a lateinit field, so it must run before
 * onViewCreated, which subscribes to the event queue and to viewState for the view's lifecycle.
 * Each new state rebuilds the recycler's rows from previewItems, in that set's order.
 */
package com.zalsavel.design.kit.demo.list.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.design.kit.components.controls.InfoMode
import com.zalsavel.design.kit.components.controls.InfoState
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.demo.R
import com.zalsavel.design.kit.demo.databinding.FragmentDesignKitDemoListBinding
import com.zalsavel.design.kit.demo.list.di.DesignKitDemoListScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.resources.TextResource
import javax.inject.Inject

class DesignKitDemoListFragment @Inject constructor(
    private val scope: DesignKitDemoListScope
) : BaseFragment(R.layout.fragment_design_kit_demo_list) {

    private val binding: FragmentDesignKitDemoListBinding by ViewBindingDelegate(
        this,
        FragmentDesignKitDemoListBinding::class
    ) { view }

    private lateinit var viewModel: DesignKitDemoListViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(DesignKitDemoListViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun renderState(state: DesignKitDemoListViewState) {
        // Rebuilds all rows on each state, and the ids set below let the recycler match old rows
        // to new ones.
        binding.recycler.withModels {
            state.previewItems.forEach { item ->
                val component = item.componentInfo
                add(TitleDescriptionViewModel_().apply {
                    // The enum constant name is unique, so each row keeps the same id across
                    // renders.
                    id(component.name)
                    title(component.componentName)
                    // With figmaNames A and B, the text is "Figma: A", then a newline and 13
                    // spaces, then "B".
                    description(
                        component.figmaNames.joinToString(
                            prefix = "Figma: ",
                            separator = figmaNameSeparator
                        )
                    )
                    iconEndDrawableRes(R.drawable.icon_24_arrow_near_right)
                    keyedClickListener(
                        KeyedClickListener(item) { viewModel.componentSelected(component) }
                    )
                    // Only components without a preview delegate get the info text.
                    if (!item.havePreview) {
                        info(InfoState(TextResource("Нет превью")))
                    }
                    infoMode(InfoMode.NOTIFICATION)
                })
                // The prefix keeps the divider id apart from the row id, which is the bare name.
                dividerView("divider_${component.name}")
            }
        }
    }

    companion object {

        /**
         * Built through the parent's child FragmentFactory rather than the constructor, so the
         * scope argument has to come from that factory.
         */
        @JvmStatic
        fun newInstance(parentFragment: Fragment): DesignKitDemoListFragment =
            parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                DesignKitDemoListFragment::class.java.name
            ) as DesignKitDemoListFragment
    }
}
