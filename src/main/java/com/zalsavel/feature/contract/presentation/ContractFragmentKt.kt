package com.zalsavel.feature.contract.presentation
