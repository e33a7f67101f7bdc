/*
 * German text for UddiClientException messages, picked by ResourceBundle for German locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into German.
 */
public class UddiClientExceptionRsrcBundle_de extends ListResourceBundle 
{ 
    /**
     * Hands back the static table directly; ListResourceBundle reads it once when building its
     * lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
                             // LOCALIZE THIS
        {"9001",                                  "Zurückgegebener SOAP-Body ist null."},
        {"9002",                                  "Fehler beim Unmarshaling von UDDI-Nachricht." }
    };
}
