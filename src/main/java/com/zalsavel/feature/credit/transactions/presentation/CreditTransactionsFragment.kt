package com.zalsavel.feature.credit.transactions.presentation
