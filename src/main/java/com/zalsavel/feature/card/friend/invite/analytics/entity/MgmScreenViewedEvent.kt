/*
 * Reports the screen being shown, with no parameters.
 */
package com.zalsavel.feature.card.friend.invite.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.app.analytics.Params

class MgmScreenViewedEvent : AmplitudeEvent("mgm_screen_viewed", Params.create().values)
