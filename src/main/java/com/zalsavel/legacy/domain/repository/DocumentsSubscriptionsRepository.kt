/*
 * Contract that supplies document subscriptions as one asynchronous list.
 */
package com.zalsavel.legacy.domain.repository

import com.zalsavel.legacy.domain.model.document.DocumentSubscription

import io.reactivex.Single

interface DocumentsSubscriptionsRepository {
  fun getSubscriptions(): Single<List<DocumentSubscription>>
}
