/*
 * Holds int identifiers for the source-of-funds feature's strings, grouped by name prefix. There
 * are document upload button labels and result messages, three kreditz_ strings for cancelled,
 * complete and failed outcomes, and source-of-funds titles, subtitle and description. The fields
 * are static and not final, and the private constructor blocks instances.
 */
package com.valvabex.feature.sourceoffunds;

public final class R$string {
  private R$string() {
  }

  public static int document_upload_browse_button = 0x7f1200ad;

  public static int document_upload_complete = 0x7f1200ae;

  public static int document_upload_failed = 0x7f1200af;

  public static int document_upload_no_documents = 0x7f1200b0;

  public static int document_upload_source_of_funds_notes = 0x7f1200b1;

  public static int document_upload_success = 0x7f1200b2;

  public static int document_upload_upload_button = 0x7f1200b3;

  public static int kreditz_cancelled = 0x7f12012e;

  public static int kreditz_complete = 0x7f12012f;

  public static int kreditz_failed = 0x7f120130;

  public static int source_of_funds_complete_title = 0x7f1202a5;

  public static int source_of_funds_description = 0x7f1202a6;

  public static int source_of_funds_subtitle = 0x7f1202a7;

  public static int source_of_funds_title = 0x7f1202a8;
}
