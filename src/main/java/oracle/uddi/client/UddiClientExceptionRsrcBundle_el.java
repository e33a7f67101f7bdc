/*
 * Greek text for UddiClientException messages, picked by ResourceBundle for Greek locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Greek.
 */

public class UddiClientExceptionRsrcBundle_el extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * String keys need no conversion, unlike the keys in the base bundle's table.
   */
  static final Object[][] contents = {
  {"9001", "Το κυρίως τμήμα SOAP που επεστράφη είναι null."}, 
  {"9002", "Σφάλμα unmarshaling του μηνύματος UDDI ."} 
};
}
