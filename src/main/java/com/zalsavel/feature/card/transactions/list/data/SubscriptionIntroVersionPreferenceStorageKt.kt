/*
 * Names the subscription intro, which is used to build its preference key.
 */
package com.zalsavel.feature.card.transactions.list.data

const val INTRO_SUBSCRIPTION_NAME = "intro_subscription"
