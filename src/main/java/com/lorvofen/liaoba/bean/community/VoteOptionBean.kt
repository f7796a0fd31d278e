package com.lorvofen.liaoba.bean.community

/**
 * A vote option while a post is being written: the same data (and parcel form) as the options of
 * a published vote, so the option list passes between the post and vote editors unchanged.
 */
typealias VoteOptionBean = VotePostBean
