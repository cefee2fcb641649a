package com.zalsavel.feature.myfamily.member.profile.presentation
