package com.qm.sdk.ci.jsonobj;

public class GameSdkJsonChkSessionRequestData {
  
  /**
   * sId 域：客户端登录成功后获取的TOKEN，用于验证会话有效性
   */
  protected String sId;

  /**
   * sId 域：客户端登录成功后获取的TOKEN，用于验证会话有效性
   * @return the sId
   */
  public String getsId() {
    return sId;
  }

  /**
   * sId 域：客户端登录成功后获取的TOKEN，用于验证会话有效性
   *  @param sId 
   *          the sId to set
   */
  public void setsId(String sId) {
    this.sId = sId;
  }
}
