/*
 * An event carrying a title for creating a common template.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCreateCommonTemplate(val title: String) : Event
