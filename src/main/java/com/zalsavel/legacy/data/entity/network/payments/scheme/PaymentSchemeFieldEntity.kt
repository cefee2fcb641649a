package com.zalsavel.legacy.data.entity.network.payments.scheme

/**
 * Field type value that marks a date field in the scheme response.
 */
private const val DATE_FIELD_TYPE = "date"
