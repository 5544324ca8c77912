// Stand-in for Tencent's YSDK (sign-in, pay and anti-addiction service): the answer to a query for the signed-in person.
package com.tencent.ysdk.module.user;

import java.util.Vector;

public class UserRelationRet {
    public int flag;
    public String msg = "";
    public int platform;
    public Vector<PersonInfo> persons = new Vector<PersonInfo>();
}
