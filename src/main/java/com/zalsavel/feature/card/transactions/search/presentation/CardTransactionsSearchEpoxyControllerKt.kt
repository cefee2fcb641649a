package com.zalsavel.feature.card.transactions.search.presentation
