/*
 * Supplies the map from component info to the preview delegate that shows it; each delegate is
 * fetched lazily from the injected scope, so none is built until its entry is read.
 */
package com.zalsavel.design.kit.demo.common

import com.zalsavel.design.kit.demo.details.presentation.delegates.checkboxradio.CheckboxRadioPreview
import com.zalsavel.design.kit.demo.details.presentation.delegates.divider.DividerPreview
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Lazy
import toothpick.Scope
import toothpick.ktp.extension.getLazy

internal class PreviewDelegateProvider @Inject constructor(private val scope: Scope) :
    Provider<EnumMap<DesignKitComponentInfo, Lazy<out PreviewDelegate<*, *>>>> {

    /**
     * A new EnumMap is built on every get call, and components without an entry map to null.
     */
    override fun get() = EnumMap<DesignKitComponentInfo, Lazy<out PreviewDelegate<*, *>>>(
        DesignKitComponentInfo::class.java
    ).apply {
        put(
            DesignKitComponentInfo.CHECKBOX_RADIO,
            scope.getLazy<CheckboxRadioPreview>()
        )
        put(
            DesignKitComponentInfo.DIVIDER,
            scope.getLazy<DividerPreview>()
        )
    }
}
