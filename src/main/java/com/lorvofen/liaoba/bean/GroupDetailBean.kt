package com.lorvofen.liaoba.bean

import com.lorvofen.liaoba.bean.group.GroupBean

/** A group as returned from the group picker; the same parcelled GroupBean the group list shows. */
typealias GroupDetailBean = GroupBean
