/*
 * Pairs a component with whether a preview delegate exists for it.
 */
package com.zalsavel.design.kit.demo.list.presentation

import com.zalsavel.design.kit.demo.common.DesignKitComponentInfo

data class DesignKitDemoPreviewItem(val havePreview: Boolean, val componentInfo: DesignKitComponentInfo)
