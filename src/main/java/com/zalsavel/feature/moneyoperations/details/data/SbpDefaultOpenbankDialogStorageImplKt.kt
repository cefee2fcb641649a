package com.zalsavel.feature.moneyoperations.details.data
