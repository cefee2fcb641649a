package com.zalsavel.feature.servicesearch.presentation.allservices
