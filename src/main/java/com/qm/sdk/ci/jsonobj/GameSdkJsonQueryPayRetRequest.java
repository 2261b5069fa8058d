package com.qm.sdk.ci.jsonobj;

/**
 * 游戏里主动查询充值请求包
 */
public class GameSdkJsonQueryPayRetRequest {
  /**
   * data 域：当前接口所需传输的具体数据
   */
  protected GameSdkJsonQueryPayRetRequestData data;
  
  /**
   * gameInfo 域：游戏的相关描述信息
   */
  protected GameSdkJsonGameInfo gameInfo;
  
  /**
   * extData 域：其他扩展字段
   */
  protected GameSdkJsonExtData extData;

  /**
   * data 域：当前接口所需传输的具体数据
   * @return the data
   */
  public GameSdkJsonQueryPayRetRequestData getData() {
    return data;
  }

  /**
   * data 域：当前接口所需传输的具体数据
   * @param data 
   *        the data to set
   */
  public void setData(GameSdkJsonQueryPayRetRequestData data) {
    this.data = data;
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
