/*
 * Masks a client's phone for display. It copies the profile info with the phone hidden and then
 * formatted, and a null phone stays null through the safe calls.
 */
package com.zalsavel.feature.profile.statement.presentation.entity

import com.zalsavel.feature.profile.profile.domain.entity.ProfileClientInfo
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.phone.toHiddenPhone

fun mapProfileClientInfoToUi(profileClientInfo: ProfileClientInfo) =
        profileClientInfo.copy(phone = profileClientInfo.phone
                ?.toHiddenPhone()
                ?.formatHiddenPhone()
        )
