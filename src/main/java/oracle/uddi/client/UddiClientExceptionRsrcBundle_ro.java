package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Romanian.
 */

public class UddiClientExceptionRsrcBundle_ro extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    // Returns the shared static array, not a copy.
    return contents;
  }

  /**
   * Only keys 9001 and 9002 are given; other keys fall back to the parent bundle.
   */
  static final Object[][] contents = {
  {"9001", "Corpul SOAP returnat este nul."}, 
  {"9002", "Eroare la descompunerea mesajului UDDI."} 
};
}
