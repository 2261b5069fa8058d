package com.qm.sdk.ci.jsonobj;

/**
 * 其他扩展字段
 */
public class GameSdkJsonExtData {
}
