/*
 * Declares the four lookups used to browse a classification tree by tModel key and node key: a
 * node itself, its parent, its children, and the top-level nodes. isWarningShown is true only when
 * the system property named by UddiAdminClient.PROPERTY_CATEGORY_SHOW_WARNINGS is set to "true",
 * ignoring case, and it is read again on every call.
 */
package oracle.uddi.client.admin;

import java.util.Collection;

import oracle.uddi.client.UddiClientException;
import oracle.uddi.message.util.KeyedReference;

import org.apache.soap.SOAPException;

abstract class CategoryTreesManager {
    public abstract Collection getChildClassificationNodes(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException;

    public abstract KeyedReference getClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException;

    public abstract KeyedReference getParentClassificationNode(
        String tModelKey, String classifyNodeKey)
        throws UddiClientException, SOAPException;

    public abstract Collection getRootClassificationNodes(String tModelKey)
        throws UddiClientException, SOAPException;

    public static boolean isWarningShown() {
        return Boolean.getBoolean(
            UddiAdminClient.PROPERTY_CATEGORY_SHOW_WARNINGS);
    }
}
