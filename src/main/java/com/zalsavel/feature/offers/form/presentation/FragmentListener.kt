/*
 * Callbacks a form tab uses to report fill state and forward permission.
 */
package com.zalsavel.feature.offers.form.presentation

interface FragmentListener {
    fun onTabFilledChanged(isFilled: Boolean)
    fun onForwardActionAllowed()
}
