package com.zalsavel.feature.credit.presentation.insurance.list
