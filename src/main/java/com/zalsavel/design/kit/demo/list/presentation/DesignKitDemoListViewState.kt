/*
 * Holds the preview rows in the order the ViewModel sorted them.
 */
package com.zalsavel.design.kit.demo.list.presentation

data class DesignKitDemoListViewState(
    val previewItems: Set<DesignKitDemoPreviewItem>
)
