package com.lorvofen.liaoba.bean.discovery;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class CountryModule {


}
