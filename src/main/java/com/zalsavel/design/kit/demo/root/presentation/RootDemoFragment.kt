/*
 * Shows the root demo screen: a titled toolbar and a view pager with two tabs, the Design Kit list
 * and the legacy component demos. The layout comes from the id passed to BaseFragment. The binding
 * is obtained lazily through viewBinding, so initViews runs only from onViewCreated, after the
 * super call, once the view exists.
 */
package com.zalsavel.design.kit.demo.root.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.BaseFragmentStateAdapter
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.design.kit.demo.R
import com.zalsavel.design.kit.demo.databinding.FragmentRootDemoBinding
import com.zalsavel.design.kit.demo.legacy.UiComponentDemonstrationFragment
import com.zalsavel.design.kit.demo.list.presentation.DesignKitDemoListFragment
import com.zalsavel.library.presentation.extensions.setupWithTabLayout
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.suggestions.utils.addVerticalInsetsWithImeSuggestions
import javax.inject.Inject

class RootDemoFragment @Inject constructor() : BaseFragment(layoutId = R.layout.fragment_root_demo) {

    private val binding: FragmentRootDemoBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Vertical insets are applied to the root together with the keyboard suggestions, tied to
        // this fragment's lifecycle.
        binding.root.addVerticalInsetsWithImeSuggestions(lifecycleOwner = this)
        binding.toolbar.init(
                title = "UI-компоненты",
                titleColor = this.requireColorFromAttr(R.attr.color_text_primary)
        )

        // Setting view pager adapter
        binding.viewPager.adapter = BaseFragmentStateAdapter(
                rootFragment = this,
                fragments = listOf(
                        DesignKitDemoListFragment.newInstance(parentFragment = this),
                        UiComponentDemonstrationFragment()
                )
        )

        // Titles match the adapter's fragments by position, so both lists must keep the same order
        // and length.
        binding.viewPager.setupWithTabLayout(
                tabLayout = binding.tabs,
                titles = listOf(
                        "Design Kit",
                        "Legacy components"
                )
        )
    }
}
