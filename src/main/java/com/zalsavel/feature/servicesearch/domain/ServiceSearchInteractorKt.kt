package com.zalsavel.feature.servicesearch.domain
