/*
 * Installs itself as the default uncaught-exception handler: attach saves the previous default
 * handler and then replaces it. On a crash it writes the stack trace to a fixed file, passes the
 * exception on to the saved handler if there was one, and then kills its own process.
 */
package com.quasalor.wr1;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class CachException implements Thread.UncaughtExceptionHandler {
    private Context context;
    Thread.UncaughtExceptionHandler exceptionHandler;

    /**
     * 异常的Application处理
     */
    public void attach(Application application) {
        context = application;

        // 获取系统默认的异常处理器
        exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        // 注册当前类为异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当程序中有未被捕获的异常，系统将会自动调用uncaughtException方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        PrintWriter printWriter = null;
        try {
            // If the file cannot be opened the trace is not written, but the forwarding and the
            // kill still run.
            printWriter = new PrintWriter(new File("/sdcard/a_quasalor_exception.txt"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (printWriter != null) {
            ex.printStackTrace(printWriter);
            printWriter.flush();
        }

        // 让异常处理器, 帮助我们继续处理异常
        if (exceptionHandler != null) {
            exceptionHandler.uncaughtException(thread, ex);
        }

        // 程序结束
        Process.killProcess(Process.myPid());
    }

}
