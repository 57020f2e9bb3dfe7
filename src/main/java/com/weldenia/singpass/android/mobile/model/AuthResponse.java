/*
 * Holds one parsed server reply. HttpFormClient.postForm fills it from the HTTP status, the first
 * Set-Cookie value and the rc, rm, nonce and pk parameters of an ampersand-separated body, and
 * stores the whole body as read.
 */
package com.weldenia.singpass.android.mobile.model;

/** Bean for the authentication result. */
public final class AuthResponse {
  /**
   * Stays 0 when postForm hits an exception, because its setters run only after the whole body is
   * parsed; a body "rc=2104&rm=x" gives 2104.
   */
  private int returnCode = 0;
  private String returnMessage = "";
  private String nonce = "";
  private String publicKey = "";
  private String cookie = "";
  private String body = "";
  /**
   * 0 after a failed call, since any real HTTP status is nonzero.
   */
  private int httpStatus = 0;

  public final int getReturnCode() {
    return returnCode;
  }

  public final String getReturnMessage() {
    return returnMessage;
  }

  public final void setReturnCode(int returnCode) {
    this.returnCode = returnCode;
  }

  public final void setReturnMessage(String returnMessage) {
    this.returnMessage = returnMessage;
  }

  public final int getHttpStatus() {
    return httpStatus;
  }

  public final String getNonce() {
    return nonce;
  }

  public final void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public final void setHttpStatus(int httpStatus) {
    this.httpStatus = httpStatus;
  }

  public final String getPublicKey() {
    return publicKey;
  }

  public final void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public final String getCookie() {
    return cookie;
  }

  public final void setCookie(String cookie) {
    this.cookie = cookie;
  }

  public final String getBody() {
    return body;
  }

  public final void setBody(String body) {
    this.body = body;
  }

}
