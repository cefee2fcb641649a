package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy
