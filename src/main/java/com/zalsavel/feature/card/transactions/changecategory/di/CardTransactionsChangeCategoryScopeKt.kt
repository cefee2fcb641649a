package com.zalsavel.feature.card.transactions.changecategory.di
