/*
 * Maps the game module's data-binding layout to its binding class and hands everything else to
 * three other mappers. A layout id is first turned into a local key through layoutKeys. Only
 * ResourceIds.SECOND_LAYOUT is registered. A root view with that id and the matching tag produces
 * a new LayoutGameUnoBindingImpl. The tag-to-layout lookup and the binding-id-to-name lookup live
 * in nested holder classes.
 */
package com.lorvofen.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_LAYOUTGAMEUNO = 1;

    /**
     * Maps a layout resource id to a local key. SparseIntArray.get returns 0 for an absent id, and
     * callers treat 0 as not belonging to this module.
     */
    private static final SparseIntArray layoutKeys = new SparseIntArray(1);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The data-binding runtime also consults these mappers for layouts and ids this class does
        // not know, so removing one drops support for its layouts.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorvofen.lib.DataBinderMapperImpl());
        return result;
    }
    static {
        layoutKeys.put(ResourceIds.SECOND_LAYOUT,LAYOUT_LAYOUTGAMEUNO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int _localF_Id) {
        // Example: an unregistered id gives 0, so the block is skipped and null is returned.
        int localFieldId = layoutKeys.get(_localF_Id);
        if (localFieldId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localFieldId) {
                case  LAYOUT_LAYOUTGAMEUNO: {
                    // The tag must equal the one written into the inflated root. Any other
                    // non-null tag is rejected rather than bound.
                    if ("layout/layout_game_uno_0".equals(tag)) {
                        return new com.lorvofen.game.databinding.LayoutGameUnoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_game_uno is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int _localF_Id) {
        // A null or empty array has no root view to inspect, so null is returned before any
        // lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localFieldId = layoutKeys.get(_localF_Id);
        if (localFieldId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags map to 0, the same "no layout" value that layoutKeys uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int _localF_Id) {
        // Yields null for any id other than 0, 1 and 2.
        return BrIdLookup.brNames.get(_localF_Id);
    }

    private static class LayoutIdLookup {
        final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
        static {
            layoutIds.put("layout/layout_game_uno_0",ResourceIds.SECOND_LAYOUT);
        }
    }
    private static class BrIdLookup {
        final static SparseArray<String> brNames = new SparseArray<String>(3);
        static {
            brNames.put(0, "_all");
            brNames.put(1,"controller");
            brNames.put(2,"model");
        }
    }

}
