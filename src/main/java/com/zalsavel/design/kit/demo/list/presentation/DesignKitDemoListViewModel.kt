/*
 * Builds the list state once, when the ViewModel is created, from every DesignKitComponentInfo
 * value. It passes a selected component to the navigator to open that component's details screen.
 */
package com.zalsavel.design.kit.demo.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo
import com.zalsavel.design.kit.demo.common.PreviewDelegate
import toothpick.Lazy
import java.util.EnumMap
import javax.inject.Inject

class DesignKitDemoListViewModel @Inject constructor(
    private val navigator: LocalDesignKitDemoNavigator,
    private val delegateMap: EnumMap<DesignKitComponentInfo, Lazy<out PreviewDelegate<*, *>>>
) : BaseViewModel() {

    private val mutableViewState =
        MutableLiveData<DesignKitDemoListViewState>(createInitialViewState())
    val viewState: LiveData<DesignKitDemoListViewState> = mutableViewState.immutable()

    /**
     * Rows with a preview come first, then rows sort by componentName. For example, false Button,
     * true Chip and true Avatar give Avatar, Chip, Button. Items that are equal on both keys are
     * kept only once.
     */
    private fun createInitialViewState() = DesignKitDemoListViewState(
        previewItems = DesignKitComponentInfo.values().mapTo(
            sortedSetOf(
                compareByDescending<DesignKitDemoPreviewItem> { it.havePreview }
                    .thenBy { it.componentInfo.componentName }
            )
        ) { componentInfo ->
            DesignKitDemoPreviewItem(
                havePreview = delegateMap.containsKey(componentInfo),
                componentInfo = componentInfo
            )
        }
    )

    fun componentSelected(component: DesignKitComponentInfo) {
        navigator.pushDemoDetailsScreen(component)
    }
}
