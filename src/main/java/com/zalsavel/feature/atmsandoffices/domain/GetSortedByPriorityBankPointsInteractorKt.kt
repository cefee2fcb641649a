package com.zalsavel.feature.atmsandoffices.domain
