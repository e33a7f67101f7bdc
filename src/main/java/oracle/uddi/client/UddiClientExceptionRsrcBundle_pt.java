/*
 * Portuguese text for UddiClientException messages, picked by ResourceBundle for Portuguese
 * locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Portuguese.
 */

public class UddiClientExceptionRsrcBundle_pt extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Any key not listed here resolves from the base bundle.
   */
  static final Object[][] contents = {
  {"9001", "O Body de SOAP devolvido é nulo."}, 
  {"9002", "Erro ao efectuar unmarshalling da mensagem de UDDI."} 
  };
}
