package com.zalsavel.feature.balance.presentation
