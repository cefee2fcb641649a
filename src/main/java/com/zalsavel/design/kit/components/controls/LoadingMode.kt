/*
 * Enumerates loading placeholder layouts. Each constant says whether loading is active, which of
 * icon, title and description show, and the title height and text width in dp.
 */
package com.zalsavel.design.kit.components.controls

public enum class LoadingMode(
    public val isLoading: Boolean,
    public val isIconVisible: Boolean,
    public val isTitleVisible: Boolean,
    public val isDescriptionVisible: Boolean,
    public val titleHeightDp: Int,
    public val textWidthDp: Int
) {
    /**
     * NONE is the only mode with isLoading false, and all its visibility flags and sizes are off
     * or zero.
     */
    NONE(
        isLoading = false,
        isIconVisible = false,
        isTitleVisible = false,
        isDescriptionVisible = false,
        titleHeightDp = 0,
        textWidthDp = 0
    ),
    TITLE(
        isLoading = true,
        isIconVisible = false,
        isTitleVisible = true,
        isDescriptionVisible = false,
        titleHeightDp = 12,
        textWidthDp = 200
    ),
    /**
     * Modes that show a description use a shorter title (10 dp) and narrower text (180 dp) than
     * the title-only modes (12 and 200).
     */
    TITLE_DESCRIPTION(
        isLoading = true,
        isIconVisible = false,
        isTitleVisible = true,
        isDescriptionVisible = true,
        titleHeightDp = 10,
        textWidthDp = 180
    ),
    ICON_TITLE(
        isLoading = true,
        isIconVisible = true,
        isTitleVisible = true,
        isDescriptionVisible = false,
        titleHeightDp = 12,
        textWidthDp = 200
    ),
    ICON_TITLE_DESCRIPTION(
        isLoading = true,
        isIconVisible = true,
        isTitleVisible = true,
        isDescriptionVisible = true,
        titleHeightDp = 10,
        textWidthDp = 180
    )
}
