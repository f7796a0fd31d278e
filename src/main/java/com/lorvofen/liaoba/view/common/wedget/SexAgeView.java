/*
 * Text label showing a secret icon and the masked text ** in white over an accent-tinted
 * background. The XML constructor first picks a small or large size.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvofen.starvoice.R;

public class SexAgeView extends AppCompatTextView {

    /**
     * Runs after the XML constructor's background choice, so the tint colours that drawable.
     * Padding values here and there are pixels; text sizes are sp.
     */
    @SuppressLint("RestrictedApi")
    private void init(){
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(2);
        setTextColor(getResources().getColor(R.color.white));
        ColorStateList colorStateList;
        colorStateList = getResources().getColorStateList(R.color.colorAccent);
        setSupportBackgroundTintList(colorStateList);
        setCompoundDrawablesWithIntrinsicBounds( R.drawable.secrect_icon, 0, 0, 0);
        setText("**");
    }

    /**
     * Views created in code get no size style, only the shared look from init.
     */
    public SexAgeView(Context context) {
        super(context);
        init();
    }

    public SexAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the R2 styleable from the layout attributes. The recycle call below returns the
        // array once the size is chosen.
        TypedArray attrsArray =
                context.obtainStyledAttributes(attrs, com.lorvofen.liaoba.R.styleable.R2);

        // attribute 0: 0 = small style, anything else = large style
        if(attrsArray.getInt(0,0)==0){
            setPadding(2,0,7,0);
            setBackgroundResource(R.drawable.circular_rectangle);
            setTextSize(8);

        }else{
            setPadding(9,0,9,0);
            setBackgroundResource(R.drawable.circular_rectangle_2);
            setTextSize(11);
        }
        attrsArray.recycle();
        init();
    }


}
