/*
 * An empty view model; the eventsQueue the fragment observes comes from BaseViewModel.
 */
package com.zalsavel.feature.safetywarning.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class SafetyWarningViewModel @Inject constructor(

) : BaseViewModel() {


}
