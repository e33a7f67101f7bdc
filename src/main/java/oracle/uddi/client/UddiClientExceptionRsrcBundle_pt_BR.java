package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Brazilian Portuguese.
 */

public class UddiClientExceptionRsrcBundle_pt_BR extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    // Returns the shared static array, not a copy.
    return contents;
  }

  /**
   * Only keys 9001 and 9002 are given; other keys fall back to the parent bundle.
   */
  static final Object[][] contents = {
  {"9001", "O Corpo de SOAP retornado é nulo."}, 
  {"9002", "Erro ao cancelar o marshaling da mensagem UDDI."} 
  };
}
