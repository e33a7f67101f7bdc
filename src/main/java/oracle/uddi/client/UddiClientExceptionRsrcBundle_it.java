/*
 * Italian text for UddiClientException messages, picked by ResourceBundle for Italian locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Italian.
 */

public class UddiClientExceptionRsrcBundle_it extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are Strings, so no key conversion is needed here.
   */
  static final Object[][] contents = {
  {"9001", "Il corpo SOAP restituito è nullo."}, 
  {"9002", "Errore durante l'esecuzione dell'unmarshalling del messaggio UDDI."} 
};
}
