package com.weldenia.singpass.android.mobile.model;

/** Bean for credentials. */
public final class Credentials {

  /**
   * Fields start as empty strings, so getters return empty strings until set. Setters store
   * whatever they are given, null included.
   */
  private String id = "";
  private String password = "";
  private String newPassword = "";
  private String confirmation = "";

  public final String getId() {
    return id;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final String getPassword() {
    return password;
  }

  public final void setPassword(String password) {
    this.password = password;
  }

  public final String getNewPassword() {
    return newPassword;
  }

  public final void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public final String getConfirmation() {
    return confirmation;
  }

  public final void setConfirmation(String confirmation) {
    this.confirmation = confirmation;
  }

}
