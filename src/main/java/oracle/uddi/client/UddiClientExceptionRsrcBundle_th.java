/*
 * Thai text for UddiClientException messages, picked by ResourceBundle for Thai locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Thai.
 */

public class UddiClientExceptionRsrcBundle_th extends ListResourceBundle 
{ 
  /**
   * Returns the shared static table; ListResourceBundle reads it once to build its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values are Unicode escapes under String keys.
   */
  static final Object[][] contents = {
  {"9001", "\u0e40\u0e19\u0e37\u0e49\u0e2d\u0e2b\u0e32\u0e02\u0e2d\u0e07 SOAP \u0e17\u0e35\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e1b\u0e47\u0e19\u0e19\u0e31\u0e25"}, 
  {"9002", "\u0e40\u0e01\u0e34\u0e14\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14\u0e43\u0e19\u0e01\u0e32\u0e23\u0e21\u0e32\u0e23\u0e4c\u0e41\u0e0a\u0e25\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21 UDDI"} 
};
}
