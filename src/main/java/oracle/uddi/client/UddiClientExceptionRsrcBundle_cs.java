package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Czech.
 */

public class UddiClientExceptionRsrcBundle_cs extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    // Returns the shared static array, not a copy.
    return contents;
  }

  /**
   * Only keys 9001 and 9002 are given; other keys fall back to the parent bundle.
   */
  static final Object[][] contents = {
  {"9001", "Vrácené tělo SOAP má hodnotu null."}, 
  {"9002", "Chyba v deserializaci zprávy UDDI."} 
  };
}
