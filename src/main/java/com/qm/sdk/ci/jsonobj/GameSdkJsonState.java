package com.qm.sdk.ci.jsonobj;

import com.qm.sdk.ci.config.SDKConstants;

public class GameSdkJsonState {

  /**
   * code 域：错误码
   */
  protected int code;

  /**
   * msg 域：错误描述信息
   */
  protected String msg;

  /**
   * 未知错误的状态
   * @return 错误码为 code_unknown_err 的状态
   */
  public static GameSdkJsonState getUnknowErr() {
    GameSdkJsonState state = new GameSdkJsonState();
    state.setCode(SDKConstants.code_unknown_err);
    state.setMsg(SDKConstants.msg_unknown_err);
    return state;
  }

  /**
   * code 域：错误码
   * @return the code
   */
  public int getCode() {
    return code;
  }

  /**
   * code 域：错误码
   * @param code 
   *        the code to set
   */
  public void setCode(int code) {
    this.code = code;
  }

  /**
   * msg 域：错误描述信息
   * @return the msg
   */
  public String getMsg() {
    return msg;
  }

  /**
   * msg 域：错误描述信息
   * @param msg 
   *        the msg to set
   */
  public void setMsg(String msg) {
    this.msg = msg;
  }
}
