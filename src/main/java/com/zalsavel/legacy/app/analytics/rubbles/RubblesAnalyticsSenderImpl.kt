/*
 * Maps each rubbles banner and story callback to one Freud.sendAmplitude event, filling in fixed
 * or fallback values where the caller's data is incomplete. The class holds no state, and each
 * method builds its parameter map and sends it at once.
 */
package com.zalsavel.legacy.app.analytics.rubbles

import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class RubblesAnalyticsSenderImpl @Inject constructor() : RubblesAnalyticsSender {

    /**
     * Both banner events send the fixed location my_products_header, so they can only describe
     * banners in that one place.
     */
    override fun bannerViewed(
        bannerId: String,
        bannerName: String
    ) {
        Freud.sendAmplitude(
            eventName = "banner_viewed",
            values = mapOf(
                "banner_id" to bannerId,
                "banner_name" to bannerName,
                "banner_location" to "my_products_header"
            )
        )
    }

    override fun bannerClicked(
        bannerId: String,
        bannerName: String
    ) {
        Freud.sendAmplitude(
            eventName = "banner_clicked",
            values = mapOf(
                "banner_id" to bannerId,
                "banner_name" to bannerName,
                "banner_location" to "my_products_header"
            )
        )
    }

    /**
     * A null story name is reported as open_from_push, so story_name is always a string.
     */
    override fun storyScreenViewed(
        storyId: String,
        storyName: String?
    ) {
        Freud.sendAmplitude(
            eventName = "story_screen_viewed",
            values = mapOf(
                "story_id" to storyId,
                "story_name" to (storyName ?: "open_from_push")
            )
        )
    }

    override fun storyScreenClosed(
        lastStoryName: String,
        storiesNames: List<String>,
        storiesIds: List<String>
    ) {
        // Two special names are replaced with screen labels: "-1" becomes
        // all_stories_invite_screen and "-2" becomes all_stories_screen. Any other name, such as a
        // story title, passes through unchanged.
        val lastKnownScreen = when (lastStoryName) {
            "-1" -> "all_stories_invite_screen"
            "-2" -> "all_stories_screen"
            else -> lastStoryName
        }

        // The id and name lists are passed as list values rather than joined strings, so their
        // serialization is left to sendAmplitude.
        Freud.sendAmplitude(
            eventName = "story_screen_closed",
            values = mapOf(
                "story_id_array" to storiesIds,
                "story_name_array" to storiesNames,
                "last_known_screen" to lastKnownScreen
            )
        )
    }

    override fun storyButtonClicked(deeplink: String) {
        Freud.sendAmplitude(
            eventName = "story_link_clicked",
            values = mapOf(
                "deeplink_url" to deeplink
            )
        )
    }
}
