/*
 * Declares GoogleLogin as an empty public class with no fields or methods.
 */
package com.tencent.tmgp.orangesgamefh;

public class GoogleLogin {
}
