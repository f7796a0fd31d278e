package com.lorvofen.liaoba.bean.home

/**
 * Head of the discovery page.
 */
class HomeDiscoverTopBean
