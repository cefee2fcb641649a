package com.zalsavel.feature.investment.openaccount.uk.presentation.view
