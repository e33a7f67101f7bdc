/*
 * Arabic text for UddiClientException messages, picked by ResourceBundle for Arabic locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Arabic.
 */

public class UddiClientExceptionRsrcBundle_ar extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are plain strings, so no conversion is needed, and any key missing here falls back to the
   * base bundle.
   */
  static final Object[][] contents = {
  {"9001", "\u0646\u0635 SOAP \u0627\u0644\u0630\u064a \u062a\u0645 \u0625\u0631\u062c\u0627\u0639\u0647 \u062e\u0627\u0644\u064d."},
  {"9002", "\u062e\u0637\u0623 \u0641\u064a \u0625\u0644\u063a\u0627\u0621 \u062a\u0646\u0638\u064a\u0645 \u0631\u0633\u0627\u0644\u0629 UDDI."}
  };
}
