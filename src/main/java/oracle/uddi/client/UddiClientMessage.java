package oracle.uddi.client;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.uddi.LocalizedMessage;

/**
 * Message for client-side errors; text comes from the client resource bundle, keyed by the numeric
 * message key.
 */
public class UddiClientMessage extends LocalizedMessage {
    private static Map ms_hashMessageKeyMappings = null;

    static {
        // mapping between messageKey and old messageKey
        ms_hashMessageKeyMappings = new HashMap();
        // Non-English locales look up the older key strings; 9003 has no translation and falls
        // back to the base bundle.
        ms_hashMessageKeyMappings.put(
            UddiClientMessageConstants.ERR_NULL_SOAP_BODY, "9001");
        ms_hashMessageKeyMappings.put(
            UddiClientMessageConstants.ERR_UNMARSHALLING, "9002");
        ms_hashMessageKeyMappings.put(
            UddiClientMessageConstants.ERR_CATEGORY_MGMT, "9003");
    }

    public UddiClientMessage(Integer messageKey) {
        super(messageKey);
    }

    public UddiClientMessage(Integer messageKey, Object arg) {
        super(messageKey, arg);
    }

    public UddiClientMessage(Integer messageKey, Object arg1, Object arg2) {
        super(messageKey, arg1, arg2);
    }

    public UddiClientMessage(Integer messageKey,
        Object arg1, Object arg2, Object arg3) {
        super(messageKey, arg1, arg2, arg3);
    }

    public UddiClientMessage(Integer messageKey, Object[] args) {
        super(messageKey, args);
    }

    /**
     * Returns resource bundle name.
     */
    protected String getResourceBundleName() {
        return "oracle.uddi.client.UddiClientExceptionRsrcBundle";
    }

    /**
     * Maps the messageKey to the appropriate messageKey
     * based on the locale.
     */
    protected String mapMessageKeyToOldMessageKeyIfNecessary(
        Integer messageKey, Locale locale) {

        // English keeps the numeric key as it stands, e.g. 9003 becomes "9003". Other languages
        // use the mapping, and an unmapped key yields null.
        if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage()))
            return messageKey.toString();
        return
            (String) ms_hashMessageKeyMappings.get(messageKey);
    }
}
