/*
 * Gives data binding its single id, _all, which refreshes every bound property.
 */
package com.huawei.jncell.jndcgj;

/**
 * Binding resource ids, generated in a normal build. The layouts declare no variables, so only the
 * "everything changed" id exists.
 */
public class BR {
  public static final int _all = 0;
}
