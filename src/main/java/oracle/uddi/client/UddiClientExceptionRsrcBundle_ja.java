/*
 * Japanese text for UddiClientException messages, picked by ResourceBundle for Japanese locales.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Japanese.
 */

public class UddiClientExceptionRsrcBundle_ja extends ListResourceBundle 
{ 
    public Object[][] getContents() {
    return contents;
    }

    /**
     * Messages are Unicode escapes, which javac turns into characters; the keys are Strings and
     * need no conversion.
     */
    static final Object[][] contents = {
        {"9001",
     "\u8fd4\u3055\u308c\u305fSOAP\u672c\u4f53\u306fNULL\u3067\u3059\u3002"}, 
        {"9002",
     "UDDI\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u30a2\u30f3\u30de\u30fc\u30b7\u30e3\u30ea\u30f3\u30b0\u3059\u308b\u969b\u306e\u30a8\u30e9\u30fc\u3002"} 
    };
}
