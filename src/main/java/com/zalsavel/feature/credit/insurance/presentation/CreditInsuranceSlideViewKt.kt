package com.zalsavel.feature.credit.insurance.presentation
