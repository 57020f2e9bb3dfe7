/*
 * Carries a session id, public key, nonce and SingPass ID as mutable strings, each starting empty
 * rather than null, so a getter returns null only after a setter stores null.
 */
package com.weldenia.singpass.android.mobile.model;

/** Bean for credentials. */
public final class Credentials {

  private String sessionId = "";
  private String publicKey = "";
  private String nonce = "";
  private String singPassId = "";

  public final String getSessionId() {
    return sessionId;
  }

  public final void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public final String getPublicKey() {
    return publicKey;
  }

  public final void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public final String getNonce() {
    return nonce;
  }

  public final void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public final String getSingPassId() {
    return singPassId;
  }

  public final void setSingPassId(String singPassId) {
    this.singPassId = singPassId;
  }

}
