package com.qm.sdk.ci.jsonobj;

public class GameSdkJsonChkSessionResponseData {

  /**
   * accountId 域：会话验证通过的游戏账号
   */
  protected String accountId;

  /**
   * accountId 域：会话验证通过的游戏账号
   * @return the accountId
   */
  public String getAccountId() {
    return accountId;
  }

  /**
   * accountId 域：会话验证通过的游戏账号
   * @param accountId 
   *        the accountId to set
   */
  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }
}
