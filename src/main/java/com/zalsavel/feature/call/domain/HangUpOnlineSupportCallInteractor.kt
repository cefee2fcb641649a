/*
 * Calling the instance like a function runs the call model's hangUp.
 */
package com.zalsavel.feature.call.domain

import com.zalsavel.library.call.domain.OnlineSupportCallModel
import javax.inject.Inject

class HangUpOnlineSupportCallInteractor @Inject constructor(
    private val onlineSupportCallModel: OnlineSupportCallModel
) {
    operator fun invoke() {
        onlineSupportCallModel.hangUp()
    }
}
