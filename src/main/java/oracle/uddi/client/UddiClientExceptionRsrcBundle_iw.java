/*
 * Hebrew text for UddiClientException messages, picked by ResourceBundle for locales whose
 * language code is iw.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Hebrew.
 */

public class UddiClientExceptionRsrcBundle_iw extends ListResourceBundle 
{ 
    public Object[][] getContents() {
    return contents;
    }

    /**
     * Values are Unicode escapes under String keys, and any other key resolves from the base
     * bundle.
     */
    static final Object[][] contents = {
        {"9001",
     "\u05d2\u05d5\u05e3 \u05d4-SOAP \u05e9\u05d4\u05d5\u05d7\u05d6\u05e8 \u05d4\u05d5\u05d0 null."}, 
        {"9002",
     "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d1\u05d9\u05e6\u05d5\u05e2 unmarshaling \u05e9\u05dc \u05d4\u05d5\u05d3\u05e2\u05ea \u05d4-UDDI."} 
    };
}
