/*
 * Polish text for UddiClientException messages, picked by ResourceBundle for Polish locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Polish.
 */
public class UddiClientExceptionRsrcBundle_pl extends ListResourceBundle 
{ 
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are already Strings, unlike those in the base bundle's table, and any other key
     * resolves from the base bundle.
     */
    static final Object[][] contents = {
                             // LOCALIZE THIS
        {"9001",                                  "Zwrócona treść SOAP ma wartość Null."},
        {"9002",                                  "Błąd podczas cofania przetoczonego komunikatu UDDI." } 
    };
}
