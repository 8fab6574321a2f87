package com.weldevex.dyutils.threads;

import android.os.Build;

import com.weldevex.dylogger.DYLogger;

import java.util.concurrent.ThreadFactory;

/**
 * The {@link DYThreadFactory} class is a helper class that helps
 * to set the stack size for the JS Thread below
 * <code>android.os.Build.VERSION_CODES.LOLLIPOP</code>
 */
public class DYThreadFactory implements ThreadFactory
{
    /**
     * An integer counter that is used as an id for the next thread
     */
    private int mCounter = 0;

    /**
     * The {@link String} name of the factory that creates the threads
     */
    private String mName = "";

    /**
     * A Public constructor for the DYThreadFactory, provides the thread name
     */
    public DYThreadFactory(String name)
    {
        // The name must not be null, because newThread calls equals on it.
        mName = name;
    }

    /**
     * Builds a new thread but also sets it's stack size when in need
     */
    @Override
    public Thread newThread(Runnable runnable)
    {
        // Only a factory named "DYJSHandler" on releases before Lollipop requests an explicit
        // stack size; other names and newer releases get the default.
        if (mName.equals("DYJSHandler") && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            DYLogger.v("Setting stack size to ", 65536L, "bytes");
            ThreadGroup group = new ThreadGroup("threadGroup");
            // The 65536-byte request is 64 KiB. Names count up per factory: "DYJSHandler-0", then
            // "DYJSHandler-1".
            return new Thread(group, runnable, mName + "-" + (mCounter++), 65536L);
        }
        else
        {
            return new Thread(runnable, mName + "-" + (mCounter++));
        }
    }
}
