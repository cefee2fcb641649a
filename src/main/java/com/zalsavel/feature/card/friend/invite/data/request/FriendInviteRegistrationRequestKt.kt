package com.zalsavel.feature.card.friend.invite.data.request
