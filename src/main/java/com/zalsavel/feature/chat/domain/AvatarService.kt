/*
 * Resolves participant avatars in two steps. DbIdNotice messages fill a nickname-to-dbId map, and
 * updateAvatar later builds the avatar URL from that map.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.network.model.DbIdNotice
import javax.inject.Inject

class AvatarService @Inject constructor(
        private val chatConfiguration: ChatConfiguration
) {

    private val dbIdsByNickname = mutableMapOf<String, String?>()

    fun handleDbIdNotice(notice: DbIdNotice) {
        // A later notice for the same nickname replaces the earlier one, and a null dbId is stored
        // as well.
        dbIdsByNickname[notice.participant.nickname] = notice.dbId
    }

    fun updateAvatar(participant: Participant) {
        val dbId = dbIdsByNickname[participant.nickname]

        // With no notice or a null dbId, the avatar is left unchanged. For dbId 42 it becomes the
        // avatar endpoint followed by ?dbid=42.
        if (dbId != null) {
            participant.avatar = "${chatConfiguration.avatarServiceEndpoint}?dbid=$dbId"
        }
    }

}
