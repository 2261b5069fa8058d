package com.qm.sdk.ci.jsonobj;

public class GameSdkJsonChkSessionResponse {
  
  /**
   * state 域：错误码和描述信息
   */
  protected GameSdkJsonState state;
  
  /**
   * data 域：响应数据本体
   */
  protected GameSdkJsonChkSessionResponseData data;
  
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
   * data 域：响应数据本体
   * @return the data
   */
  public GameSdkJsonChkSessionResponseData getData() {
    return data;
  }

  /**
   * data 域：响应数据本体
   * @param data 
   *        the data to set
   */
  public void setData(GameSdkJsonChkSessionResponseData data) {
    this.data = data;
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
