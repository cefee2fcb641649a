package com.zalsavel.feature.card.transactions.data.network.entity
