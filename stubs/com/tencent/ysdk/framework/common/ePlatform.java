// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): the platforms a player signs in with.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    QQ(1), WX(2), Guest(3);

    private final int value;

    ePlatform(int value) {
        this.value = value;
    }

    /** The number that a login record carries for this platform. */
    public int val() {
        return value;
    }
}
