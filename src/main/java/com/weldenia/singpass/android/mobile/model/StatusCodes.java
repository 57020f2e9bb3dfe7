/*
 * Groups return codes into arrays for linear membership tests such as HttpFormClient.contains;
 * lockCodes and reloginCodes hold the same six codes, and sessionCodes adds 2102 and 2103.
 */
package com.weldenia.singpass.android.mobile.model;

/** Lookup tables for service return codes. */
public abstract class StatusCodes {
  public final static int[] sessionCodes = {2300, 2101, 2102, 2103, 2117, 2118, 2119, 2120};

  public static final int[] loginCodes = {2104, 2105};

  public static final int[] accountCodes = {2204, 2205};

  public static final int[] lockCodes = {2300, 2101, 2117, 2118, 2119, 2120};

  public static final int[] otpCodes = {2107, 2108};

  public static final int[] reloginCodes = {2300, 2101, 2117, 2118, 2119, 2120};
}
