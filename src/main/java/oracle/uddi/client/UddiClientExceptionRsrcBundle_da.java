/*
 * Danish text for UddiClientException messages, picked by ResourceBundle for Danish locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Danish.
 */
public class UddiClientExceptionRsrcBundle_da extends ListResourceBundle 
{ 
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Both entries are keyed by String, and a lookup for any other key is answered by the parent
     * base bundle.
     */
    static final Object[][] contents = {
                             // LOCALIZE THIS
        {"9001",                                  "Returneret SOAP-tekst er NULL."},
        {"9002",                                  "Fejl ved unmarshalling af UDDI-meddelelsen." } 
    };
}
