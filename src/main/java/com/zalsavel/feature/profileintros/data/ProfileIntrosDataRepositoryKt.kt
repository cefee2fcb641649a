package com.zalsavel.feature.profileintros.data
