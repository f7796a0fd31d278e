package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of AvatarLoopView: the avatar leaving at the front fades out, the others slide
 * along and the new one fades in at the end (the default add/remove/move animations).
 */
class AvatarItemAnimator : DefaultItemAnimator()
