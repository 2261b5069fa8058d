package com.qm.sdk.ci.jsonobj;

/**
 * 充值回调通知返回包
 */
public class GameSdkJsonNotifyPayResponse {
/**
 *  state 域：错误码和描述信息
 */
protected GameSdkJsonState state;

/**
 * extData 域：其他扩展字段
 */
protected GameSdkJsonExtData extData;

/**
 * state 域：错误码和描述信息
 * @return the state
 */
public GameSdkJsonState getState() {
  return state;
}

/**
 * state 域：错误码和描述信息
 * @param state 
 *        the state to set
 */
public void setState(GameSdkJsonState state) {
  this.state = state;
}

/**
 * extData 域：其他扩展字段
 * @return the extData
 */
public GameSdkJsonExtData getExtData() {
  return extData;
}

/**
 * extData 域：其他扩展字段
 * @param extData 
 *        the extData to set
 */
public void setExtData(GameSdkJsonExtData extData) {
  this.extData = extData;
}

}
