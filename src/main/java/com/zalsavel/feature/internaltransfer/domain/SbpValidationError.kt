/*
 * Data-less singleton error marking a failed SBP validation.
 */
package com.zalsavel.feature.internaltransfer.domain

object SbpValidationError : Error()
