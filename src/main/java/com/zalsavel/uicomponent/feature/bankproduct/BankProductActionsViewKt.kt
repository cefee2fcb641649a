package com.zalsavel.uicomponent.feature.bankproduct
