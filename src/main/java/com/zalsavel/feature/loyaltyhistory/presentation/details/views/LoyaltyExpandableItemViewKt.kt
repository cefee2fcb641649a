package com.zalsavel.feature.loyaltyhistory.presentation.details.views
