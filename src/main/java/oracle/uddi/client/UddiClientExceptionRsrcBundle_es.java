/*
 * Spanish text for UddiClientException messages, and also the parent of the es_ES bundle, whose
 * entries are identical.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Spanish.
 */

public class UddiClientExceptionRsrcBundle_es extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys not listed here resolve from the base bundle.
   */
  static final Object[][] contents = {
  {"9001", "El elemento Body de SOAP devuelto es nulo."}, 
  {"9002", "Error al anular la canalización de datos entre sistemas del mensaje UDDI."} 
};
}
