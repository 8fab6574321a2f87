package com.weldevex.dylogger;

import android.text.TextUtils;
import android.util.Log;

/**
 * The {@link DYLogger} class logs through {@link Log}
 */
public class DYLogger
{
    /**
     * Logs the parts, joined, at VERBOSE
     */
    public static void v(Object... parts)
    {
        Log.v("DYLogger", TextUtils.join("", parts));
    }
}
