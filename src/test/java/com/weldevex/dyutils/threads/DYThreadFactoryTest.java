/*
 * Robolectric tests checking that DYThreadFactory numbers threads from 0 under its prefix in the
 * caller's thread group, and that on API 19 only the exact "DYJSHandler" prefix gets a group named
 * threadGroup and logs its stack size through DYLogger.
 */
package com.weldevex.dyutils.threads;

import static org.junit.Assert.*;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DYThreadFactoryTest
{
    @Test
    public void namesPoolThreads()
    {
        DYThreadFactory factory = new DYThreadFactory("DYJSHandler");
        boolean[] ran = {false};
        Thread t = factory.newThread(() -> ran[0] = true);
        // This second call gets suffix 1 because numbering counts newThread calls, and a null
        // runnable is accepted.
        assertEquals("DYJSHandler-1", factory.newThread(null).getName());
        assertEquals("DYJSHandler-0", t.getName());
        assertSame(Thread.currentThread().getThreadGroup(), t.getThreadGroup());
        // Calling run rather than start runs the lambda on this thread, so the flag can be checked
        // at once.
        t.run();
        assertTrue(ran[0]);
    }

    @Test
    public void givesJSThreadOwnGroupBelowLollipop()
    {
        // Forces SDK_INT to 19, below Lollipop, so the factory takes its older-platform branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        // The lowercase prefix keeps the caller's group, so the name match is case-sensitive.
        assertSame(Thread.currentThread().getThreadGroup(), new DYThreadFactory("dyjshandler").newThread(null).getThreadGroup());
        assertEquals("threadGroup", new DYThreadFactory("DYJSHandler").newThread(null).getThreadGroup().getName());
        // get(0) throws if nothing was logged under the DYLogger tag.
        assertEquals("Setting stack size to 65536bytes", ShadowLog.getLogsForTag("DYLogger").get(0).msg);
    }
}
