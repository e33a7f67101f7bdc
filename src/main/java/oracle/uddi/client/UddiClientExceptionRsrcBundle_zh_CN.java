/*
 * Simplified Chinese text for UddiClientException messages, picked by ResourceBundle for the zh_CN
 * locale.
 */
package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 * Error resource bundle for UddiClientException. 
 * Translated into Simplified Chinese.
 */

public class UddiClientExceptionRsrcBundle_zh_CN extends ListResourceBundle 
{ 
    public Object[][] getContents() {
    return contents;
    }

    /**
     * Values are Unicode escapes under String keys, and other keys resolve from the base bundle.
     */
    static final Object[][] contents = {
        {"9001",
     "\u8fd4\u56de\u7684 SOAP \u4e3b\u4f53\u4e3a\u7a7a\u3002"}, 
        {"9002",
     "\u5bf9 UDDI \u6d88\u606f\u53d6\u6d88\u4e32\u884c\u5316\u65f6\u51fa\u9519\u3002"} 
    };
}
