/*
 * Holds one developer's platform credentials: the developer code and version that are copied into
 * each outgoing package, the key used to sign packages, and the key used to encrypt and decrypt
 * their data field. It is a plain mutable holder, and every field stays null after the no-argument
 * constructor.
 */
package com.qm.sdk.ci.jsonobj;

public class GameMakersInfo {
  /**
   * 开发者码。由平台分配
   */
  private String devCode;
  
  /**
   * 版本号
   */
  private String ver;
  
  /**
   * 签名密钥。用于生成 sign 字段值
   */
  private String signKey;
  
  /**
   * 加密数据密钥。用于生成和解析 data 字段值
   */
  private String encryptDataKey;

  public GameMakersInfo() {
    
  }

  /**
   * Stores all four values exactly as given, with no checks.
   */
  public GameMakersInfo(String devCode, String ver, String signKey, String encryptDataKey) {
    this.devCode = devCode;
    this.ver = ver;
    this.signKey = signKey;
    this.encryptDataKey = encryptDataKey;
  }

  public String getDevCode() {
    return devCode;
  }

  public String getVer() {
    return ver;
  }

  public String getSignKey() {
    return signKey;
  }

  public String getEncryptDataKey() {
    return encryptDataKey;
  }

  public void setDevCode(String devCode) {
    this.devCode = devCode;
  }

  public void setVer(String ver) {
    this.ver = ver;
  }

  public void setSignKey(String signKey) {
    this.signKey = signKey;
  }

  public void setEncryptDataKey(String encryptDataKey) {
    this.encryptDataKey = encryptDataKey;
  }
}
