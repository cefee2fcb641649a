package com.zalsavel.feature.card.transactions.list.presentation
