// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): what it tells the game about a payment.
package com.tencent.ysdk.module.pay;

public interface PayListener {
    void OnPayNotify(PayRet ret);
}
