/*
 * Swedish text for UddiClientException messages, picked by ResourceBundle for Swedish locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Swedish.
 */
public class UddiClientExceptionRsrcBundle_sv extends ListResourceBundle 
{ 
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are Strings, so no conversion is needed, and other keys resolve from the base bundle.
     */
    static final Object[][] contents = {
                             // LOCALIZE THIS
        {"9001",                                  "Den returnerade SOAP-funktionskroppen är null."},
        {"9002",                                  "Fel vid inaktivering av övervakning av UDDI-meddelandet." }
    };
}
