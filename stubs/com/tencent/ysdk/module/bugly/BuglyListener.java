// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): the extras it asks for with a crash report.
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
    byte[] OnCrashExtDataNotify();

    String OnCrashExtMessageNotify();
}
