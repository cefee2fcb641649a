package com.zalsavel.feature.myfamily.invite.inviteresult.di
