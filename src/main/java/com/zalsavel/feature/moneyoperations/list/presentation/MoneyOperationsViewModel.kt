package com.zalsavel.feature.moneyoperations.list.presentation
