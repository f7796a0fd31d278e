/*
 * Gives a fragment the same toolbar frame as ToolbarActivity. onCreateView inflates base_layout,
 * makes its Toolbar the host activity's action bar, and passes base_content to onInflateContent
 * for the subclass's views. The options menu is enabled only so that onCreateOptionsMenu can clear
 * the menu it receives.
 */
package com.gartarex.ksbk.baseprojectlib.Base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartarex.ksbk.baseprojectlib.R;

public class ToolbarFragment extends Fragment {

    Toolbar toolbar;
    TextView titleView;

    public FragmentActivity getHostActivity() { // 获取宿主activity
        return super.getActivity();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is detached.
        return getHostActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_layout, container, false);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        titleView = (TextView) view.findViewById(R.id.toobar_title);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        // Subclasses inflate their content into container here; because onCreateView is
        // @CallSuper, overrides of it must call super to get the toolbar.
        onInflateContent(inflater, (ViewGroup) view.findViewById(R.id.base_content));
        return view;
    }

    protected void onInflateContent(LayoutInflater inflater, ViewGroup container) {
    }


}
