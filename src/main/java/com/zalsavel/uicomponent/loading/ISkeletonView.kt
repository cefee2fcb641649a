/*
 * Declares a contract for views that start and stop a loading animation.
 */
package com.zalsavel.uicomponent.loading

interface ISkeletonView {

    fun startLoading()

    fun stopLoading()
}
