/*
 * Two distinct integer constants, 101 and 102, keep results from the two requests apart.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

const val SCAN_SOURCE_REQUEST_CODE = 101

const val SCAN_DESTINATION_REQUEST_CODE = 102
