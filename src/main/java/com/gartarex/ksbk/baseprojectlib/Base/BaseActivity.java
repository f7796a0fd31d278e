/*
 * Registers each activity with the Weaver singleton in onCreate and removes it in onDestroy. For
 * subclasses that implement HasLifecycle it also creates an ActivityLifecycleHelper and forwards
 * onPause and onResume to it. The resume call passes the subclass's lifecycle tag.
 */
package com.gartarex.ksbk.baseprojectlib.Base;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.gartarex.ksbk.baseprojectlib.manager.Weaver;
import com.gartarex.ksbk.baseprojectlib.manager.lifecycle.ActivityLifecycleHelper;
import com.gartarex.ksbk.baseprojectlib.manager.lifecycle.HasLifecycle;

public class BaseActivity extends AppCompatActivity {

    StateHolder stateHolder = new StateHolder();
    /**
     * Set to this in onCreate and used by subclasses as a Context, so it is null until
     * super.onCreate has run.
     */
    protected  AppCompatActivity activity;

    ActivityLifecycleHelper lifecycleHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) { // 第一步 获取当前运行中Activity
        super.onCreate(savedInstanceState);
        activity=this;
        Weaver.getInstance().addActivity(this);
        if(this instanceof HasLifecycle){
            // The helper is created only under this check, and onPause and onResume repeat the
            // same instanceof test, so it is never used while null.
            lifecycleHelper=new ActivityLifecycleHelper(this);
        }
    }


    @Override
    protected void onDestroy() {// activity 销毁时从管理器中移除
        super.onDestroy();
        Weaver.getInstance().removeActivity(this);

    }


    @Override
    protected void onPause() {  // 暂停时抛出事件
        super.onPause();
        if(this instanceof HasLifecycle){
            lifecycleHelper.onPause();
        }
    }

    @Override
    protected void onResume() { // 恢复时抛出事件
        super.onResume();
        if(this instanceof HasLifecycle){
            lifecycleHelper.onResume(((HasLifecycle)this).getLifecycleTag());
        }
    }

}
