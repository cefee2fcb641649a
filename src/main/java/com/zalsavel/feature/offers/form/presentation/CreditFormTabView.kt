/*
 * Operations a host calls on a form tab: tab switch, validation and fill check.
 */
package com.zalsavel.feature.offers.form.presentation

interface CreditFormTabView {

  fun onTabChanged(position: Int)

  fun validate()

  fun checkTabIsFull()
}
