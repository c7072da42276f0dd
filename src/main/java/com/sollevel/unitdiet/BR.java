/*
 * Each binding variable gets a fixed int id, which setVariable and notifyPropertyChanged take in
 * place of the variable's name. The ids follow the names in alphabetical order.
 */
package com.sollevel.unitdiet;

/** Binding variable ids, as DataBinderMapperImpl's InnerBrLookup and the binding classes number them. */
public class BR {
  /**
   * Id 0 names no variable. In data binding it stands for every property at once, so the real
   * variables start at 1.
   */
  public static final int _all = 0;
  public static final int actions = 1;
  public static final int age = 2;
  public static final int birthDay = 3;
  public static final int callback = 4;
  public static final int chipDeleteCallback = 5;
  public static final int editable = 6;
  public static final int goalWater = 7;
  public static final int goalWeight = 8;
  public static final int initialWeight = 9;
  public static final int item = 10;
  public static final int male = 11;
  public static final int name = 12;
  public static final int suggestedUnitsPerDay = 13;
  public static final int units = 14;
  public static final int unitsPerDay = 15;
  public static final int user = 16;
  public static final int username = 17;
  public static final int viewModel = 18;
}
