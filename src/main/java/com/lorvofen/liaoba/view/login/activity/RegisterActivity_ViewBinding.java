/*
 * Binds RegisterActivity's phone, code and password inputs, the area picker and its code label,
 * and wires three of them to the activity's onViewClicked. registerGetCode, register_next and
 * chose_area each get a debouncing listener. The binding keeps those three views so unbind can
 * remove their listeners after nulling the seven fields. The other four views are only looked up.
 */
package com.lorvofen.liaoba.view.login.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.common.widget.TextLay;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;
    /**
     * Kept only for unbind, which detaches their listeners.
     */
    private View getCodeView;
    private View registerNextView;
    private View choseAreaView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mobile = Utils.findRequiredViewAsType(source, R.id.register_mobile, "field 'mobile'", EditText.class);
        // findRequiredView followed by castView lets one lookup serve both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.registerGetCode, "field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view, R.id.registerGetCode, "field 'getCode'", Button.class);
        getCodeView = view;
        // All three listeners call the same onViewClicked, which must branch on the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.code = Utils.findRequiredViewAsType(source, R.id.registerCode, "field 'code'", EditText.class);
        target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_next, "field 'registerNext' and method 'onViewClicked'");
        target.registerNext = Utils.castView(view, R.id.register_next, "field 'registerNext'", Button.class);
        registerNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chose_area, "field 'choseArea' and method 'onViewClicked'");
        // chose_area must be a TextLay in the layout; castView throws if it is another type.
        target.choseArea = Utils.castView(view, R.id.chose_area, "field 'choseArea'", TextLay.class);
        choseAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.areaCode = Utils.findRequiredViewAsType(source, R.id.area_code, "field 'areaCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // target is null only after an earlier unbind, so repeat calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobile = null;
        target.getCode = null;
        target.code = null;
        target.registerPassword = null;
        target.registerNext = null;
        target.choseArea = null;
        target.areaCode = null;

        // Detaching the listeners keeps these views from calling into the activity once its fields
        // are cleared.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        registerNextView.setOnClickListener(null);
        registerNextView = null;
        choseAreaView.setOnClickListener(null);
        choseAreaView = null;
    }
}
