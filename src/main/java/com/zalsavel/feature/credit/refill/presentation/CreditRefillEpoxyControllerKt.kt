package com.zalsavel.feature.credit.refill.presentation
