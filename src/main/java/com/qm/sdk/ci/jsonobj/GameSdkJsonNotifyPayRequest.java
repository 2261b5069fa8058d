package com.qm.sdk.ci.jsonobj;

public class GameSdkJsonNotifyPayRequest {
  /**
   * payRet 域：订单支付结果信息，内容为 GameSdkJsonPayRet 对象
   */
  protected GameSdkJsonPayRet payRet;
  
  /**
   * gameInfo 域：游戏的相关描述信息
   */
  protected GameSdkJsonGameInfo gameInfo;
  
  /**
   * extData 域：其他扩展字段
   */
  protected GameSdkJsonExtData extData;
  
  /**
   * payRet 域：订单支付结果信息，内容为 GameSdkJsonPayRet 对象
   * @return the payRet
   */
  public GameSdkJsonPayRet getPayRet() {
    return payRet;
  }

  /**
   * payRet 域：订单支付结果信息，内容为 GameSdkJsonPayRet 对象
   * @param payRet 
   *        the payRet to set
   */
  public void setPayRet(GameSdkJsonPayRet payRet) {
    this.payRet = payRet;
  }

  /**
   * gameInfo 域：游戏的相关描述信息
   * @return the gameInfo
   */
  public GameSdkJsonGameInfo getGameInfo() {
    return gameInfo;
  }

  /**
   * gameInfo 域：游戏的相关描述信息
   * @param gameInfo 
   *        the gameInfo to set
   */
  public void setGameInfo(GameSdkJsonGameInfo gameInfo) {
    this.gameInfo = gameInfo;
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
