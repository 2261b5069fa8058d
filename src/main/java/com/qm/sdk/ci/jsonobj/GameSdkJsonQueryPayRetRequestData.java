package com.qm.sdk.ci.jsonobj;

/**
 * 游戏里查询订单请求包
 */
public class GameSdkJsonQueryPayRetRequestData {
  /**
   * sId 域：客户端登录成功后获取的TOKEN，用于验证会话有效性
   */
  protected String sId;

  /**
   * qmOrderId 域：平台分配的订单号
   */
  protected String qmOrderId;

  /**
   * sId 域：客户端登录成功后获取的TOKEN，用于验证会话有效性
   * @return the sId
   */
  public String getsId() {
    return sId;
  }

  /**
   * sId 域：客户端登录成功后获取的TOKEN，用于验证会话有效性
   * @param sId 
   *        the sId to set
   */
  public void setsId(String sId) {
    this.sId = sId;
  }

  /**
   * qmOrderId 域：平台分配的订单号
   * @return the qmOrderId
   */
  public String getQmOrderId() {
    return qmOrderId;
  }

  /**
   * qmOrderId 域：平台分配的订单号
   * @param qmOrderId 
   *        the qmOrderId to set
   */
  public void setQmOrderId(String qmOrderId) {
    this.qmOrderId = qmOrderId;
  }
}
