/*
 * Adds skeleton placeholders to an Epoxy controller: first a spacer of height 16, then pairs of an
 * image skeleton followed by a spacer. Each pair's ids come from its index, so the ids stay the
 * same from one build to the next.
 */
@file:JvmName("LoadingStateKt")

package com.zalsavel.uicomponent.decoration

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

private fun EpoxyController.addLoadingItem(i: Int) {
    // Index 2 gives the ids "loading_2" and "loading_2_space"; calling skeleton twice in one build
    // repeats every id.
    val itemId = "loading_$i"
    SkeletonViewModel_()
        .id(itemId)
        .imageResource(R.drawable.skeleton_product_content)
        .scaleType(ImageView.ScaleType.CENTER_CROP)
        .horizontalPadding(LOADING_ITEM_HORIZONTAL_PADDING)
        .height(LOADING_ITEM_HEIGHT)
        .addTo(this)

    SpaceModel_()
        .id("${itemId}_space")
        .height(LOADING_ITEM_SPACE_SIZE)
        .addTo(this)
}

/**
 * These values are passed as they are to the generated models' padding and height props.
 */
private const val LOADING_ITEM_HORIZONTAL_PADDING = 16
private const val LOADING_ITEM_HEIGHT = 40
private const val LOADING_ITEM_SPACE_SIZE = 12

fun EpoxyController.skeleton(preloadCount: Int = 5) {
    SpaceModel_().id("space_before_skeletons").height(SPACE_HEIGHT).addTo(this)
    // The range is inclusive, so the default 5 adds six pairs, 0 adds one pair and a negative
    // count adds none.
    for (i in 0..preloadCount) {
        addLoadingItem(i)
    }
}

private const val SPACE_HEIGHT = 16
