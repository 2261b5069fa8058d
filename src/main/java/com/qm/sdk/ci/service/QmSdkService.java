/*
 * Builds and opens the signed, encrypted JSON packages exchanged with the platform. On the way
 * out, a request object is serialized to JSON, 3DES-encrypted with encryptDataKey, and then signed
 * with signKey as the MD5 of the sign string plus the key. On the way in, the action id is
 * checked, the signature is recomputed and compared, and only then is the data decrypted and
 * parsed into the requested class. Each stage wraps its failures in an SDKException that carries
 * that stage's own code. It also posts JSON over HTTP and reads a servlet request body.
 */
package com.qm.sdk.ci.service;

import com.qm.sdk.ci.config.SDKConstants;
import com.qm.sdk.ci.config.SDKException;
import com.qm.sdk.ci.http.HttpClientResponse;
import com.qm.sdk.ci.jsonobj.GameMakersInfo;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPackage;
import com.qm.sdk.ci.util.MD5Util;
import com.qm.sdk.ci.util.ThreeDesUtil;
import com.qm.sdk.ci.util.WebUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class QmSdkService {

  /**
   * 日志
   */
  private static Logger logger = Logger.getLogger(QmSdkService.class);

  /**
   * 生成signStr：内容拼接密钥后取MD5
   * 
   * @param content 待签名内容
   * @param key 签名密钥
   * @return 签名
   * @throws SDKException 签名异常
   */
  public static String getSignStr(String content, String key) throws SDKException {
    try {
      // The key is appended to the content before hashing, so content "abc" with key "k" hashes
      // "abck". Both sides must join the two in the same order.
      return MD5Util.getMD5HexString(content + key);
    } catch (Exception e) {
      // A hashing failure is reported under the same encryption error code that getEncryptData
      // uses.
      throw new SDKException(SDKConstants.code_Encryption_err,
          SDKConstants.msg_Encryption_err, e);
    }
  }

  /**
   * 生成加密数据
   * 
   * @param content 明文
   * @param key 加密密钥
   * @return 密文
   * @throws SDKException 加密异常
   */
  public static String getEncryptData(String content, String key) throws SDKException {
    try {
      // The utility takes the key first and the plaintext second, the reverse of this method's
      // parameter order.
      return ThreeDesUtil.thressDesEncrypt(key, content);
    } catch (Exception e) {
      throw new SDKException(SDKConstants.code_Encryption_err,
          SDKConstants.msg_Encryption_err, e);
    }
  }

  /**
   * 获得data业务明文
   * 
   * @param gameSdkJsonPackage 请求包
   * @param key 解密密钥
   * @return 业务明文
   * @throws SDKException 解密异常
   */
  public static String getDecryptData(GameSdkJsonPackage gameSdkJsonPackage, String key)
      throws SDKException {
    try {
      // Decrypts the package's data field, which holds the ciphertext, not dataStr. Failures here
      // get a decryption code distinct from the encryption code.
      return ThreeDesUtil.thressDesDecrypt(key, gameSdkJsonPackage.getData());
    } catch (Exception e) {
      throw new SDKException(SDKConstants.code_Decryption_err,
          SDKConstants.msg_Decryption_err, e);
    }
  }

  /**
   * 封装工作报文
   * 
   * @param request 请求JSON对象
   * @param gameMakersInfo 商户的安全信息
   * @param packageAction 报文标识
   * @return 工作报文
   * @throws SDKException 异常
   */
  public static <T> GameSdkJsonPackage encryptPackageMseeage(T request,
      GameMakersInfo gameMakersInfo, String packageAction) throws SDKException {
    // The fields are filled in a fixed order: plaintext JSON, then ciphertext derived from it,
    // then the signature. The signature is therefore computed only after data is set.
    GameSdkJsonPackage packageMessage = new GameSdkJsonPackage();

    // 初始化参数
    packageMessage.setId(GameSdkJsonPackage.genId());
    packageMessage.setActionId(packageAction);
    packageMessage.setDevCode(gameMakersInfo.getDevCode());
    packageMessage.setVer(gameMakersInfo.getVer());
    packageMessage.setDataStr(WebUtil.toJsonNotEscapingHtml(request));

    // 加密
    packageMessage.setData(QmSdkService.getEncryptData(packageMessage.getDataStr(),
        gameMakersInfo.getEncryptDataKey()));

    // 签名
    packageMessage.setSign(QmSdkService.getSignStr(packageMessage.getSignString(),
        gameMakersInfo.getSignKey()));
    return packageMessage;
  }

  /**
   * 解析工作报文
   * 
   * @param gameSdkJsonPackage 工作报文
   * @param gameMakersInfo 商户的安全信息
   * @param packageAction 报文标识
   * @param classType 解析成对象的类型
   * @return 对象
   * @throws SDKException 异常
   */
  public static <T> T decryptPackageMessage(GameSdkJsonPackage gameSdkJsonPackage,
      GameMakersInfo gameMakersInfo, String packageAction, Class<T> classType)
      throws SDKException {
    // 检查访问标识
    if (!packageAction.equals(gameSdkJsonPackage.getActionId())) {
      // This check runs before any crypto work, so a package for another action is rejected
      // without verifying or decrypting it.
      throw new SDKException(SDKConstants.code_actionid_err,
          SDKConstants.msg_actionid_err);
    }

    // 重新生成签名并比较
    String sign = QmSdkService.getSignStr(gameSdkJsonPackage.getSignString(), gameMakersInfo.getSignKey());
    // The received signature is compared with the locally recomputed one using
    // MessageDigest.isEqual, whose running time does not depend on where the bytes first differ. A
    // missing sign is reported as a check-sign error.
    String receivedSign = gameSdkJsonPackage.getSign();
    if (receivedSign == null || !MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8),
        receivedSign.getBytes(StandardCharsets.UTF_8))) {
      throw new SDKException(SDKConstants.code_CheckSign_err,
          SDKConstants.msg_CheckSign_err);
    }

    // 解析data
    gameSdkJsonPackage.setDataStr(QmSdkService.getDecryptData(gameSdkJsonPackage,
        gameMakersInfo.getEncryptDataKey()));
    logger.debug("解析报文明文：" + gameSdkJsonPackage.getDataStr());
    // The caller's package is modified: dataStr now holds the decrypted JSON, which is parsed into
    // classType.
    return WebUtil.fromJson(gameSdkJsonPackage.getDataStr(), classType);
  }

  /**
   * 发送http报文
   * 
   * @param url 报文地址
   * @param messageJsonStr json数据
   * @return 响应内容
   * @throws SDKException 发送异常
   */
  public static String sendHttpRequest(String url, String messageJsonStr) throws SDKException {
    try {
      // Any exception from the POST, including network failures, is reported under the HTTP send
      // error code.
      return HttpClientResponse.postJsonData(url, messageJsonStr);
    } catch (Exception e) {
      throw new SDKException(SDKConstants.code_http_send_err,
          SDKConstants.msg_http_send_err, e);
    }
  }

  /**
   * 读取请求体内容（按行拼接，不保留换行符）
   * 
   * @param request HttpServletRequest请求参数
   * @return 请求体字符串
   * @throws SDKException 读取异常
   */
  public static String getReceiveDataFromHttpRequest(HttpServletRequest request)
      throws SDKException {
    // Declared outside the try so that the finally block can close it on every path.
    BufferedReader in = null;
    try {
      in = new BufferedReader(new InputStreamReader(request.getInputStream(), "utf-8"));
      StringBuilder stringBuilder = new StringBuilder();
      String ln;
      // readLine drops line terminators, so a body of "a\nb" returns "ab", and an empty body
      // returns an empty string.
      while (null != (ln = in.readLine())) {
        stringBuilder.append(ln);
      }
      String message = stringBuilder.toString();
      logger.debug("[从HttpRequest中获得的json数据]" + message);
      return message;
    } catch (Exception e) {
      // Read failures are reported under the parse error code.
      throw new SDKException(SDKConstants.code_parse_err,
          SDKConstants.msg_parse_err, e);
    } finally {
      try {
        // Errors while closing are ignored, so they never replace the returned message or the
        // SDKException already being thrown.
        if (null != in)
          in.close();
      } catch (Exception e) {
      }
    }
  }
}
