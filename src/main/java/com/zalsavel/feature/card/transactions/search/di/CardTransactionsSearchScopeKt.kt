package com.zalsavel.feature.card.transactions.search.di
