package com.qm.sdk.ci.jsonobj;

public class GameSdkJsonQueryPayRetResponse {
  /**
   * state 域：错误码和描述信息
   */
  protected GameSdkJsonState state;
  
  /**
   * payRet 域：支付订单返回的响应体
   */
  protected GameSdkJsonPayRet payRet;
  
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
   * payRet 域：支付订单返回的响应体
   * @return the payRet
   */
  public GameSdkJsonPayRet getPayRet() {
    return payRet;
  }

  /**
   * payRet 域：支付订单返回的响应体
   * @param payRet 
   *        the payRet to set
   */
  public void setPayRet(GameSdkJsonPayRet payRet) {
    this.payRet = payRet;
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
