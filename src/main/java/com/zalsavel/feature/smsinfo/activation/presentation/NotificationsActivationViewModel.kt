package com.zalsavel.feature.smsinfo.activation.presentation

/**
 * This is a plain keyword rather than a full web address.
 */
const val INTERNAL_TARIFFS_LINK = "tariffs"
