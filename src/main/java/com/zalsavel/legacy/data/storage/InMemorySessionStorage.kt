/*
 * Declares mutable session values: user info, access token, parity group, integration and loading
 * flags, documents subscriptions, options and phoneSbpSources. It also gains clearing and products
 * caching from its parent interfaces.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.user.UserParityGroup
import com.zalsavel.legacy.model.app.LegacyUserInfo
import io.reactivex.Single

@Deprecated("Should be replaced with SessionMemory and storage from core module.")
interface InMemorySessionStorage : Clearable, ProductsCache {
    var userInfo: LegacyUserInfo?
    var accessToken: String?
    var userParityGroup: UserParityGroup
    var hasBinbankNotIntegratedTemplates: Boolean
    var documentsSubscriptions: List<DocumentSubscription>?
    var options: Map<String, String>?
    var phoneSbpSources: List<Source>?
    var repaymentInfoCache: MutableMap<String, Single<RepaymentInfo>>
    var isOlderNotificationsLoadingInProgress: Boolean
}
