package com.zalsavel.legacy.model.app.bankproduct.card

import java.io.Serializable

// Лимит: текущая сумма операций / сумма, до которой можно потратить
open class Limit(val current: Long, val limit: Long): Serializable
