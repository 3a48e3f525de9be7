/*
 * Integer ids for bindable property names, held as public static constants with one distinct id
 * per name and no other state.
 */
package com.pb.pulsegps;

public class BR {
  /**
   * _all takes 0, and the other names take 1 to 16 in alphabetical order, each one higher than the
   * last.
   */
  public static final int _all = 0;

  public static final int biometric = 1;

  public static final int darkMode = 2;

  public static final int data = 3;

  public static final int googleEmail = 4;

  public static final int googleVerified = 5;

  public static final int kilometres = 6;

  public static final int loginBtn = 7;

  public static final int miles = 8;

  public static final int model = 9;

  public static final int otpText = 10;

  public static final int otpTextField = 11;

  public static final int shortName = 12;

  public static final int speed = 13;

  public static final int strOwner = 14;

  public static final int twelveHrs = 15;

  public static final int twentyFourHrs = 16;
}
