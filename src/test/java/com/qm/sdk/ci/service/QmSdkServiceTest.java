/*
 * Round-trips a session-check request through QmSdkService's pack and unpack with fixed keys,
 * going through JSON as on the wire, and checks that each way of breaking a package is refused
 * with its own SDKException code. The third test runs test1.main and passes if it throws nothing.
 */
package com.qm.sdk.ci.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.qm.sdk.ci.config.SDKConstants;
import com.qm.sdk.ci.config.SDKException;
import com.qm.sdk.ci.jsonobj.GameMakersInfo;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPackage;
import com.qm.sdk.ci.test1;
import com.qm.sdk.ci.util.WebUtil;

import org.junit.Test;

import qmgame.GameServerExample;

public class QmSdkServiceTest {

  /**
   * The encryption key is 24 ASCII characters, the byte length ThreeDesUtil needs for a DESede
   * key.
   */
  private static final GameMakersInfo DEV =
      new GameMakersInfo("dev_test", "1.1", "signKeyTest", "0123456789abcdefghijklmn");

  private static GameSdkJsonPackage sendOverWire(String sId) throws SDKException {
    GameSdkJsonPackage sent = QmSdkService.encryptPackageMseeage(
        GameServerExample.chkSession(sId), DEV, SDKConstants.actionid_chksession);
    String json = WebUtil.gameSdkJsonPackageToJson(sent);
    // dataStr holds the plaintext, so it must not be written into the JSON sent.
    assertFalse(json.contains("dataStr"));
    // Parsing back from JSON means unpack sees only the fields that travel, not the plaintext left
    // in the packed object.
    return WebUtil.fromJson(json, GameSdkJsonPackage.class);
  }

  private static GameSdkJsonChkSessionRequest unpack(GameSdkJsonPackage received,
      GameMakersInfo dev, String actionId) throws SDKException {
    return QmSdkService.decryptPackageMessage(received, dev, actionId,
        GameSdkJsonChkSessionRequest.class);
  }

  private static void assertRefused(int code, GameSdkJsonPackage received, GameMakersInfo dev,
      String actionId) {
    try {
      unpack(received, dev, actionId);
      // fail throws AssertionError, which the catch below does not take, so it fires only when
      // unpack returns.
      fail("expected SDKException " + code);
    } catch (SDKException e) {
      assertEquals(code, e.getErrCode());
    }
  }

  @Test
  public void packedRequestIsUnpackedOnTheOtherEnd() throws Exception {
    GameSdkJsonChkSessionRequest back =
        unpack(sendOverWire("会话-s1001"), DEV, SDKConstants.actionid_chksession);
    assertEquals("会话-s1001", back.getData().getsId());
  }

  @Test
  public void brokenPackagesAreRefused() throws Exception {
    // The package is fine, but the expected action differs from the one it was packed with.
    assertRefused(SDKConstants.code_actionid_err, sendOverWire("s1"), DEV,
        SDKConstants.actionid_notifypay);

    GameSdkJsonPackage otherData = sendOverWire("s1");
    // The sign covers id, ver, devCode, actionId and data in that order, so data from another
    // package no longer matches it.
    otherData.setData(sendOverWire("s2").getData());
    assertRefused(SDKConstants.code_CheckSign_err, otherData, DEV,
        SDKConstants.actionid_chksession);

    GameSdkJsonPackage otherSign = sendOverWire("s1");
    otherSign.setSign(otherSign.getSign().replace(otherSign.getSign().charAt(0), 'x'));
    assertRefused(SDKConstants.code_CheckSign_err, otherSign, DEV,
        SDKConstants.actionid_chksession);

    // Same sign key, so the signature passes and the failure comes only at decryption.
    GameMakersInfo wrongKey = new GameMakersInfo(DEV.getDevCode(), DEV.getVer(),
        DEV.getSignKey(), "nmlkjihgfedcba9876543210");
    assertRefused(SDKConstants.code_Decryption_err, sendOverWire("s1"), wrongKey,
        SDKConstants.actionid_chksession);
  }

  @Test
  public void sampleNotificationPackageParses() throws Exception {
    test1.main(new String[0]);
  }
}
