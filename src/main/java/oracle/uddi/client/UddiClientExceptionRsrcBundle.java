package oracle.uddi.client;

import java.util.ListResourceBundle;

/**
 *  Contains error messages of UddiClientException.
 */

public class UddiClientExceptionRsrcBundle extends ListResourceBundle
                                           implements UddiClientMessageConstants 
{ 

    /**
     * Static, so the key conversion runs at most once per class load and is shared by all bundle
     * instances.
     */
    private static boolean m_bKeyConversionNeeded = true;
    /**
     * Keys may be Integer constants and are rewritten in place to strings, so localized bundles
     * must use the same decimal text as keys.
     */
    static final Object[][] contents = {
                             // LOCALIZE THIS
        {ERR_NULL_SOAP_BODY,                                  "SOAP Body returned is null."},
        {ERR_UNMARSHALLING,                                  "Error in unmarshalling the UDDI message."},
        {ERR_CATEGORY_MGMT,                                  "Error in initializing the category tree manager." }
    };

    /**
     * Convert the <code>Integer</code> keys of <code>contents[][]</code> to <code>String</code>,
     * since resource bundle lookups use <code>String</code> keys.
     */     
    private void convertContentKeyToString() {
        // Locks on the shared array so that two bundles loading at once do not rewrite the keys
        // concurrently.
        synchronized (contents) {
            int length = contents.length;
            for (int i = 0; i < length; i++) {
                if (contents[i][0] instanceof Integer) {
                    contents[i][0] = contents[i][0].toString();
                }
            }
            // Cleared only after every key is converted, so a later call never sees a
            // half-converted table.
            m_bKeyConversionNeeded = false;
        }
    }

    /**
     * Return the localized error messages. The keys of <code>contents[][]</code> may be <code>Integer</code>,
     * so they are converted to <code>String</code> first.
     */ 
    public Object[][] getContents() {
        // The flag is read outside the lock, but a repeat conversion is harmless because String
        // keys are skipped.
        if (m_bKeyConversionNeeded) {
            convertContentKeyToString();
        }
        return contents;
    }

}
