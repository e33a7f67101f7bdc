/*
 * French text for UddiClientException messages, and also the parent of the identical fr_CA bundle.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into French.
 */

public class UddiClientExceptionRsrcBundle_fr extends ListResourceBundle 
{ 
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are Strings, so no conversion step is needed before ListResourceBundle reads them.
   */
  static final Object[][] contents = {
  {"9001", "Le corps SOAP renvoyé est NULL."}, 
  {"9002", "Erreur lors de l'opération de conversion inverse du flux de données du message UDDI."} 
};
}
