package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException.
 * Translated into Finnish.
 */
public class UddiClientExceptionRsrcBundle_fi extends ListResourceBundle 
{ 
    public Object[][] getContents() {
        // Returns the shared static array, not a copy, so it must not be modified.
        return contents;
    }

    /**
     * Only keys 9001 and 9002 are translated here; other keys fall back to the base bundle.
     */
    static final Object[][] contents = {
                                // LOCALIZE THIS
        {"9001",
         "Palautettu SOAP-runko on tyhjä."},
        {"9002",
         "Virhe UDDI-sanoman järjestelyn poistossa."}
    };
}
