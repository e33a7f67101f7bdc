package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Norwegian.
 */
public class UddiClientExceptionRsrcBundle_no extends ListResourceBundle 
{ 
    public Object[][] getContents() {
        // Returns the shared static array, not a copy, so it must not be modified.
        return contents;
    }

    /**
     * Only keys 9001 and 9002 are translated; other keys fall back to the base bundle.
     */
    static final Object[][] contents = {
                      // LOCALIZE THIS
        {"9001", "Den returnerte SOAP-hoveddelen er null."}, 
        {"9002", "Feil ved omarrangering av UDDI-meldingen." } 
    };
}
