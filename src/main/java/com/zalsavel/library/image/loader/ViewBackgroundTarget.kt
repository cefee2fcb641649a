/*
 * Glide target that shows results as a view's background rather than an ImageView image. Every
 * callback assigns a drawable to the background, including the null that Glide may pass.
 */
package com.zalsavel.library.image.loader

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

internal class ViewBackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = errorDrawable
    }

    /**
     * The drawable Glide passes, possibly null, replaces the released resource so the background
     * no longer holds it.
     */
    override fun onResourceCleared(errorDrawable: Drawable?) {
        view.background = errorDrawable
    }

    /**
     * At load start Glide passes its placeholder here, despite the parameter name.
     */
    override fun onResourceLoading(errorDrawable: Drawable?) {
        view.background = errorDrawable
    }
}
