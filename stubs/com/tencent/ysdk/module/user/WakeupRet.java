// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): a wake-up notice.
package com.tencent.ysdk.module.user;

public class WakeupRet {
    public int flag;
    public String msg = "";
    public int platform;
}
