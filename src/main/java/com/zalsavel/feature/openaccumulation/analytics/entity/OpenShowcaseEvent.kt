/*
 * A singleton event whose params are only the Params.create() values, computed once when the
 * object is first initialized.
 */
package com.zalsavel.feature.openaccumulation.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

object OpenShowcaseEvent : AmplitudeEvent(
    name = "account_viewed_showcase",
    params = Params.create().values
)
