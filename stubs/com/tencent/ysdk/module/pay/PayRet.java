// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): the result of a payment.
package com.tencent.ysdk.module.pay;

public class PayRet {
    public int ret;
    public int flag;
    public int payState;
    public int realSaveNum;
    public int payChannel;
    public int provideState;
    public String extendInfo = "";
}
