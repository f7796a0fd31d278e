package com.lorvofen.liaoba;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 375 only presizes storage; more keys still fit by growing.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(375);
}
