/*
 * Keeps the application instance reachable through a static accessor and follows the activity
 * lifecycle to bind or unbind Wi-Fi through WifiStatusObserver. A pause flags the app as in
 * background and schedules a check 800 ms later on the main thread. A resume clears the flag,
 * cancels that check and rebinds if no network is bound. It also offers a reflection helper for
 * public static methods.
 */
package com.quasalor.wr1;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    public boolean showAgain = true;
    private static App instance;
    /**
     * Returns null until onCreate has run, since that is the only place the field is set.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MediaCodeEx.INSTANCE.checkMediaCodec();
        }
        registerActivityLifecycleCallbacks(this);
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable lifeCallBack = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (isInBackground) {
                    WifiStatusObserver.Companion.getInstance().unBindToWifi();
                } else {
                    WifiStatusObserver.Companion.getInstance().reBindToWifi();
                }
            }
        }
    };


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    public boolean isInBackground = false;

    @Override
    public void onActivityResumed(Activity activity) {
        isInBackground = false;
        Log.d("123->", "  =============onActivityResumed");

        mHandler.removeCallbacks(lifeCallBack);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !WifiStatusObserver.Companion.getInstance().getHasBindNetWork()) {
            //判断进入前台是否已经绑定网络
            WifiStatusObserver.Companion.getInstance().reBindToWifi();
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

        Log.d("123->", "  =============onActivityPaused");

        isInBackground = true;

        // Moving from one activity to another pauses the first and resumes the next shortly after,
        // so the resume cancels this run; only a pause left without a resume for 800 ms reaches
        // the unbind branch.
        mHandler.postDelayed(lifeCallBack, 800);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * 反射调用java文件
     * @param packageName  包名
     * @param className 类名称
     * @param method 使用的方法
     */
    public static Object callStaticMethod(String packageName, String className, String method, Object... params) {
        Object returnObject = null;
        try {
            className = packageName + "." + className;
            Class clazz = Class.forName(className);
            // Integer and Float arguments are matched to int and float parameters, so a method
            // declared with Integer or Float objects is not found; for example params (5, "a")
            // look up name(int, String).
            Class[] paramTypes = new Class[params.length];
            for (int i = 0; i < params.length; i++) {
                Object param = params[i];
                if (param instanceof Integer) {
                    paramTypes[i] = int.class;
                } else if (param instanceof Float) {
                    paramTypes[i] = float.class;
                } else {
                    paramTypes[i] = (param == null ? null : param.getClass());
                }
            }
            Method result = clazz.getMethod(method,paramTypes);
            // Invokes with a null receiver, so the method must be static; any failure, including
            // lookup failures, is printed and leaves the result null, the same as a void method.
            returnObject = result.invoke(null,params);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        return returnObject;
    }


}
