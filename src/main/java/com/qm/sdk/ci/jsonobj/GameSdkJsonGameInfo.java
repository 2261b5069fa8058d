package com.qm.sdk.ci.jsonobj;

/**
 * 游戏的相关描述信息
 */
public class GameSdkJsonGameInfo {
}
