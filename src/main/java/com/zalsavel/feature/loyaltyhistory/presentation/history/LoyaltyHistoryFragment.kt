package com.zalsavel.feature.loyaltyhistory.presentation.history
