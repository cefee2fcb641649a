package com.zalsavel.feature.card.transactions.presentation.typefilter
