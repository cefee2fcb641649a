/*
 * Shows the detail screen for one design kit component picked by the navigation arguments.
 * installScope looks up a preview delegate for that component in an injected EnumMap.
 * onViewCreated then sets up the toolbar and a pager with one tab per entry of themeOptions, or
 * shows a single error item when no delegate was found. After the views are set up, the delegate
 * gets its controls view, its view model's event queue is observed, and it is told the view
 * exists; the tab mediator is detached in onDestroyView.
 */
package com.zalsavel.design.kit.demo.details.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.design.kit.demo.R
import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo
import com.zalsavel.design.kit.demo.common.PreviewDelegate
import com.zalsavel.design.kit.demo.databinding.FragmentDesignKitDemoDetailsBinding
import com.zalsavel.design.kit.demo.databinding.ItemDesignKitDemoBinding
import com.zalsavel.design.kit.demo.details.di.DesignKitDemoDetailsScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.extensions.withModels
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.error.ErrorViewModel_
import java.util.EnumMap
import javax.inject.Inject
import toothpick.Lazy

class DesignKitDemoDetailsFragment @Inject constructor(
    private val scope: DesignKitDemoDetailsScope
) : BaseFragment(R.layout.fragment_design_kit_demo_details) {

    override val navigationArguments: DesignKitDemoDetailsFragmentArgs by navArgs()

    private val binding: FragmentDesignKitDemoDetailsBinding by viewBinding()

    /**
     * Null until installScope runs, and stays null when the map has no entry for the component;
     * the getter below resolves the Lazy on each access.
     */
    private var previewDelegateLazy: Lazy<out PreviewDelegate<*, *>>? = null

    private val previewDelegate: PreviewDelegate<*, *>?
        get() = previewDelegateLazy?.get()

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Устанавливаем базовые настройки вью фрагмента
     * */
    private fun setupViews() {
        val info = navigationArguments.componentInfo
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(
            title = info.componentName,
            titleColor = binding.toolbar.requireColorFromAttr(R.attr.color_text_primary),
            subtitle = info.figmaNames.joinToString(prefix = "Figma: "),
        )
        // With the three entries of themeOptions, a limit of 3 keeps every theme page within range
        // of the current one.
        binding.viewPager.offscreenPageLimit = 3

        // Copied into a local so the null check can smart-cast, which a custom-getter property
        // does not allow.
        val delegate = previewDelegate

        if (delegate != null) {
            setupPager(delegate)
            // Kept in a field so onDestroyView can detach the tabs from the pager.
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                configureTab(tab, position)
            }.apply { attach() }
        } else {
            // Without a delegate, setupPager never sets an adapter, so withModels fills the pager
            // with one error item and no tabs are attached.
            binding.viewPager.withModels {
                add(
                    ErrorViewModel_().apply {
                        id("error")
                        title("Сорян")
                        description(
                            """
                                Превью для этого компонента
                                ещё не реализовано
                            """.trimIndent()
                        )
                    }
                )
            }
        }
    }

    /**
     * Настройка viewPager
     * */
    private fun setupPager(delegate: PreviewDelegate<*, *>) {
        val info = navigationArguments.componentInfo

        // Each item of themeOptions becomes one page; only the style resource is used here, while
        // configureTab reads the label.
        binding.viewPager.adapter = itemsAdapter(themeOptions) { (_, themeResId) ->
            bind<ItemDesignKitDemoBinding>(
                R.layout.item_design_kit_demo,
                { parent, layoutId ->
                    LayoutInflater.from(ContextThemeWrapper(parent.context, themeResId))
                        .inflate(layoutId, parent, false)
                }
            ) {
                val ctx = root.context
                root.setBackgroundColor(ctx.requireColorFromAttr(info.screenColorAttr))
                recycler.apply {
                    // Every page's recycler gets the same epoxy controller from the delegate.
                    setController(delegate.epoxyController)
                    setBackgroundColor(ctx.requireColorFromAttr(info.componentColorAttr))
                }
            }
        }
    }

    /**
     * Заполнение заголовков для табов
     * */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The tab position indexes themeOptions the same way the adapter does, e.g. position 1
        // gives the dark theme label.
        tab.text = themeOptions[position].first
    }

    /**
     * Прикрепление контролов для настройки поведения компонентов
     * */
    private fun attachControls(delegate: PreviewDelegate<*, *>) {
        // Clearing first ensures the container holds at most one controls view if this runs again.
        binding.controls.removeAllViews()
        // createControls may return null, and then the container stays empty.
        val view = with(delegate) { requireContext().createControls() }
        if (view != null) {
            binding.controls.addView(view)
        }
    }

    /**
     * Сообщает [delegate], что вью фрагмента создана
     * */
    private fun dispatchViewCreated(delegate: PreviewDelegate<*, *>) {
        with(delegate) { viewLifecycleOwner.viewCreated() }
    }

    /**
     * Подписка для реагирования на эвенты из [PreviewDelegate.viewModel]
     * */
    private fun observeEvents(delegate: PreviewDelegate<*, *>) {
        observe(delegate.viewModel.eventsQueue, ::onEvent)
    }

    override fun installScope() {
        // The scope's EnumMap binding is cast to a map from component to lazy delegate; a
        // component without an entry leaves previewDelegateLazy null.
        scope.install(this) {
            @Suppress("UNCHECKED_CAST")
            previewDelegateLazy = (getInstance(EnumMap::class.java, null)
                as Map<DesignKitComponentInfo, Lazy<out PreviewDelegate<*, *>>>)[navigationArguments.componentInfo]
        }
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first, so the pager and tabs exist before the delegate's controls, event
        // observation and viewCreated callback run, in that order.
        setupViews()
        previewDelegate?.let { attachControls(it) }
        previewDelegate?.let { observeEvents(it) }
        previewDelegate?.let { dispatchViewCreated(it) }
    }
}

/**
 * The list order sets both the pager page order and the tab order.
 */
private val themeOptions = listOf(
        "Светлая тема" to R.style.AppTheme_Light,
        "Тёмная тема" to R.style.AppTheme_Dark,
        "Премиум тема" to R.style.AppTheme_Premium
)
