/*
 * Korean text for UddiClientException messages, picked by ResourceBundle for Korean locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Korean.
 */

public class UddiClientExceptionRsrcBundle_ko extends ListResourceBundle 
{ 
    public Object[][] getContents() {
    return contents;
    }

    /**
     * Two String-keyed entries written as Unicode escapes; a lookup for any other key is answered
     * by the parent base bundle.
     */
    static final Object[][] contents = {
        {"9001",
     "\ubc18\ud658\ub41c SOAP \ubcf8\ubb38\uc774 \ub110\uc785\ub2c8\ub2e4."}, 
        {"9002",
     "UDDI \uba54\uc2dc\uc9c0\uc758 \ub9c8\uc15c\ub9c1\uc744 \ucde8\uc18c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."} 
    };
}
