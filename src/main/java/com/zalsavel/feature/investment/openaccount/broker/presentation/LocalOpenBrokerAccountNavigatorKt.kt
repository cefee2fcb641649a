/*
 * Numbers the five broker screens in flow order, from email entry (1) to document signing (5).
 */
@file:JvmName("LocalOpenBrokerAccountNavigatorKt")

package com.zalsavel.feature.investment.openaccount.broker.presentation

const val BROKER_SCREENS_COUNT = 5

const val BROKER_ENTER_EMAIL_SCREEN = 1

const val BROKER_DOCS_INFO_SCREEN = 2

const val BROKER_PERSONAL_DATA_SCREEN = 3

const val BROKER_FORM_SCREEN = 4

const val BROKER_DOCS_SIGN_SCREEN = 5
