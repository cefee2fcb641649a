package com.zalsavel.feature.investment.openaccount.common.presentation.docssign
