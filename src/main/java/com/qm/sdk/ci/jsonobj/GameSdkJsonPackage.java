package com.qm.sdk.ci.jsonobj;

/**
 * 工作报文
 */
public class GameSdkJsonPackage {

  /**
   * id 域：报文编号
   */
  protected String id;

  /**
   * ver 域：版本号
   */
  protected String ver;

  /**
   * devCode 域：开发者码
   */
  protected String devCode;

  /**
   * actionId 域：报文标识
   */
  protected String actionId;

  /**
   * data 域：加密后的业务数据
   */
  protected String data;

  /**
   * sign 域：签名
   */
  protected String sign;

  /**
   * data 域的明文，不上送
   */
  protected String dataStr;

  /**
   * 生成报文编号：当前时间的毫秒数
   * @return 报文编号
   */
  public static String genId() {
    return String.valueOf(System.currentTimeMillis());
  }

  /**
   * 待签名内容：按 id、ver、devCode、actionId、data 的顺序拼接
   * @return 待签名内容
   */
  public String getSignString() {
    return id + ver + devCode + actionId + data;
  }

  /**
   * id 域：报文编号
   * @return the id
   */
  public String getId() {
    return id;
  }

  /**
   * id 域：报文编号
   * @param id 
   *        the id to set
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * ver 域：版本号
   * @return the ver
   */
  public String getVer() {
    return ver;
  }

  /**
   * ver 域：版本号
   * @param ver 
   *        the ver to set
   */
  public void setVer(String ver) {
    this.ver = ver;
  }

  /**
   * devCode 域：开发者码
   * @return the devCode
   */
  public String getDevCode() {
    return devCode;
  }

  /**
   * devCode 域：开发者码
   * @param devCode 
   *        the devCode to set
   */
  public void setDevCode(String devCode) {
    this.devCode = devCode;
  }

  /**
   * actionId 域：报文标识
   * @return the actionId
   */
  public String getActionId() {
    return actionId;
  }

  /**
   * actionId 域：报文标识
   * @param actionId 
   *        the actionId to set
   */
  public void setActionId(String actionId) {
    this.actionId = actionId;
  }

  /**
   * data 域：加密后的业务数据
   * @return the data
   */
  public String getData() {
    return data;
  }

  /**
   * data 域：加密后的业务数据
   * @param data 
   *        the data to set
   */
  public void setData(String data) {
    this.data = data;
  }

  /**
   * sign 域：签名
   * @return the sign
   */
  public String getSign() {
    return sign;
  }

  /**
   * sign 域：签名
   * @param sign 
   *        the sign to set
   */
  public void setSign(String sign) {
    this.sign = sign;
  }

  /**
   * data 域的明文，不上送
   * @return the dataStr
   */
  public String getDataStr() {
    return dataStr;
  }

  /**
   * data 域的明文，不上送
   * @param dataStr 
   *        the dataStr to set
   */
  public void setDataStr(String dataStr) {
    this.dataStr = dataStr;
  }
}
