/*
 * Canadian French text for UddiClientException messages, with the same two entries as the fr
 * bundle.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into French.
 */

public class UddiClientExceptionRsrcBundle_fr_CA extends ListResourceBundle 
{ 
  /**
   * Returns the static table without copying it; ListResourceBundle reads it once.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
  {"9001", "Le corps SOAP renvoyé est NULL."}, 
  {"9002", "Erreur lors de l'opération de conversion inverse du flux de données du message UDDI."} 
};
}
