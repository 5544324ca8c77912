// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): what it tells the game about sign-in.
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnWakeupNotify(WakeupRet ret);

    void OnRelationNotify(UserRelationRet relationRet);
}
