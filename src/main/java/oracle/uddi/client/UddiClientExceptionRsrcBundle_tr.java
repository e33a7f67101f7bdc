/*
 * Turkish text for UddiClientException messages, picked by ResourceBundle for Turkish locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Turkish.
 */

public class UddiClientExceptionRsrcBundle_tr extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Other keys resolve from the base bundle.
   */
  static final Object[][] contents = {
  {"9001", "Döndürülen SOAP Gövdesi boş."}, 
  {"9002", "UDDI mesajına unmarshalling yapılırken hata oluştu."} 
};
}
