package com.qm.sdk.ci.jsonobj;

public class GameSdkJsonPayRet {
  /**
   * accountId：游戏账号和会话验证时的accountId
   */
  protected String accountId;

  /**
   * 平台订单号
   */
  protected String qmOrderId;

  /**
   * 计费代码 = 游戏自定义的SKU码
   */
  protected String billId;

  /**
   * 游戏自定义的商品金额，充值时指定的金额
   */
  protected double amount;
  
  
  /**
   * 游戏自定义的附加数据，充值时的callbackInfo回传字段
   */
  protected String callbackInfo;

  /**
   * 订单支付状态
   */
  protected int successFlag;

  /**
   * 支付时间
   */
  protected String payTime;

  /**
   * 平台在该笔商品金额交易中收取的佣金
   */
  protected double payFee;

  /**
   * gameData01传递给游戏服务器的自定义参数
   */
  protected String gameData01;

  /**
   * gameData02传递给游戏服务器的自定义参数
   */
  protected String gameData02;

  /**
   * gameData03传递给游戏服务器的自定义参数
   */
  protected String gameData03;

  /**
   * gameData04传递给游戏服务器的自定义参数
   */
  protected String gameData04;

  /**
   * gameData05传递给游戏服务器的自定义参数
   */
  protected String gameData05;

  /**
   * gameData06传递给游戏服务器的自定义参数
   */
  protected String gameData06;

  /**
   * accountId：游戏账号和会话验证时的accountId
   * @return the accountId
   */
  public String getAccountId() {
    return accountId;
  }

  /**
   * accountId：游戏账号和会话验证时的accountId
   * @param accountId 
   *        the accountId to set
   */
  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  /**
   * 平台订单号
   * @return the qmOrderId
   */
  public String getQmOrderId() {
    return qmOrderId;
  }

  /**
   * 平台订单号
   * @param qmOrderId 
   *        the qmOrderId to set
   */
  public void setQmOrderId(String qmOrderId) {
    this.qmOrderId = qmOrderId;
  }

  /**
   * 计费代码 = 游戏自定义的SKU码
   * @return the billId
   */
  public String getBillId() {
    return billId;
  }

  /**
   * 计费代码 = 游戏自定义的SKU码
   * @param billId 
   *        the billId to set
   */
  public void setBillId(String billId) {
    this.billId = billId;
  }

  /**
   * 游戏自定义的商品金额，充值时指定的金额
   * @return the amount
   */
  public double getAmount() {
    return amount;
  }

  /**
   *  游戏自定义的商品金额，充值时指定的金额
   * @param amount 
   *        the amount to set
   */
  public void setAmount(double amount) {
    this.amount = amount;
  }

  /**
   * 游戏自定义的附加数据，充值时的callbackInfo回传字段
   * @return the callbackInfo
   */
  public String getCallbackInfo() {
    return callbackInfo;
  }

  /**
   * 游戏自定义的附加数据，充值时的callbackInfo回传字段
   * @param callbackInfo 
   *        the callbackInfo to set
   */
  public void setCallbackInfo(String callbackInfo) {
    this.callbackInfo = callbackInfo;
  }

  /**
   * 订单支付状态
   * @return the successFlag
   */
  public int getSuccessFlag() {
    return successFlag;
  }

  /**
   * 订单支付状态
   * @param successFlag 
   *        the successFlag to set
   */
  public void setSuccessFlag(int successFlag) {
    this.successFlag = successFlag;
  }

  /**
   * 支付时间
   * @return the payTime
   */
  public String getPayTime() {
    return payTime;
  }

  /**
   * 支付时间
   * @param payTime 
   *        the payTime to set
   */
  public void setPayTime(String payTime) {
    this.payTime = payTime;
  }

  /**
   * 平台在该笔商品金额交易中收取的佣金
   * @return the payFee
   */
  public double getPayFee() {
    return payFee;
  }

  /**
   *  平台在该笔商品金额交易中收取的佣金
   * @param payFee 
   *        the payFee to set
   */
  public void setPayFee(double payFee) {
    this.payFee = payFee;
  }

  /**
   * gameData01传递给游戏服务器的自定义参数
   * @return the gameData01
   */
  public String getGameData01() {
    return gameData01;
  }
  
  /**
   *  gameData01传递给游戏服务器的自定义参数
   * @param gameData01 
   *        the gameData01 to set
   */
  public void setGameData01(String gameData01) {
    this.gameData01 = gameData01;
  }

  /**
   * gameData02传递给游戏服务器的自定义参数
   * @return the gameData02
   */
  public String getGameData02() {
    return gameData02;
  }

  /**
   * gameData02传递给游戏服务器的自定义参数  
   * @param gameData02 
   *        the gameData02 to set
   */
  public void setGameData02(String gameData02) {
    this.gameData02 = gameData02;
  }

  /**
   * gameData03传递给游戏服务器的自定义参数
   * @return the gameData03
   */
  public String getGameData03() {
    return gameData03;
  }

  /**
   * gameData03传递给游戏服务器的自定义参数
   * @param gameData03 
   *        the gameData03 to set
   */
  public void setGameData03(String gameData03) {
    this.gameData03 = gameData03;
  }

  /**
   * gameData04传递给游戏服务器的自定义参数
   * @return the gameData04
   */
  public String getGameData04() {
    return gameData04;
  }

  /**
   * gameData04传递给游戏服务器的自定义参数
   * @param gameData04 
   *        the gameData04 to set
   */
  public void setGameData04(String gameData04) {
    this.gameData04 = gameData04;
  }

  /**
   * gameData05传递给游戏服务器的自定义参数
   * @return the gameData05
   */
  public String getGameData05() {
    return gameData05;
  }

  /**
   *  gameData05传递给游戏服务器的自定义参数
   * @param gameData05 
   *        the gameData05 to set
   */
  public void setGameData05(String gameData05) {
    this.gameData05 = gameData05;
  }

  /**
   * gameData06传递给游戏服务器的自定义参数
   * @return the gameData06
   */
  public String getGameData06() {
    return gameData06;
  }

  /**
   * gameData06传递给游戏服务器的自定义参数
   * @param gameData06 
   *        the gameData06 to set
   */
  public void setGameData06(String gameData06) {
    this.gameData06 = gameData06;
  }

}
