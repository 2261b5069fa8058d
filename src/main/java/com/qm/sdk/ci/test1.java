/*
 * Runnable main that deserialises a fixed notifypay package string into a GameSdkJsonPackage with
 * WebUtil.fromJson. This exercises the JSON mapping of the id, ver, devCode, actionId, data and
 * sign fields without any decryption or network access.
 */
package com.qm.sdk.ci;

import com.qm.sdk.ci.jsonobj.GameSdkJsonPackage;
import com.qm.sdk.ci.util.WebUtil;

public class test1 {

	public static void main(String[] args) throws Exception {
		
		String json = "{\"id\":\"1449566267062\",\"ver\":\"1.1\",\"devCode\":\"dev_gzqx\",\"actionId\":\"notifypay\",\"data\":\"epxQXEblsTVNdzHrQB6fWcOOI50uA0ptKUfG03XC+NiCrdytM/P0n47O/x79/d+KkekNpUULul4TLueo4qDozjNQPwS5tndgOfICSBNN0lK/fR+l2mYUgSQd5uNBJDY4NnLown8Ms6YFwPSS2tLgfwu8Zs3VAdBjMU3lzp5POxg0JpD5awC0DqKr+8uOixowk04kjHhF56qjJkvz/Jc0GIGdmqNH/02cmInbbiAmr2AyqJL2Up/G1A/Rk5sjINnkaS2NkcNFBxfVk4biwogDkzn95iJthrMwsiYl+n5DE0RiYoh7hG+okDfT+2uhU2bRqJR2Ma2tIBTeTHMUAHMKTqiUdjGtrSAUiw0uQET+BaeolHYxra0gFCfSBB4a+lNCqJR2Ma2tIBRBCz4XcZC1BaiUdjGtrSAUHuJo3T6S/violHYxra0gFNL0y3slS8cQSH2tdThoM9oPxmSvig6Dr3c1Blh+RaKEZiSOdkYHYR/Hi2ZYIqoWPftK7LSJFYtqNH2w5SMleo4=\",\"sign\":\"178c1f79d1f82d41e0b5c6d9f58f5eb7\"}";
		GameSdkJsonPackage gsj = WebUtil.fromJson(json, GameSdkJsonPackage.class);
	}
}
