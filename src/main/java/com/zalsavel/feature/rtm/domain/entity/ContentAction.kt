/*
 * The three interactions that the analytics handler turns into events.
 */
package com.zalsavel.feature.rtm.domain.entity

enum class ContentAction {
  SHOW,
  CLICK,
  CLOSE
}
