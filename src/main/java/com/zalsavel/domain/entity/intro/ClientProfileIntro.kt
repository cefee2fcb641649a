/*
 * Data holder that pairs a numeric intro id with an Intros value.
 */
package com.zalsavel.domain.entity.intro

data class ClientProfileIntro(val introId: Int, val introName: Intros)
