/*
 * Traditional Chinese text for UddiClientException messages, picked by ResourceBundle for the
 * zh_TW locale.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Traditional Chinese.
 */

public class UddiClientExceptionRsrcBundle_zh_TW extends ListResourceBundle 
{ 
    public Object[][] getContents() {
    return contents;
    }

    /**
     * Values are Unicode escapes under String keys, and other keys resolve from the base bundle.
     */
    static final Object[][] contents = {
        {"9001",
     "\u50b3\u56de\u7684 SOAP \u4e3b\u9ad4\u70ba\u7a7a\u503c."}, 
        {"9002",
     "\u89e3\u9664\u5c01\u9001\u8655\u7406 (Unmarshaling) UDDI \u8a0a\u606f\u6642\u767c\u751f\u932f\u8aa4."} 
    };
}
