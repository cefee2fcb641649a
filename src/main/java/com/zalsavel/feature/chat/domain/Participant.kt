package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.domain.model.UserType

/**
 * Представляет автора сообщения
 */
class Participant(val id: String, val nickname: String, val type: UserType) {

    /**
     * Ссылка на аватар
     */
    var avatar: String? = null
        /**
         * Only this module can set the avatar. Other code can only read it.
         */
        internal set
}
