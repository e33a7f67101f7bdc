/*
 * Hungarian text for UddiClientException messages, picked by ResourceBundle for Hungarian locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Hungarian.
 */

public class UddiClientExceptionRsrcBundle_hu extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Any key not listed here resolves from the base bundle.
   */
  static final Object[][] contents = {
  {"9001", "A visszaadott SOAP-törzs null értékű."}, 
  {"9002", "Hiba történt az UDDI-üzenet visszarendezésekor."} 
  };
}
