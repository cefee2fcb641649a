/*
 * Names the child scope that AdditionalCardOrderSuccessScope opens under its parent.
 */
package com.zalsavel.feature.additionalcard.di

const val AdditionalCardOrderSuccessScopeName = "additional_card_order_success"
