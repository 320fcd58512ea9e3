/*
 * One non-final static int id, read at run time; the class is never instantiated.
 */
package com.valvabex.data.identification;

public final class R$string {
  public static int provide_source_of_funds = 2131886666;

  private R$string() {
  }
}
