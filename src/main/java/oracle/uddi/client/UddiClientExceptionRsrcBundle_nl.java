/*
 * Dutch text for UddiClientException messages, picked by ResourceBundle for Dutch locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Dutch.
 */
public class UddiClientExceptionRsrcBundle_nl extends ListResourceBundle 
{ 
    /**
     * Returns the static table itself; ListResourceBundle reads it once to build its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
                             // LOCALIZE THIS
        {"9001",                                  "De geretourneerde SOAP-body is NULL."},
        {"9002",                                  "Fout in ontmarshalling van het UDDI-bericht." }
    };
}
