// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): the closing of its anti-addiction window.
package com.tencent.ysdk.module.antiaddiction.listener;

public interface AntiRegisterWindowCloseListener {
    void onWindowClose();
}
